/*
 * Lists ingot records. Each record's ingot count is converted to yuan using the rate given at
 * construction, and "元宝" in each title is shown as "红包". Positive amounts get a "+" prefix. The
 * divider is hidden under the last row, and setRecords replaces the list and rebinds all rows.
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
import com.mb.bestanswer.network.response.IngotRecoredResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class IngotRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<IngotRecoredResponse> records = new ArrayList<>();

    /**
     * The rate must be non-null, and it must not truncate to zero at 4 decimals; otherwise
     * building the BigDecimal or the division in onBindViewHolder throws.
     */
    public Float rate;

    public IngotRecordAdapter(Context context, List<IngotRecoredResponse> responses,Float rate)
    {
        this.context = context;
        this.records = responses;
        this.rate = rate;
    }

    public void setRecords(List<IngotRecoredResponse> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public class IngotRecordViewHolder extends RecyclerView.ViewHolder{

        public final TextView amountView;
        public final TextView titleView;
        public final TextView createTimeView;

        public View lineView;


        public IngotRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tv_amount);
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
        IngotRecordViewHolder viewHolder = (IngotRecordViewHolder) holder;

        // replaceAll takes a regular expression, but this pattern has no special characters, so
        // every literal occurrence is replaced; the title must be non-null.
        viewHolder.titleView.setText(records.get(position).getTitle().replaceAll("元宝","红包"));
        viewHolder.createTimeView.setText(records.get(position).getCreateTime());

        // The rate is truncated to 4 decimals before dividing, and so is the quotient. For
        // example, 2500 ingots at rate 10000 gives 0.25, shown as "+0.25元".
        BigDecimal yuan = new BigDecimal(records.get(position).getIngot()).divide(new BigDecimal(rate).setScale(4, BigDecimal.ROUND_DOWN), 4, BigDecimal.ROUND_DOWN).stripTrailingZeros();

        // Only a positive result gets "+". A negative value already carries its "-" from
        // toPlainString: -2500 ingots at rate 10000 shows "-0.25元".
        if (yuan.compareTo(BigDecimal.ZERO) > 0){
            viewHolder.amountView.setText("+" + yuan.toPlainString() + "元");
        }else {
            viewHolder.amountView.setText(yuan.toPlainString() + "元");
        }


        // Set both ways because holders are recycled; only the final position hides the divider.
        if (position == records.size() -1){
            viewHolder.lineView.setVisibility(View.GONE);
        }else {
            viewHolder.lineView.setVisibility(View.VISIBLE);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_ingot_record,parent,false);
        return new IngotRecordViewHolder(view);
    }
}
