/*
 * Shows one switch bound to the stored "AD_Recommend" preference, which counts as on when unset,
 * and writes every change straight back. The back view finishes the screen.
 */
package com.mb.bestanswer.activities;

import android.view.View;
import android.widget.CompoundButton;

import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.ActivityAdBinding;
import com.mb.bestanswer.utils.SpfUtils;

public class AdActivity extends BaseActivity {

    public ActivityAdBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityAdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        initBackButton();
        boolean on = SpfUtils.getBooleanOrDefault("AD_Recommend", true);
        // The checked state is restored before the listener is attached, so restoring it writes
        // nothing back.
        binding.recommendSwitch.setChecked(on);
        binding.recommendSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpfUtils.putBoolean("AD_Recommend", isChecked);
            }
        });
    }

    /**
     * Nothing to load, because the switch is fully set up in initViews.
     */
    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
