/*
 * Drives a 3x3 grid of nine cells: eight options surround a centre cell that shows the remaining
 * count and reports taps. Cells are bound in full once, then updated through payload
 * notifications. setSelectedPosition sends "0" to the previously highlighted cell and "1" to the
 * new one, and setRemainingCount sends the new count to the centre. The payload overload of
 * onBindViewHolder applies only those changes and falls back to the full bind when no payload is
 * present.
 */
package com.mb.bestanswer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mb.bestanswer.R;
import com.mb.bestanswer.network.response.TurntableResponse;
import com.mb.bestanswer.utils.ImageLoader;
import com.mb.bestanswer.view.MyStrokeTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;

public class TurntableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Needs at least eight options: grid positions 0-3 read indexes 0-3, and positions 5-8 read
     * indexes 4-7.
     */
    public List<TurntableResponse.OptionsDTO> options = new ArrayList<>();
    public ItemClickListener listener;
    public Context context;
    /**
     * Grid position of the highlighted cell, not an options index, or -1 before any selection.
     */
    public int selectedPosition = -1;
    public int remainingCount;

    public TurntableAdapter(Context context, List<TurntableResponse.OptionsDTO> options, int remainingCount, ItemClickListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
        this.remainingCount = remainingCount;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Skipping -1 avoids notifying a position that does not exist on the first selection.
        if (this.selectedPosition != -1) {
            notifyItemChanged(this.selectedPosition, "0");
        }
        this.selectedPosition = selectedPosition;
        notifyItemChanged(selectedPosition, "1");
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
        // The Integer payload reaches the payload bind, which prints it via toString in the centre
        // cell.
        notifyItemChanged(4, remainingCount);
    }

    @Override
    public int getItemCount() {
        // Fixed at nine cells, however many options were given.
        return 9;
    }

    // Position 4 is the centre cell of the 3x3 grid that holds the remaining count
    @Override
    public int getItemViewType(int position) {
        return position == 4 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payload, the base class forwards to the full two-argument bind below. With a
            // payload, only the parts below change and the cell keeps everything else.
            super.onBindViewHolder(holder, position, payloads);
        }
        if (position == 4 && !payloads.isEmpty()) {
            // For example, setRemainingCount(3) shows "（剩3次）", meaning three remaining.
            String payload = payloads.get(0).toString();
            ((CountViewHolder) holder).countText.setText("（剩" + payload + "次）");
        } else {
            if (!payloads.isEmpty()) {
                // Only the first payload is read: "1" sets the highlighted background and anything
                // else sets the normal one.
                if (payloads.get(0).equals("1")) {
                    ((OptionViewHolder) holder).container.setBackgroundResource(R.drawable.bg_turntable_star);
                } else {
                    ((OptionViewHolder) holder).container.setBackgroundResource(R.drawable.bg_turntable_opt);
                }
            }
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (position == 4) {
            CountViewHolder holder = (CountViewHolder) viewHolder;
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                            break;
                        // Both UP and CANCEL restore the scale; only UP reports a click with
                        // position 4 and an empty item.
                        case MotionEvent.ACTION_UP:
                            v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                            listener.onItemClick(position, "");
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                            break;
                    }
                    // Consuming DOWN lets UP and CANCEL arrive here.
                    return true;
                }
            });
            holder.countText.setText("（剩" + remainingCount + "次）");

        } else {
            // Options skip the centre cell
            int realPosition = position;
            if (position > 4) {
                // For example, grid position 7 reads options index 6.
                realPosition--;
            }
            ImageLoader.loadImage(options.get(realPosition).getIcon(), ((OptionViewHolder) viewHolder).iconView);
            ((OptionViewHolder) viewHolder).nameText.setText(options.get(realPosition).getName());
            // Compared against the grid position, which is what setSelectedPosition stores, so a
            // full rebind keeps the highlight.
            if (position == selectedPosition) {
                ((OptionViewHolder) viewHolder).container.setBackgroundResource(R.drawable.bg_turntable_star);
            } else {
                ((OptionViewHolder) viewHolder).container.setBackgroundResource(R.drawable.bg_turntable_opt);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is an option cell. Type 1, used only at position 4, is the count cell.
        if (viewType == 0) {
            return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_turntable_opt, parent, false));
        } else {
            return new CountViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_turntable_count, parent, false));
        }
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;
        public LinearLayout container;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_title);
            iconView = itemView.findViewById(R.id.img_icon);
            container = itemView.findViewById(R.id.ll_bg);
        }
    }

    public class CountViewHolder extends RecyclerView.ViewHolder {
        public MyStrokeTextView countText;

        public CountViewHolder(@NonNull View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.tv_title);
        }
    }
}
