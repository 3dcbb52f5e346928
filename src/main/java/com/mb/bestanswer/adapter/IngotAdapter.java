/*
 * Shows selectable amount options, each with its remaining count. One index, selectedPosition, is
 * drawn as selected. A row whose txNumber is 0 is always grey, whatever is selected, and reads
 * "明日再来". A click on any row passes its position and item to the listener. The adapter never
 * changes the selection on a click; only setData or a direct write to the public field changes it,
 * and setData rebinds all rows.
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
import com.mb.bestanswer.network.response.PiggyBankResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;

public class IngotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<PiggyBankResponse.PiggyBankListDTO > items = new ArrayList<>();

    public final ItemClickListener onItemClickListener;

    /**
     * This highlights a row only when that row's txNumber is non-zero; a value outside the list's
     * range highlights nothing.
     */
    public int selectedPosition = 0;

    public int todayFlag; // 为 1 时剩余次数前加"今日"


    /**
     * setData replaces the list, the selection and the flag together, so callers must pass the
     * current todayFlag each time or it is overwritten.
     */
    public void setData(List<PiggyBankResponse.PiggyBankListDTO> items, int selectedPosition,int todayFlag){

        this.items = items;
        this.selectedPosition = selectedPosition;
        this.todayFlag = todayFlag;

        notifyDataSetChanged();
    }

    /**
     * todayFlag is not set here and stays 0 until setData passes 1.
     */
    public IngotAdapter(Context context, List<PiggyBankResponse.PiggyBankListDTO> items,int selectedPosition,ItemClickListener itemClickListener){
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.onItemClickListener = itemClickListener;
    }


    public class IngotViewHolder extends RecyclerView.ViewHolder{

        public final TextView amountView;
        public final ImageView iconView;

        public final TextView timesView;
        public IngotViewHolder(@NonNull View itemView) {
            super(itemView);

            amountView = itemView.findViewById(R.id.tv_title);
            iconView = itemView.findViewById(R.id.bg_icon);
            timesView = itemView.findViewById(R.id.tv_times);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder,  @SuppressLint("RecyclerView") int position) {

        // With selectedPosition 1: row 1 with txNumber 2 becomes selected with the coloured icon;
        // row 1 with txNumber 0 stays grey; every other row is grey.
        if (items.get(position).getTxNumber() != 0 ) {
            if (selectedPosition == position) {
                holder.itemView.setSelected(true);
                ((IngotViewHolder) holder).iconView.setImageResource(R.mipmap.ic_lottery_bg);
            } else {
                holder.itemView.setSelected(false);
                ((IngotViewHolder) holder).iconView.setImageResource(R.mipmap.ic_lottery_gray);
            }
        }else {
            holder.itemView.setSelected(false);
            ((IngotViewHolder) holder).iconView.setImageResource(R.mipmap.ic_lottery_gray);
        }

        // With todayFlag 1 and txNumber 3 the text is "今日剩3次"; with flag 0 it is "剩3次".
        if (items.get(position).getTxNumber() == 0){
            ((IngotViewHolder) holder).timesView.setText("明日再来");
        }else {
            ((IngotViewHolder) holder).timesView.setText( (todayFlag == 1 ? "今日" :"") +"剩" + items.get(position).getTxNumber() + "次");
        }

        ((IngotViewHolder) holder).amountView.setText(String.valueOf(items.get(position).getAmount() ));

        // The position is captured when the row is bound, and setData's full rebind keeps it
        // current. Rows with zero count are still clickable and reported, and the listener must be
        // non-null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position,items.get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_piggy_bank,parent,false);
        return new IngotViewHolder(view);
    }


}
