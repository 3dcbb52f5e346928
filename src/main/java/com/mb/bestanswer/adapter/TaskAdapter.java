/*
 * Binds a list of task entries into a RecyclerView with two row layouts: an entry whose code is
 * "signin" uses the sign-in layout, and every other entry uses the task layout. getItemViewType
 * picks the type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * from the entry at that position. Both row kinds report taps to the shared ItemClickListener with
 * the position and the entry. setTasks swaps the whole list and rebinds every row.
 */
package com.mb.bestanswer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mb.bestanswer.R;
import com.mb.bestanswer.network.response.TaskResponse;
import com.mb.bestanswer.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and every bind read it directly, so a change
     * made outside setTasks needs a notify call before it shows.
     */
    public List<TaskResponse> tasks = new ArrayList<>();
    public ItemClickListener listener;
    public Context context;


    public TaskAdapter(Context context, List<TaskResponse> tasks, ItemClickListener listener) {
        this.context = context;
        this.tasks = tasks;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also refreshes the positions captured
     * by the click handlers.
     */
    public void setTasks(List<TaskResponse> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the sign-in row and type 1 the task row, and onCreateViewHolder relies on the
        // same numbers.
        return tasks.get(position).getCode().equals("signin") ? 0 : 1;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class, not the position, picks the branch, so it always matches whatever
        // onCreateViewHolder built for the row's type.
        if (viewHolder instanceof TaskViewHolder) {
            TaskViewHolder holder = (TaskViewHolder) viewHolder;

            TypefaceUtils.applyTextViewFont(holder.titleText);
            TypefaceUtils.applyTextViewFont(holder.beanText);
            TypefaceUtils.applyTextViewFont(holder.subtitleText);

            holder.titleText.setText(tasks.get(position).getTitle());
            holder.subtitleText.setText(tasks.get(position).getSubTitle());
            holder.beanText.setText("+" + tasks.get(position).getBean());
            // The badge is hidden first so a recycled holder does not keep it, and only the last
            // branch shows it again. Status 1 uses the complete icon, status 2 the accept icon,
            // and any other value the incomplete icon with the badge.
            holder.badgeView.setVisibility(View.GONE);
            if (tasks.get(position).getStatus() == 1) {
                holder.statusIcon.setImageResource(R.mipmap.icon_complete);
            } else if (tasks.get(position).getStatus() == 2) {
                holder.statusIcon.setImageResource(R.mipmap.icon_accept);
            } else {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageResource(R.mipmap.icon_incomplete);
            }

            // Rows with status 2 get no touch handler, and a reused holder drops the one it had.
            if (tasks.get(position).getStatus() == 2) {
                holder.statusIcon.setOnTouchListener(null);
            } else {
                holder.statusIcon.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The icon shrinks to 90% on DOWN and returns to full size on UP or
                        // CANCEL. Only UP reports the tap, with the position captured at bind
                        // time.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                                break;
                            case MotionEvent.ACTION_UP:
                                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                                listener.onItemClick(position, tasks.get(position));
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                                break;
                        }
                        // Consuming ACTION_DOWN is what lets the later UP or CANCEL reach this
                        // listener.
                        return true;
                    }
                });
            }

        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The text reads "signed in X/Y days in a row", and the prefix before the number is
            // six characters including the space. For current 3 and target 7 the text is 11
            // characters, so the span runs from 6 to 10. It covers "3/7 " and leaves the final day
            // character uncoloured.
            ssb.append("已连续签到 " + tasks.get(position).getCurrentNum() + "/" + tasks.get(position).getTargetNum() + " 天");
            // Highlights the "current/target" part of the text
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // The span is used for its drawing: it paints the range purple without an
                    // underline, and its onClick is empty.
                    ds.setColor(context.getResources().getColor(R.color.purple));
                    ds.setUnderlineText(false);
                }
            }, 6, ssb.length() - 1, 0);

            SignInViewHolder holder = (SignInViewHolder) viewHolder;

            TypefaceUtils.applyTextViewFont(holder.contentText);

            holder.contentText.setText(ssb);
            // Status 1 shows "not signed in today", and any other status shows "signed in".
            if (tasks.get(position).getStatus() == 1) {
                holder.statusText.setText("今日未签到");
            } else {
                holder.statusText.setText("已签到");
            }
            // The whole row reports the tap, unlike task rows, where only the status icon does.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position, tasks.get(position));
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than 1 gets the sign-in layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_item_task, parent, false);
            return new TaskViewHolder(view);
        } else {
            return new SignInViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_task_signin, parent, false));
        }
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, subtitleText, beanText;
        public ImageView statusIcon, badgeView;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            subtitleText = itemView.findViewById(R.id.tv_subtitle);
            beanText = itemView.findViewById(R.id.tv_number);
            statusIcon = itemView.findViewById(R.id.img_status);
            badgeView = itemView.findViewById(R.id.img_badge);
        }
    }

    /**
     * Reuses the tv_title and tv_subtitle ids of the sign-in layout for the day count and today's
     * status.
     */
    public class SignInViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText, statusText;

        public SignInViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_title);
            statusText = itemView.findViewById(R.id.tv_subtitle);
        }
    }

}
