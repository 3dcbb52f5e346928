/*
 * Binds the activity_protocol layout and exposes its root ConstraintLayout and a platform WebView
 * with id webView. Both inflate methods inflate the layout and end in bind, which fails with a
 * NullPointerException if that web view is absent.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

/**
 * A view binding class for the layout "activity_protocol"
 */
public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Uses the fully qualified platform type android.webkit.WebView; the type looked up in bind must
   * match it.
   */
  @NonNull
  public final android.webkit.WebView webView;

  public ActivityProtocolBinding(@NonNull ConstraintLayout root,
      @NonNull android.webkit.WebView webView) {
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params, and the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the lookup that failed, so the message names that view.
    missingId: {
      id = R.id.webView;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
