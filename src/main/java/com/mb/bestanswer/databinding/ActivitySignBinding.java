/*
 * Binds the activity_sign layout: a ConstraintLayout root holding three buttons, two
 * RecyclerViews, a rounded avatar image and four text views. Both inflate methods inflate the
 * layout and pass the root to bind. bind looks up all ten children by id in declaration order and
 * builds the binding only if every one is found. Otherwise it throws at the first missing one.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mb.bestanswer.R;

/**
 * A view binding class for the layout "activity_sign"
 */
public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Declared as a plain Button, unlike the other two buttons, so the view behind secondaryButton
   * only has to be a Button.
   */
  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final AppCompatButton tertiaryButton;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * Filled from R.id.session_button, the same id ActivityPersonalBinding uses for its avatar.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * In order, the four text fields come from textView_first, textView_third, textView_fifteenth
   * and textView_ninth, not from consecutive ids.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Assigns the views as passed; only bind confirms they were found in the layout.
   */
  public ActivitySignBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton confirmButton,
      @NonNull Button secondaryButton, @NonNull AppCompatButton tertiaryButton,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull RoundedImageView avatarImage, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.firstList = firstList;
    this.secondList = secondList;
    this.avatarImage = avatarImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; the manual addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so after a break id names the missing view. For example, if
    // firstList is found but secondList is not, the message names secondList and the remaining
    // five lookups are skipped.
    missingId: {
      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      AppCompatButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.session_button;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.textView_first;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textView_third;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.textView_fifteenth;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.textView_ninth;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups pass and requires the root to be a
      // ConstraintLayout.
      return new ActivitySignBinding((ConstraintLayout) rootView, confirmButton, secondaryButton,
          tertiaryButton, firstList, secondList, avatarImage, firstText, secondText, thirdText,
          fourthText);
    }
    // The numeric id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
