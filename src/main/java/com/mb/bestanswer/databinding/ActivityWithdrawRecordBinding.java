/*
 * Binds the activity_withdraw_record layout, exposing its ConstraintLayout root, an ImageView, a
 * RelativeLayout, two text views and a ViewPager2. Both inflate methods inflate the layout and
 * pass the root to bind. bind looks up the five children by id in order and throws at the first
 * one it cannot find.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mb.bestanswer.R;

/**
 * A view binding class for the layout "activity_withdraw_record"
 */
public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Filled from R.id.textView_fifth, and secondText from R.id.textView_eleventh; the field names
   * do not follow these ids.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Keeps the views as passed; bind is the path that has checked them.
   */
  public ActivityWithdrawRecordBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ViewPager2 pager) {
    this.root = root;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break leaves it on the missing view. For
    // example, if pager is absent after the other four succeed, the message names pager.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView_fifth;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textView_eleventh;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed and requires the root to be a ConstraintLayout.
      return new ActivityWithdrawRecordBinding((ConstraintLayout) rootView, imageView,
          relativeLayout, firstText, secondText, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
