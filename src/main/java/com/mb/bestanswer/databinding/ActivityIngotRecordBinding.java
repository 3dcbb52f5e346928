/*
 * Wraps the activity_ingot_record view tree with typed references to its LinearLayout root, a back
 * ImageView, two TextView tabs and a ViewPager2. Inflation hands the tree to bind, which resolves
 * the four children by id in alphabetical id order and throws a NullPointerException naming the
 * first one it cannot find. Nothing here sets up the pager or tab clicks; the binding only holds
 * the views.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mb.bestanswer.R;

/**
 * Binds activity_ingot_record: the back icon, the two tabs and the pager they switch.
 */
public final class ActivityIngotRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id back, an id name activity_ingot_withdraw uses as well; each bind searches only
   * its own root, so the two never mix.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView earnIngotTab;

  /**
   * Found under id viewpager; activity_main's pager uses viewpager_main instead.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView withdrawTab;

  public ActivityIngotRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView earnIngotTab, @NonNull ViewPager2 viewPager,
      @NonNull TextView withdrawTab) {
    this.rootView = rootView;
    this.back = back;
    this.earnIngotTab = earnIngotTab;
    this.viewPager = viewPager;
    this.withdrawTab = withdrawTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIngotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIngotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; attaching a null parent throws.
    View root = inflater.inflate(R.layout.activity_ingot_record, parent, false);
    // addView runs before bind, so if a child is missing the root has already been attached to
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIngotRecordBinding bind(@NonNull View rootView) {
    int id;
    // The first view that is missing leaves the block with its id, which the message names.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.earnIngotTab;
      TextView earnIngotTab = ViewBindings.findChildViewById(rootView, id);
      if (earnIngotTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.withdrawTab;
      TextView withdrawTab = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTab == null) {
        break missingId;
      }

      return new ActivityIngotRecordBinding((LinearLayout) rootView, back, earnIngotTab, viewPager,
          withdrawTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
