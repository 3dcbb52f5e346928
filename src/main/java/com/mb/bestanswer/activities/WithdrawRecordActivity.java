/*
 * Shows two record pages in a pager. Page 0 holds a BeanRecordFragment, and page 1 holds a
 * WithdrawRecordFragment created with the argument "type" set to 1. Two header texts switch pages
 * on click and mark which one is selected, and the back image closes the screen.
 */
package com.mb.bestanswer.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.adapter.ViewPagerAdapter;
import com.mb.bestanswer.databinding.ActivityWithdrawRecordBinding;
import com.mb.bestanswer.fragments.BeanRecordFragment;
import com.mb.bestanswer.fragments.WithdrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity {
    public ActivityWithdrawRecordBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityWithdrawRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    @Override
    public void initViews() {
        immersionBar.statusBarView(R.id.status_bar_view).init();
        // secondText starts selected because the pager opens on page 0, the page that secondText's
        // click returns to.
        binding.secondText.setSelected(true);
    }

    @Override
    public void initData() {
            binding.imageView.setOnClickListener(this);
            binding.secondText.setOnClickListener(this);
            binding.firstText.setOnClickListener(this);
        List<Fragment> fragmentList = new ArrayList<>();
        BeanRecordFragment beanRecordFragment = new BeanRecordFragment();
        fragmentList.add(beanRecordFragment);

        Fragment withdrawRecordFragment = new WithdrawRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // The arguments are attached before the fragment is handed to the adapter, because a
        // fragment's arguments cannot be replaced once its state has been saved.
        withdrawRecordFragment.setArguments(bundle);
        fragmentList.add(withdrawRecordFragment);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(this, fragmentList);
        binding.pager.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.imageView){
            finish();
        }else if (v.getId()==R.id.textView_fifth){
            binding.secondText.setSelected(false);
            binding.firstText.setSelected(true);
            binding.pager.setCurrentItem(1);
        }else if (v.getId()==R.id.textView_eleventh){
            binding.secondText.setSelected(true);
            binding.firstText.setSelected(false);
            binding.pager.setCurrentItem(0);
        }
    }
}
