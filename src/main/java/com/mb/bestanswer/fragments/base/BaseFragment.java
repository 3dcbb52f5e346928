/*
 * Gives fragments a one-time view build: the first onCreateView asks the subclass for a view,
 * caches it, then runs initViews, initData and setListeners in that order. Later calls hand back
 * the cached view without rerunning those hooks.
 */
package com.mb.bestanswer.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public View rootView;
    public View cachedView;//增加一个缓存view的属性

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view may have only one parent, so the cached view is detached from its old container
        // before it is returned for reuse.
        if (cachedView != null) {
            ViewGroup parent = (ViewGroup) cachedView.getParent();
            if (parent != null) {
                parent.removeView(cachedView);
            }
            return cachedView;
        }

        if (createView(inflater, container) != null) {
            rootView = createView(inflater, container);
            cachedView = rootView;
        }
        initViews();
        initData();
        setListeners();
        return rootView;
    }

    public abstract View createView(@NonNull LayoutInflater inflater , @Nullable ViewGroup container);

    public abstract void initViews();

    public abstract void initData();

    public abstract void setListeners();
}
