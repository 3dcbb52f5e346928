/*
 * Shows bean records as rows with a title, a time and a bean value, and hides the divider under
 * the last row. The adapter keeps the caller's list reference, and setRecords swaps in a new list
 * and rebinds every row. There are no click handlers.
 */
package com.mb.bestanswer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mb.bestanswer.R;
import com.mb.bestanswer.network.response.BeanRecoredResponse;

import java.util.ArrayList;
import java.util.List;

public class BeanRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The constructor overwrites this initial list, so a list passed to the constructor or to
     * setRecords must not be null, or getItemCount fails.
     */
    public List<BeanRecoredResponse> records = new ArrayList<>();

    public BeanRecordAdapter(Context context, List<BeanRecoredResponse> responses)
    {
        this.context = context;
        this.records = responses;
    }

    public void setRecords(List<BeanRecoredResponse> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public class BeanRecordViewHolder extends RecyclerView.ViewHolder{

        public final TextView beanView;
        public final TextView titleView;
        public final TextView createTimeView;

        public View lineView;


        public BeanRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            beanView = itemView.findViewById(R.id.tv_amount);
            titleView= itemView.findViewById(R.id.tv_status);
            createTimeView = itemView.findViewById(R.id.tv_time);

            lineView = itemView.findViewById(R.id.line);


        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BeanRecordViewHolder.
        BeanRecordViewHolder viewHolder = (BeanRecordViewHolder) holder;

        viewHolder.titleView.setText(records.get(position).getTitle());
        viewHolder.createTimeView.setText(records.get(position).getCreateTime());

        viewHolder.beanView.setText(records.get(position).getBean());

        // Visibility is set in both branches because holders are recycled; a holder first bound as
        // the last row would otherwise keep its divider hidden. With 3 records, only position 2
        // hides the line.
        if (position == records.size() -1){
            viewHolder.lineView.setVisibility(View.GONE);
        }else {
            viewHolder.lineView.setVisibility(View.VISIBLE);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the RecyclerView's layout params without
        // attaching it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bean_record,parent,false);
        return new BeanRecordViewHolder(view);
    }
}
