/*
 * Binds dialog_fail, whose root is a LinearLayout rather than a RelativeLayout. inflate builds the
 * tree, and bind fetches ll_sure, tv_sure and tv_title in that order and returns them with the
 * root.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

public final class DialogFailBinding implements ViewBinding {
  /**
   * This field is typed LinearLayout, so bind's cast fails with ClassCastException for any other
   * root type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to ll_sure.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView firstText;

  /**
   * Bound to tv_title.
   */
  @NonNull
  public final TextView secondText;

  public DialogFailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the return value is the layout root, and the parent is
    // used only for layout params before the addView below.
    View root = inflater.inflate(R.layout.dialog_fail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all three ids are found under rootView.
   */
  @NonNull
  public static DialogFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_sure;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // tv_sure is firstText here but secondText in DialogBoxBinding.
      id = R.id.tv_sure;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new DialogFailBinding((LinearLayout) rootView, layout, firstText, secondText);
    }
    // If ll_sure is absent the later lookups never run, and the message names ll_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
