/*
 * Shows withdrawal records, styled by status code. Codes 1 and 2 are pending: amber text and a
 * whole-row click. Code 3 is arrived and shows black; code 4 is failed, shows red and reveals an
 * icon. Any other code shows the record's own title. The amount gets a "+" unless its text
 * contains "-". Clicks from pending rows and from the icon both go to the listener with the
 * position and the record.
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
import com.mb.bestanswer.network.response.RecordResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public List<RecordResponse> records = new ArrayList<>();

    public final ItemClickListener onItemClickListener;

    public RecordAdapter(Context context, List<RecordResponse> responses, ItemClickListener itemClickListener)
    {
        this.context = context;
        this.records = responses;
        this.onItemClickListener = itemClickListener;
    }

    public void setData(List<RecordResponse> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder{

        public final TextView amountView;
        public final TextView statusView;
        public final TextView createTimeView;
        public final ImageView iconView;

        public View lineView;


        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tv_amount);
            statusView= itemView.findViewById(R.id.tv_status);
            createTimeView = itemView.findViewById(R.id.tv_time);
            iconView = itemView.findViewById(R.id.iv_icon);

            lineView = itemView.findViewById(R.id.line);


        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        // The icon is hidden on every bind so a recycled holder does not keep a failed row's icon;
        // only status 4 shows it again.
        viewHolder.iconView.setVisibility(View.GONE);
        // Only pending rows get a whole-row click handler; a reused holder drops the one it had.
        viewHolder.itemView.setOnClickListener(null);
        // Statuses 1 and 2 share the same pending look and the same click behaviour.
        if (records.get(position).getStatus() == 1 || records.get(position).getStatus() ==2){
            viewHolder.statusView.setText("提现审核中");
            viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_FEBA00) );
            viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.color_FEBA00));

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(position,records.get(position));
                }
            });
        }else if (records.get(position).getStatus() == 3 ){
            viewHolder.statusView.setText("提现已到账");
            viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.black));

        }else if (records.get(position).getStatus() == 4 ){
            viewHolder.iconView.setVisibility(View.VISIBLE);
            viewHolder.statusView.setText("提现失败");
            viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_FF4F62));
            viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.color_FF4F62));

        } else {
            // For unknown status codes, the server-supplied title replaces the fixed status text.
            viewHolder.statusView.setText(records.get(position).getTitle());
            viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.black));
        }

        viewHolder.createTimeView.setText(records.get(position).getCreateTime());

        // The amount is joined as text, and its sign is judged by searching that text: amount 5
        // gives "+5元", and -5 gives "-5元" unchanged.
        String result = records.get(position).getAmount() +  "元";

        if(!result.contains("-")){
            result = "+" + result;
        }
        viewHolder.amountView.setText(result);


        // The divider is set both ways because holders are recycled; only the last position hides
        // it.
        if (position == records.size() -1){
            viewHolder.lineView.setVisibility(View.GONE);
        }else {
            viewHolder.lineView.setVisibility(View.VISIBLE);

        }

        // The listener is attached on every row, but the icon is visible only for status 4, so in
        // practice only failed rows can be tapped here.
        viewHolder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position,records.get(position));
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_record,parent,false);
        return new RecordViewHolder(view);
    }
}
