/*
 * Wraps the activity_about view tree in an object with typed references to its LinearLayout root
 * and five required children, so callers never cast or search themselves. Either inflate method
 * builds the tree from the layout and passes it straight to bind. bind looks the children up by
 * resource id one after another and constructs the binding only when all five are found; otherwise
 * it throws a NullPointerException that names the first missing id. The fields are final and set
 * once, so a binding always reflects the tree it was built from.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

/**
 * Binds activity_about: the version text and the four rows. The title bar (layout_title) is found
 * by BaseActivity, not here.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id rl_ad; the field names here do not match their ids, so trace the layout by id,
   * not by field name.
   */
  @NonNull
  public final RelativeLayout adSetting;

  @NonNull
  public final RelativeLayout privacyProtocol;

  @NonNull
  public final RelativeLayout userProtocol;

  @NonNull
  public final RelativeLayout checkUpdate;

  @NonNull
  public final TextView version;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adSetting,
      @NonNull RelativeLayout privacyProtocol, @NonNull RelativeLayout userProtocol,
      @NonNull RelativeLayout checkUpdate, @NonNull TextView version) {
    // Nothing is checked here, since the @NonNull marks are not enforced at runtime; only bind
    // makes sure every field holds a found view.
    this.rootView = rootView;
    this.adSetting = adSetting;
    this.privacyProtocol = privacyProtocol;
    this.userProtocol = userProtocol;
    this.checkUpdate = checkUpdate;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; attaching a null parent throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The first view that is missing leaves the block with its id, which the message names.
    missingId: {
      id = R.id.rl_ad;
      RelativeLayout adSetting = ViewBindings.findChildViewById(rootView, id);
      if (adSetting == null) {
        break missingId;
      }

      id = R.id.rl_private;
      RelativeLayout privacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a view of another type fails
      // here with ClassCastException even after all lookups succeed.
      return new ActivityAboutBinding((LinearLayout) rootView, adSetting, privacyProtocol,
          userProtocol, checkUpdate, version);
    }
    // id holds the last value assigned before the break, so if rl_ad and rl_version were both
    // absent the message names rl_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
