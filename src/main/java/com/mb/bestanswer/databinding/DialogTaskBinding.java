/*
 * Wraps the dialog_task view tree, which unlike the activity layouts has a RelativeLayout root. It
 * holds typed references to seven required children: an AppCompatButton, three ImageViews, a
 * LinearLayout used as the confirm control and two TextViews. Inflation passes the tree to bind,
 * which resolves the children by id in alphabetical order and builds the binding only if every one
 * is present. A missing child makes bind throw a NullPointerException that names its id.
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

/**
 * Binds dialog_task: the task reward, the claim button with its video mark, the plain claim and
 * the close icon.
 */
public final class DialogTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under id bt_cancel; field names and ids differ here, so trace the layout by id.
   */
  @NonNull
  public final AppCompatButton normalClaim;

  @NonNull
  public final ImageView adIcon;

  /**
   * Found under id iv_addiction, which fragment_answer also uses; each binding searches only its
   * own root.
   */
  @NonNull
  public final ImageView markView;

  @NonNull
  public final ImageView closeButton;

  /**
   * A LinearLayout under id ll_sure; confirmText is the separate TextView under tv_sure.
   */
  @NonNull
  public final LinearLayout confirmButton;

  @NonNull
  public final TextView beanText;

  @NonNull
  public final TextView confirmText;

  public DialogTaskBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton normalClaim,
      @NonNull ImageView adIcon, @NonNull ImageView markView, @NonNull ImageView closeButton,
      @NonNull LinearLayout confirmButton, @NonNull TextView beanText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.normalClaim = normalClaim;
    this.adIcon = adIcon;
    this.markView = markView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.beanText = beanText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so code adding this root to a dialog gets that type without a cast.
    return rootView;
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; attaching a null parent throws.
    View root = inflater.inflate(R.layout.dialog_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBinding bind(@NonNull View rootView) {
    int id;
    // The first view that is missing leaves the block with its id, which the message names.
    missingId: {
      id = R.id.bt_cancel;
      AppCompatButton normalClaim = ViewBindings.findChildViewById(rootView, id);
      if (normalClaim == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.iv_addiction;
      ImageView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView beanText = ViewBindings.findChildViewById(rootView, id);
      if (beanText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; passing the root of an activity layout, a
      // LinearLayout, fails here or in an earlier lookup.
      return new DialogTaskBinding((RelativeLayout) rootView, normalClaim, adIcon, markView,
          closeButton, confirmButton, beanText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
