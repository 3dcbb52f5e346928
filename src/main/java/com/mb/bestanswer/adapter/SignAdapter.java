/*
 * Shows sign-in day cards. Each bind first resets the card to its unchecked background and gift
 * icon, and the row whose day label is exactly "今日" then gets today's background and icon. The
 * reward text shows the bean count until the day is signed, then "已签到". The custom font is
 * reapplied on every bind, and rows have no click handling.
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
import com.mb.bestanswer.network.response.SignResponse;
import com.mb.bestanswer.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<SignResponse.SiginItemsDTO> items = new ArrayList<>();

    public SignAdapter(Context context, List<SignResponse.SiginItemsDTO> items){
        this.context = context;
        this.items = items;
    }

    public void setItems(List<SignResponse.SiginItemsDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class SignViewHolder extends RecyclerView.ViewHolder{

        public TextView rewardView;
        public TextView dayView;
        public ImageView backgroundView,statusIconView;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);

            rewardView = itemView.findViewById(R.id.tv_title);
            dayView = itemView.findViewById(R.id.tv_day);
            backgroundView = itemView.findViewById(R.id.bg_icon);
            statusIconView = itemView.findViewById(R.id.iv_bean);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  @SuppressLint("RecyclerView") int position) {

        SignViewHolder viewHolder = (SignViewHolder)holder;

        // getCurrentDay is a text label; it must be non-null because it is also compared with
        // equals below.
        viewHolder.dayView.setText(items.get(position).getCurrentDay());
        // The defaults are set before the "今日" check so a recycled holder does not carry today's
        // highlight onto another day.
        viewHolder.backgroundView.setImageResource(R.mipmap.ic_sign_item_unchacked_bg);
        viewHolder.statusIconView.setImageResource(R.mipmap.ic_gift);

        TypefaceUtils.applyTextViewFont(viewHolder.dayView);
        TypefaceUtils.applyTextViewFont(viewHolder.rewardView);

        // Only an exact match on the label "今日" marks today; any other label keeps the defaults.
        if (items.get(position).getCurrentDay().equals("今日")){
            viewHolder.backgroundView.setImageResource(R.mipmap.ic_sign_itme_bg);
            viewHolder.statusIconView.setImageResource(R.mipmap.ic_today);
        }

        // Only isSign 0 shows the reward; any other value counts as signed. String.valueOf makes
        // the bean count display as text rather than being passed to setText as a number.
        if (items.get(position).getIsSign() == 0){
            viewHolder.rewardView.setText(String.valueOf(items.get(position).getCurrentBean()));
        }else { // 已签到
            viewHolder.rewardView.setText("已签到");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_sign,parent,false);
        return new SignViewHolder(view);
    }
}
