/*
 * Pages through the user's ingot records into a list that grows only by pull-up loading, passing
 * the stored conversion rate to the adapter. initViews builds the adapter on the shared records
 * list and installs a load-more listener that increments page and calls loadRecords, and initData
 * fetches page 1. Successful responses append to records and hand the full list back to the
 * adapter. A failure steps page back so the next pull asks for the same page again. An empty first
 * page hides the list and shows the empty-state view.
 */
package com.mb.bestanswer.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mb.bestanswer.adapter.IngotRecordAdapter;
import com.mb.bestanswer.databinding.FragmentIngotRecordBinding;
import com.mb.bestanswer.fragments.base.BaseFragment;
import com.mb.bestanswer.network.response.IngotRecoredResponse;
import com.mb.bestanswer.utils.SpfUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.ResponseCallback;
import unnamed.RequestHelper;

public class IngotRecordFragment extends BaseFragment {
    public FragmentIngotRecordBinding binding;
    public IngotRecordAdapter adapter;
    /**
     * The adapter holds this same instance and receives it again through setRecords, so the list
     * is only cleared or appended to.
     */
    public final List<IngotRecoredResponse> records = new ArrayList<>();
    /**
     * Page of the last request: incremented before each load-more request and decremented when
     * that request fails, so a failed page 2 leaves it at 1.
     */
    public int page = 1;
    public Float rate;
    @Override
    public void initViews() {
        // The "Rate" preference is written by FindFragment's loadBalance. It is read once here,
        // when the view is built, and handed to the adapter with the records.
        rate = SpfUtils.getFloat("Rate");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IngotRecordAdapter(getActivity(), records, rate);
        binding.recyclerView.setAdapter(adapter);
        // With refresh disabled, page 1 is fetched only from initData and further pages only
        // through load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadRecords();
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentIngotRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        loadRecords();
    }

    @Override
    public void setListeners() {

    }

    public final void loadRecords() {
        RequestHelper.getIngotRecords(page, new ResponseCallback<List<IngotRecoredResponse>>() {
            @Override
            public void onSuccess(List<IngotRecoredResponse> data, String msg) {
                // Ends the load-more indicator before anything else, so it also ends on the
                // empty-list return below.
                binding.refreshLayout.finishLoadMore();
                // Only page 1 clears old rows and can switch to the empty view; an empty later
                // page leaves the list unchanged.
                if (page == 1) {
                    records.clear();
                    if (data.isEmpty()) {
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                records.addAll(data);
                adapter.setRecords(records);
            }

            @Override
            public void onFailure(List<IngotRecoredResponse> data, String msg, int code) {
                // Reverses the increment from onLoadMore; false tells the refresh layout the load
                // failed.
                page--;
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }
}
