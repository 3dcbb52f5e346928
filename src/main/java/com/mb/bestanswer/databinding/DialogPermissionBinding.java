/*
 * Wraps the dialog_permission layout, whose root is a RelativeLayout, in an object with one typed
 * field per required child: an ImageView, a LinearLayout and two TextViews. inflate creates the
 * tree and delegates to bind. bind resolves the four ids in order and stops at the first one
 * absent. The result is either a fully populated binding or a NullPointerException that names the
 * missing id, so callers never see a binding with an empty field.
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

public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound to the view with id iv_close.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Bound to the view with id ll_sure.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Bound to the view with id tv_sure.
     */
    @NonNull
    public final TextView confirmText;

    /**
     * Bound to the view with id tv_title.
     */
    @NonNull
    public final TextView messageText;

    /**
     * confirmText and messageText are both TextViews taken by position, so the order of the call in
     * bind must match this parameter list.
     */
    public DialogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout container, @NonNull TextView confirmText,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.confirmText = confirmText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller decides where the
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the call returns the inflated view itself. Attaching
        // happens on the next lines, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // The lookup order sets which id the exception reports when several are missing:
            // iv_close is checked first.
            id = R.id.iv_close;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ll_sure;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new DialogPermissionBinding((RelativeLayout) rootView, icon, container,
                    confirmText, messageText);
        }
        // Only reached through a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
