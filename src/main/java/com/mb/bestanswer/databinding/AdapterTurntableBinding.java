/*
 * Implements ViewBinding over a public, mutable LinearLayout field, so getRoot returns that field
 * unchanged, which is null until a caller assigns it.
 */
package com.mb.bestanswer.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterTurntableBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
