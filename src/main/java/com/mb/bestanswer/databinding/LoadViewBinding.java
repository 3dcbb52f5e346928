/*
 * getRoot returns the plain View held in the public, reassignable rootView field, as ViewBinding
 * requires.
 */
package com.mb.bestanswer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadViewBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
