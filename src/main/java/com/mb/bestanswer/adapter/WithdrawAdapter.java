/*
 * Lists withdrawal amount options in a RecyclerView, each showing its amount, the uses left and
 * whether it is the selected row. onBindViewHolder derives the row state from two counts: the
 * configured limit and the remaining uses. Taps on usable rows go to the shared ItemClickListener.
 * setData replaces both the list and the selected position in one rebind.
 */
package com.mb.bestanswer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mb.bestanswer.R;
import com.mb.bestanswer.network.response.WithdrawResponse;
import com.mb.bestanswer.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;

public class WithdrawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, and getItemCount and binding read it directly.
     */
    public List<WithdrawResponse.WithdrawListDTO> withdrawList = new ArrayList<>();
    /**
     * Starts at 0, so the first row shows as selected until setData sets another
     * position.
     */
    public int selectedPosition = 0;
    public ItemClickListener listener;
    public Context context;

    public WithdrawAdapter(Context context, List<WithdrawResponse.WithdrawListDTO> withdrawList, ItemClickListener listener) {
        this.context = context;
        this.withdrawList = withdrawList;
        this.listener = listener;
    }

    public void setData(List<WithdrawResponse.WithdrawListDTO> withdrawList, int selectedPosition) {
        // The selection and the list change together before a single notifyDataSetChanged, so no
        // row is drawn with a selection meant for the old list.
        this.selectedPosition = selectedPosition;
        this.withdrawList = withdrawList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return withdrawList.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A configured count of 0 means the option can be used without limit
        if (withdrawList.get(position).getTxConfNumber() == 0) {
            ((WithdrawViewHolder) holder).limitText.setText("无限次");
        } else {
            ((WithdrawViewHolder) holder).limitText.setText("剩" + withdrawList.get(position).getTxNumber() + "次");
        }

        TypefaceUtils.applyTextViewFont(((WithdrawViewHolder) holder).amountText);

        ((WithdrawViewHolder) holder).amountText.setText(String.valueOf(withdrawList.get(position).getAmount()));
        // A row is spent when a limit is configured and no uses remain, for example limit 3 with 0
        // left. A spent row is deselected, disabled and shows the unselected icon, and no click
        // listener is set in this branch. An unlimited row (limit 0) never takes this branch,
        // whatever its remaining count.
        if (withdrawList.get(position).getTxConfNumber() != 0 && withdrawList.get(position).getTxNumber() == 0) {
            ((WithdrawViewHolder) holder).itemView.setSelected(false);
            ((WithdrawViewHolder) holder).itemView.setEnabled(false);
            ((WithdrawViewHolder) holder).checkIcon.setImageResource(R.mipmap.icon_unselected);
        } else {
            // A recycled holder may have been disabled for a spent row.
            ((WithdrawViewHolder) holder).itemView.setEnabled(true);
            // Tapping does not move the mark by itself. The row stays as bound until
            // setData supplies a new selection.
            if (selectedPosition == position) {
                ((WithdrawViewHolder) holder).checkIcon.setImageResource(R.mipmap.icon_selected);
            } else {
                ((WithdrawViewHolder) holder).checkIcon.setImageResource(R.mipmap.icon_unselected);
            }
            ((WithdrawViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time together with the item at that
                    // position.
                    listener.onItemClick(position, withdrawList.get(position));
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new WithdrawViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_withdraw, parent, false));
    }

    public class WithdrawViewHolder extends RecyclerView.ViewHolder {

        public TextView amountText, limitText;
        public ImageView checkIcon;

        public WithdrawViewHolder(@NonNull View itemView) {
            super(itemView);
            // The amount goes in tv_title, the check mark in img_icon and the uses left in
            // tv_number.
            amountText = itemView.findViewById(R.id.tv_title);
            checkIcon = itemView.findViewById(R.id.img_icon);
            limitText = itemView.findViewById(R.id.tv_number);
        }
    }
}
