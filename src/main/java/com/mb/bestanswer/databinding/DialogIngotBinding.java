/*
 * Binds dialog_ingot: inflate builds R.layout.dialog_ingot and passes the root to bind. bind looks
 * up three images, two LinearLayoutCompat rows, one LinearLayout and four text views in order and
 * returns them with the root. Unlike the bean dialog it looks up no button, and the text slots
 * shift: tv_red is secondText here, and tv_subtitle is not looked up.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

public final class DialogIngotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to iv_ad.
   */
  @NonNull
  public final ImageView imageOne;

  /**
   * Bound to iv_close.
   */
  @NonNull
  public final ImageView imageTwo;

  /**
   * Bound to iv_icon.
   */
  @NonNull
  public final ImageView imageThree;

  /**
   * Bound to ll_bean.
   */
  @NonNull
  public final LinearLayoutCompat compactOne;

  /**
   * Bound to ll_ingot.
   */
  @NonNull
  public final LinearLayoutCompat compactTwo;

  /**
   * Bound to ll_sure.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Bound to tv_bean.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Bound to tv_red.
   */
  @NonNull
  public final TextView secondText;

  /**
   * Bound to tv_sure.
   */
  @NonNull
  public final TextView thirdText;

  /**
   * Bound to tv_title.
   */
  @NonNull
  public final TextView fourthText;

  /**
   * Stores each view as given, and only bind checks that none is null.
   */
  public DialogIngotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull LinearLayoutCompat compactOne, @NonNull LinearLayoutCompat compactTwo,
      @NonNull LinearLayout layout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.compactOne = compactOne;
    this.compactTwo = compactTwo;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIngotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIngotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind receives the root of dialog_ingot, not the parent.
    View root = inflater.inflate(R.layout.dialog_ingot, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the ten lookups searches rootView's descendants, and the first null ends binding.
   */
  @NonNull
  public static DialogIngotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_ad;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.ll_bean;
      LinearLayoutCompat compactOne = ViewBindings.findChildViewById(rootView, id);
      if (compactOne == null) {
        break missingId;
      }

      id = R.id.ll_ingot;
      LinearLayoutCompat compactTwo = ViewBindings.findChildViewById(rootView, id);
      if (compactTwo == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogIngotBinding((RelativeLayout) rootView, imageOne, imageTwo, imageThree,
          compactOne, compactTwo, layout, firstText, secondText, thirdText, fourthText);
    }
    // With ll_bean found and ll_ingot missing, id equals R.id.ll_ingot and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
