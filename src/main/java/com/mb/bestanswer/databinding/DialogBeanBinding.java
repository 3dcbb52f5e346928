/*
 * Binds dialog_bean: the inflate overloads build the tree from R.layout.dialog_bean and hand its
 * root to bind. bind looks up one button, four images, one LinearLayout and four text views, in
 * that order, and returns them with the root in one holder of final fields. Field names are
 * positional and do not reveal which id they hold, so each field notes its id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

public final class DialogBeanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to bt_cancel.
   */
  @NonNull
  public final AppCompatButton button;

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
   * Bound to iv_red.
   */
  @NonNull
  public final ImageView imageFour;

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
   * Every argument is stored without checks, and bind is the path that checks each view for null
   * before calling this.
   */
  public DialogBeanBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull LinearLayout layout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.button = button;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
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
  public static DialogBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that inflate returns this layout's root, and the parent,
    // when given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_bean, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first of the ten ids, in this order, that findChildViewById cannot find among
   * rootView's descendants.
   */
  @NonNull
  public static DialogBeanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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

      id = R.id.iv_red;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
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

      id = R.id.tv_subtitle;
      // tv_subtitle is secondText here but firstText in DialogBoxBinding. Field names do not follow
      // ids across these bindings.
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogBeanBinding((RelativeLayout) rootView, button, imageOne, imageTwo,
          imageThree, imageFour, layout, firstText, secondText, thirdText, fourthText);
    }
    // id still holds the lookup that broke out: if everything through iv_icon is found but iv_red
    // is missing, the message names iv_red rather than any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
