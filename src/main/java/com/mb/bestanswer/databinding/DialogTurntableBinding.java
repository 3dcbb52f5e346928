/*
 * Wraps the dialog_turntable view tree with typed references to its RelativeLayout root, two
 * ImageViews and a RecyclerView. Inflation hands the tree to bind, which resolves iv_bg, iv_close
 * and recycler in that order and throws a NullPointerException naming the first one missing.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

/**
 * Binds dialog_turntable: the wheel's background, its 3x3 grid and the close icon.
 */
public final class DialogTurntableBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under id iv_bg; it is only held here, and no image is set.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Found under id iv_close, an id dialog_task also uses; the two bindings search separate trees.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Found under id recycler; no adapter or layout manager is attached here, so the owner must set
   * both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public DialogTurntableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView closeButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; attaching a null parent throws.
    View root = inflater.inflate(R.layout.dialog_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurntableBinding bind(@NonNull View rootView) {
    int id;
    // The first view that is missing leaves the block with its id, which the message names.
    missingId: {
      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the cast still fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogTurntableBinding((RelativeLayout) rootView, backgroundImage, closeButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
