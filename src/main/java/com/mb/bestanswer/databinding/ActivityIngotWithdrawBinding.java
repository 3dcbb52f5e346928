/*
 * Wraps the activity_ingot_withdraw view tree, holding typed references to its LinearLayout root
 * and nine required children: a back icon, several TextViews, a LinearLayout used as the earn
 * control, a RecyclerView and an AppCompatButton. Inflation passes the tree to bind, which
 * resolves the children by id in alphabetical id order and builds the binding only once all nine
 * are found. A missing child ends bind with a NullPointerException naming its id; nothing is
 * configured on the views here.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

/**
 * Binds activity_ingot_withdraw: the balance, the tier grid, the withdraw and earn buttons and the
 * rules text.
 */
public final class ActivityIngotWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  /**
   * A LinearLayout, not a Button, found under id earnBtn; earnBtnText is bound separately under
   * its own id.
   */
  @NonNull
  public final LinearLayout earnBtn;

  @NonNull
  public final TextView earnBtnText;

  @NonNull
  public final TextView earnHint;

  @NonNull
  public final TextView ingotRecord;

  /**
   * No adapter or layout manager is set here; the owner of the binding must supply both before the
   * list can show anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final AppCompatButton withdrawBtn;

  /**
   * Arguments are positional and five of them are TextViews, so swapping two compiles yet binds
   * the wrong views; bind passes them in declaration order.
   */
  public ActivityIngotWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView desc, @NonNull LinearLayout earnBtn, @NonNull TextView earnBtnText,
      @NonNull TextView earnHint, @NonNull TextView ingotRecord, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalAmount, @NonNull AppCompatButton withdrawBtn) {
    this.rootView = rootView;
    this.back = back;
    this.desc = desc;
    this.earnBtn = earnBtn;
    this.earnBtnText = earnBtnText;
    this.earnHint = earnHint;
    this.ingotRecord = ingotRecord;
    this.recyclerView = recyclerView;
    this.totalAmount = totalAmount;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIngotWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIngotWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; attaching a null parent throws.
    View root = inflater.inflate(R.layout.activity_ingot_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIngotWithdrawBinding bind(@NonNull View rootView) {
    // Up to nine subtree searches run; if earnHint and withdrawBtn were both absent, id is
    // earnHint when the block breaks, since earnHint is searched first.
    int id;
    // The first view that is missing leaves the block with its id, which the message names.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.earnBtn;
      LinearLayout earnBtn = ViewBindings.findChildViewById(rootView, id);
      if (earnBtn == null) {
        break missingId;
      }

      id = R.id.earnBtnText;
      TextView earnBtnText = ViewBindings.findChildViewById(rootView, id);
      if (earnBtnText == null) {
        break missingId;
      }

      id = R.id.earnHint;
      TextView earnHint = ViewBindings.findChildViewById(rootView, id);
      if (earnHint == null) {
        break missingId;
      }

      id = R.id.ingotRecord;
      TextView ingotRecord = ViewBindings.findChildViewById(rootView, id);
      if (ingotRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      AppCompatButton withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // though every child was found.
      return new ActivityIngotWithdrawBinding((LinearLayout) rootView, back, desc, earnBtn,
          earnBtnText, earnHint, ingotRecord, recyclerView, totalAmount, withdrawBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
