/*
 * Feeds ViewPager2 from a fixed list of fragment instances: the page count is the list size, and
 * each page is the list entry at its index.
 */
package com.mb.bestanswer.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mb.bestanswer.fragments.base.BaseFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {

    public List<? extends Fragment> fragments;

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<? extends Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than creating a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
