/*
 * Shows two record lists in a pager, ingot records on page 0 and withdrawal records on page 1,
 * with two tab views above it. Clicking a tab marks it selected, clears the other tab and moves
 * the pager to the matching page. The first tab starts selected to match page 0.
 */
package com.mb.bestanswer.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.adapter.ViewPagerAdapter;
import com.mb.bestanswer.databinding.ActivityIngotRecordBinding;
import com.mb.bestanswer.fragments.IngotRecordFragment;
import com.mb.bestanswer.fragments.WithdrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class IngotRecordActivity extends BaseActivity {

    public ActivityIngotRecordBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityIngotRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Uses the base class's immersionBar to pad the status bar area with the statusBarView
        // view.
        immersionBar.statusBarView(R.id.statusBarView).init();
        binding.earnIngotTab.setSelected(true);
        binding.earnIngotTab.setText("红包明细");
        binding.withdrawTab.setText("提现明细");
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this);
        binding.earnIngotTab.setOnClickListener(this);
        binding.withdrawTab.setOnClickListener(this);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new IngotRecordFragment());
        Fragment withdrawRecordFragment = new WithdrawRecordFragment();
        Bundle bundle = new Bundle();
        // The withdrawal fragment receives a "type" argument of 2, while the ingot fragment
        // receives no arguments.
        bundle.putInt("type", 2);
        withdrawRecordFragment.setArguments(bundle);
        fragments.add(withdrawRecordFragment);
        // Pages follow list order, index 0 for ingots and index 1 for withdrawals, and the tab
        // cases in onClick rely on this order.
        binding.viewPager.setAdapter(new ViewPagerAdapter(this, fragments));
    }

    @Override
    public void onClick(View v) {
        // Tab selection changes only here, and nothing here listens for pager swipes.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.earnIngotTab:
                binding.earnIngotTab.setSelected(true);
                binding.withdrawTab.setSelected(false);
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.withdrawTab:
                binding.earnIngotTab.setSelected(false);
                binding.withdrawTab.setSelected(true);
                binding.viewPager.setCurrentItem(1);
                break;
        }
    }
}
