/*
 * Wraps the activity_login view tree with typed references to its LinearLayout root and four
 * required children: an AppCompatButton, a CheckBox, a LinearLayout acting as the second login
 * control and a TextView. Inflation hands the tree to bind, which looks the children up by id and
 * throws a NullPointerException naming the first id that is absent.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds activity_login. LoginActivity tells the two buttons apart by their ids bt_other and ll_wx.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id bt_other; field names differ from ids throughout, which matters when matching
   * this binding against the layout.
   */
  @NonNull
  public final AppCompatButton btnPhoneLogin;

  /**
   * Found under id cb_protocol, an id the phone-login and logout layouts also use; each binding
   * searches only its own tree.
   */
  @NonNull
  public final CheckBox cbAgree;

  /**
   * Typed as LinearLayout and found under id ll_wx, so code treating it as a button can rely only
   * on general View methods such as click listeners.
   */
  @NonNull
  public final LinearLayout btnWechatLogin;

  @NonNull
  public final TextView tvAgreement;

  public ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPhoneLogin, @NonNull CheckBox cbAgree,
      @NonNull LinearLayout btnWechatLogin, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.cbAgree = cbAgree;
    this.btnWechatLogin = btnWechatLogin;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; attaching a null parent throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The first view that is missing leaves the block with its id, which the message names.
    missingId: {
      // Lookups follow the ids alphabetically: bt_other, cb_protocol, ll_wx, tv_protocol; the
      // first null decides the reported id.
      id = R.id.bt_other;
      AppCompatButton btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnPhoneLogin, cbAgree,
          btnWechatLogin, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
