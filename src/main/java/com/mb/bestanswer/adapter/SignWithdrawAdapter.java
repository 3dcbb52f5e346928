/*
 * Shows withdrawal tiers that unlock through consecutive sign-ins. Each row reads "提现{amount}元"
 * and shows an unlocked or locked state depending on isOpen. Every row, locked or not, reports its
 * click to the listener, so the listener decides what a locked tier does. setItems replaces the
 * list and rebinds all rows.
 */
package com.mb.bestanswer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mb.bestanswer.R;
import com.mb.bestanswer.network.response.SignResponse;
import com.mb.bestanswer.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;

public class SignWithdrawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SignResponse.TxItemDTO> items = new ArrayList<>();
    /**
     * This field is not final, so it can be replaced after construction; it must be non-null by
     * the time a row is clicked.
     */
    public ItemClickListener onItemClickListener;
    public SignWithdrawAdapter(Context context, List<SignResponse.TxItemDTO> items,ItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.onItemClickListener = itemClickListener;
    }
    public void setItems(List<SignResponse.TxItemDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public class SignWithdrawViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView, statusView;
        public ImageView lockIconView;
        public RelativeLayout backgroundLayout;
        public SignWithdrawViewHolder(@NonNull View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tv_title);
            statusView = itemView.findViewById(R.id.tv_subtitle);
            lockIconView = itemView.findViewById(R.id.iv_lock);
            backgroundLayout = itemView.findViewById(R.id.rl_bg);
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SignWithdrawViewHolder viewHolder = (SignWithdrawViewHolder) holder;
        // The amount is joined as text: an amount of 0.3 shows "提现0.3元".
        viewHolder.amountView.setText("提现" + items.get(position).getAmount() + "元");
        TypefaceUtils.applyTextViewFont(viewHolder.amountView);
        TypefaceUtils.applyTextViewFont(viewHolder.statusView);
        //是否提现解锁:0=未解锁,1=已解锁
        if (items.get(position).getIsOpen() == 1) {
            // Only isOpen equal to 1 takes this branch; 0 or any other value is shown as locked.
            viewHolder.statusView.setText("已解锁");
            viewHolder.lockIconView.setImageResource(R.mipmap.ic_lock_open);
            viewHolder.backgroundLayout.setBackgroundResource(R.drawable.ic_tixian_select_bg);
        } else {
            // A signDay of 7 shows "连续签到7天解锁".
            viewHolder.statusView.setText("连续签到" + items.get(position).getSignDay() + "天解锁");
            viewHolder.lockIconView.setImageResource(R.mipmap.ic_lock);
            viewHolder.backgroundLayout.setBackgroundResource(R.drawable.ic_tixian_unselect_bg);
        }

        // The position is captured when the row is bound; setItems rebinds all rows, so it stays
        // current after a data change.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position,items.get(position));
            }
        });
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_sign_withdraw, parent, false);
        return new SignWithdrawViewHolder(view);
    }
}
