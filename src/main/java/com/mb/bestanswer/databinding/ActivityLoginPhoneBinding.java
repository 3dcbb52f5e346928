/*
 * Wraps the activity_login_phone view tree, giving typed access to its LinearLayout root, a login
 * button, an agreement CheckBox, two EditTexts and two TextViews. Inflation passes the tree to
 * bind, which finds the six children by id in alphabetical id order and returns a binding only
 * when all are present. Otherwise it throws a NullPointerException that names the first missing
 * id. The binding reads no input and sets no listeners; it just holds the views.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

/**
 * Binds activity_login_phone. LoginPhoneActivity tells the clicks apart by the ids bt_login and
 * tv_code.
 */
public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Found under id et_code; etPhone below is under et_phone, and both share the EditText type, so
   * the constructor cannot catch them being swapped.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * A TextView under id tv_code rather than a button; tvAgreement is the one under tv_protocol.
   */
  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvAgreement;

  public ActivityLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull CheckBox cbAgree, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TextView tvGetCode, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; attaching a null parent throws.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The first view that is missing leaves the block with its id, which the message names.
    missingId: {
      id = R.id.bt_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Searched after et_code, so with both inputs missing the message names et_code.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Argument order matches the fields; two EditTexts and two TextViews travel in same-typed
      // pairs, so their order must be kept.
      return new ActivityLoginPhoneBinding((LinearLayout) rootView, btnLogin, cbAgree, etCode,
          etPhone, tvGetCode, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
