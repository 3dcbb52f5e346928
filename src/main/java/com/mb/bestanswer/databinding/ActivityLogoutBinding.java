/*
 * Wraps the activity_logout view tree with typed references to its LinearLayout root, a confirm
 * AppCompatButton, an agreement CheckBox and TextView, and a WebView. Inflation hands the tree to
 * bind, which resolves the four children by id and throws a NullPointerException naming the first
 * id that is missing. Nothing here loads content into the WebView or wires the button.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

/**
 * Binds activity_logout: the deletion notice, the agreement box and the confirm button (id
 * bt_logout).
 */
public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  /**
   * Found under id cb_protocol, shared by name with both login layouts; tvAgreement likewise comes
   * from tv_protocol.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Found under id webview; the binding holds the WebView as created by inflation, with no
   * settings changed.
   */
  @NonNull
  public final WebView webContent;

  public ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogout,
      @NonNull CheckBox cbAgree, @NonNull TextView tvAgreement, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cbAgree = cbAgree;
    this.tvAgreement = tvAgreement;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; attaching a null parent throws.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // The first view that is missing leaves the block with its id, which the message names.
    missingId: {
      // The order bt_logout, cb_protocol, tv_protocol, webview decides which id is reported when
      // several are missing.
      id = R.id.bt_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a view from another layout fails either in a lookup
      // above or here.
      return new ActivityLogoutBinding((LinearLayout) rootView, btnLogout, cbAgree, tvAgreement,
          webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
