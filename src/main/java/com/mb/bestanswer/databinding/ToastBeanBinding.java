/*
 * Supplies a RelativeLayout root to ViewBinding through getRoot, which returns the current value
 * of the public rootView field.
 */
package com.mb.bestanswer.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToastBeanBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
