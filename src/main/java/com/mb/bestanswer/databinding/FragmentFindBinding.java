/*
 * Holds typed references to the views of the fragment_find layout, so callers use fields instead
 * of repeated findViewById calls. inflate builds the view tree without attaching it, adds it to
 * the parent if asked, then passes it to bind. bind looks up each required id below the root in a
 * fixed order and either builds the binding or throws naming the first id it could not find. The
 * root must be a NestedScrollView, and every field is set once in the constructor and never
 * reassigned.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;
import com.mb.bestanswer.view.GaProgressBar;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Bound to R.id.bt_turntable.
   */
  @NonNull
  public final AppCompatButton button;

  /**
   * Bound to R.id.ll_bean.
   */
  @NonNull
  public final LinearLayoutCompat layoutCompat1;

  /**
   * Bound to R.id.ll_red.
   */
  @NonNull
  public final LinearLayoutCompat layoutCompat2;

  /**
   * Bound to R.id.pb_count.
   */
  @NonNull
  public final GaProgressBar progressBar;

  /**
   * Bound to R.id.recycler_task.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to R.id.rl_turntable.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bound to R.id.tv_bean.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Bound to R.id.tv_number.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Bound to R.id.tv_red.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Bound to R.id.view_top.
   */
  @NonNull
  public final View view;

  /**
   * Only stores the given views and does no lookup or null check, so code that skips bind must
   * supply matching views itself.
   */
  public FragmentFindBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton button,
      @NonNull LinearLayoutCompat layoutCompat1, @NonNull LinearLayoutCompat layoutCompat2,
      @NonNull GaProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.layoutCompat1 = layoutCompat1;
    this.layoutCompat2 = layoutCompat2;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached so attaching is decided below; when attachToParent is true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_turntable;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ll_bean;
      LinearLayoutCompat layoutCompat1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompat1 == null) {
        break missingId;
      }

      id = R.id.ll_red;
      LinearLayoutCompat layoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompat2 == null) {
        break missingId;
      }

      id = R.id.pb_count;
      GaProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_turntable;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new FragmentFindBinding((NestedScrollView) rootView, button, layoutCompat1,
          layoutCompat2, progressBar, recyclerView, relativeLayout, textView1, textView2, textView3,
          view);
    }
    // Reached only through a break, so id is the lookup that failed; for example, if bt_turntable
    // and ll_bean are found but ll_red is absent, the message ends with the full resource name for
    // id/ll_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
