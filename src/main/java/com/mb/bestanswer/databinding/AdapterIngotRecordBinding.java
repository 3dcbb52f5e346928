package com.mb.bestanswer.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout "adapter_ingot_record"
 */
public final class AdapterIngotRecordBinding implements ViewBinding {
  /**
   * Not final and set by nothing in this class. Callers must assign it before calling getRoot.
   */
  @NonNull
  public RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
