/*
 * Binds the fragment_mine layout, rooted at a NestedScrollView, to twenty-two typed view fields:
 * one FrameLayout, four LinearLayouts, three RelativeLayouts, one RoundedImageView and thirteen
 * TextViews. inflate creates the tree detached, adds it to the parent if asked, and calls bind.
 * bind looks up the ids one at a time in a fixed order and stops at the first absent one, so
 * dropping any of these ids from the layout makes the whole bind throw, whatever views were found
 * before it.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mb.bestanswer.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Bound to R.id.fl_ad.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Bound to R.id.ll_bean.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Bound to R.id.ll_money.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Bound to R.id.ll_redbag.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Bound to R.id.ll_sign.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Bound to R.id.rl_about.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Bound to R.id.rl_mall.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Bound to R.id.rl_money.
   */
  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Bound to R.id.rv_avater.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * Bound to R.id.tv_balance; the numbers on the textView fields follow the order of lookups in
   * bind.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Bound to R.id.tv_bean.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Bound to R.id.tv_bring.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Bound to R.id.tv_day_right.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Bound to R.id.tv_error.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Bound to R.id.tv_history_right.
   */
  @NonNull
  public final TextView textView6;

  /**
   * Bound to R.id.tv_id.
   */
  @NonNull
  public final TextView textView7;

  /**
   * Bound to R.id.tv_money.
   */
  @NonNull
  public final TextView textView8;

  /**
   * Bound to R.id.tv_name.
   */
  @NonNull
  public final TextView textView9;

  /**
   * Bound to R.id.tv_percentage.
   */
  @NonNull
  public final TextView textView10;

  /**
   * Bound to R.id.tv_red.
   */
  @NonNull
  public final TextView textView11;

  /**
   * Bound to R.id.tv_right.
   */
  @NonNull
  public final TextView textView12;

  /**
   * Bound to R.id.tv_sign.
   */
  @NonNull
  public final TextView textView13;

  /**
   * Takes the views by position, so the parameter order must stay in step with the constructor
   * call in bind; with thirteen TextView parameters in a row, a swap still compiles and silently
   * binds the wrong views.
   */
  public FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RoundedImageView avatarImage, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.avatarImage = avatarImage;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; false keeps the root detached
    // until the check below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_ad;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_bean;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_redbag;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_mall;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rv_avater;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_bring;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_day_right;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_history_right;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Every one of the twenty-two lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new FragmentMineBinding((NestedScrollView) rootView, frameLayout, linearLayout1,
          linearLayout2, linearLayout3, linearLayout4, relativeLayout1, relativeLayout2,
          relativeLayout3, avatarImage, textView1, textView2, textView3, textView4, textView5,
          textView6, textView7, textView8, textView9, textView10, textView11, textView12,
          textView13);
    }
    // For example, if tv_error is missing, the thirteen lookups before it succeed but their
    // results are dropped, and the exception names tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
