/*
 * Wraps the activity_ad view tree, giving typed access to its LinearLayout root and its one
 * required SwitchCompat. Inflation feeds bind, which finds the switch by id cb_ad or throws a
 * NullPointerException naming that id.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

/**
 * Binds activity_ad: the personalised-ad switch.
 */
public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id cb_ad; a view with that id that is not a SwitchCompat fails at the assignment
   * in bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final SwitchCompat recommendSwitch;

  public ActivityAdBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat recommendSwitch) {
    this.rootView = rootView;
    this.recommendSwitch = recommendSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; attaching a null parent throws.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    int id;
    // The first view that is missing leaves the block with its id, which the message names.
    missingId: {
      // findChildViewById searches only the children below rootView, so the root itself is never
      // matched even if it carried cb_ad.
      id = R.id.cb_ad;
      SwitchCompat recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      return new ActivityAdBinding((LinearLayout) rootView, recommendSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
