/*
 * Shows a paged list of records of one type, chosen by the "type" argument, and appends each
 * further page when the user pulls to load more. Pull-to-refresh is off, so page 1 is fetched only
 * by initData. Each result is merged into the shared records list, which the adapter displays.
 * Tapping a record whose status is 4 opens a dialog with its remark.
 */
package com.mb.bestanswer.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mb.bestanswer.adapter.RecordAdapter;
import com.mb.bestanswer.databinding.FragmentIngotRecordBinding;
import com.mb.bestanswer.fragments.base.BaseFragment;
import com.mb.bestanswer.network.response.RecordResponse;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.ItemClickListener;
import unnamed.RemarkDialog;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;

public class WithdrawRecordFragment extends BaseFragment {
    public FragmentIngotRecordBinding binding;
    public RecordAdapter adapter;
    public final List<RecordResponse> records = new ArrayList<>();
    /**
     * Pages are 1-based. Load-more increments this before requesting; a failed request takes it back.
     */
    public int page = 1;
    /**
     * Replaced in initViews by the fragment argument "type", with 1 as the default; it is sent
     * with each records request.
     */
    public int type = 1;

    @Override
    public void initData() {
        loadRecords();
    }

    @Override
    public void initViews() {
        type = getArguments().getInt("type", 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter = new RecordAdapter(getActivity(), records, itemClickListener));
        // Refresh is disabled, so the list can only grow through load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it; onFailure steps back so the same
                // page is tried again next time.
                page++;
                loadRecords();
            }
        });
    }

    @Override
    public void setListeners() {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentIngotRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public final void loadRecords() {
        RequestHelper.getRecords(page, type, new ResponseCallback<List<RecordResponse>>() {
            @Override
            public void onSuccess(List<RecordResponse> response, String message) {
                binding.refreshLayout.finishLoadMore();
                // On the first page the list is cleared before adding. If page 1 comes back empty,
                // the list is hidden and the empty view is shown.
                if (page == 1) {
                    records.clear();
                    if (response.isEmpty()) {
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        return;
                    }
                }

                records.addAll(response);
                // Passes the whole accumulated list, not just the new page, to the adapter.
                adapter.setData(records);
            }

            @Override
            public void onFailure(List<RecordResponse> response, String message, int code) {
                page--;
                // Passing false ends the load-more animation as failed.
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    public ItemClickListener<RecordResponse> itemClickListener = new ItemClickListener<RecordResponse>() {
        @Override
        public void onItemClick(int position, RecordResponse item) {
            // Only records with status 4 react to a tap, showing their remark in a RemarkDialog.
            if (item.getStatus() == 4) {
                String remark = item.getRemark();
                new RemarkDialog(getActivity(), remark).show();
            }
        }
    };
}
