/*
 * Meets ViewBinding with a LinearLayout root; rootView is public and non-final, so getRoot
 * reflects any later assignment.
 */
package com.mb.bestanswer.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopBaseBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
