/*
 * Holds typed references into the dialog_redbag layout: a RelativeLayout root, two ImageViews, a
 * LinearLayout and four TextViews. inflate creates the views and delegates to bind. bind checks
 * seven ids in order and returns a binding only when all of them resolve. Otherwise it throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

public final class DialogRedbagBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound to the view with id ll_sure.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Bound to the view with id iv_ad.
     */
    @NonNull
    public final ImageView imageOne;

    /**
     * Bound to the view with id iv_icon.
     */
    @NonNull
    public final ImageView imageTwo;

    /**
     * Bound to the view with id tv_title.
     */
    @NonNull
    public final TextView textFour;

    /**
     * Bound to the view with id tv_bean.
     */
    @NonNull
    public final TextView textOne;

    /**
     * Bound to the view with id tv_sure.
     */
    @NonNull
    public final TextView textThree;

    /**
     * Bound to the view with id tv_subtitle.
     */
    @NonNull
    public final TextView textTwo;

    /**
     * All four TextViews share a type and are matched only by position. bind passes tv_bean,
     * tv_subtitle, tv_sure and tv_title as textOne to textFour, and reordering the call would
     * silently remap them.
     */
    public DialogRedbagBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull LinearLayout container, @NonNull TextView textOne, @NonNull TextView textTwo,
            @NonNull TextView textThree, @NonNull TextView textFour) {
        this.rootView = rootView;
        this.container = container;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedbagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedbagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the returned view is the dialog root, not parent. When attachToParent
        // is true, parent has to be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_redbag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedbagBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // This order decides which id is reported if several are missing; iv_ad comes first.
            id = R.id.iv_ad;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.ll_sure;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The TextViews are checked last, in the same order they are passed to the
            // constructor.
            id = R.id.tv_bean;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a RelativeLayout.
            return new DialogRedbagBinding((RelativeLayout) rootView, imageOne, imageTwo, container,
                    textOne, textTwo, textThree, textFour);
        }
        // For example, if iv_ad and iv_icon resolve but ll_sure does not, id still holds ll_sure
        // here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
