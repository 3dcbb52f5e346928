/*
 * Satisfies ViewBinding by returning the public, non-final RelativeLayout in rootView, so getRoot
 * gives null until some caller assigns that field.
 */
package com.mb.bestanswer.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterWithdrawBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
