/*
 * Gives typed access to the dialog_protocol layout: a LinearLayout root, two AppCompatButtons and
 * a TextView. inflate produces the view tree and hands it to bind. bind checks bt_cancel, bt_sure
 * and tv_protocol in that order, then builds the binding. A missing id ends the lookup at once
 * with a NullPointerException that names that id.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

public final class DialogProtocolBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to the view with id bt_cancel.
     */
    @NonNull
    public final AppCompatButton firstButton;

    /**
     * Bound to the view with id bt_sure.
     */
    @NonNull
    public final AppCompatButton secondButton;

    /**
     * Bound to the view with id tv_protocol.
     */
    @NonNull
    public final TextView contentText;

    /**
     * firstButton and secondButton are both AppCompatButtons taken by position, so bind must pass
     * the bt_cancel view first and the bt_sure view second.
     */
    public DialogProtocolBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root's own layout_* attributes then have no parent to
        // apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the returned view for bind. Attaching by hand needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProtocolBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.id.bt_cancel;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.bt_sure;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
            return new DialogProtocolBinding((LinearLayout) rootView, firstButton, secondButton,
                    contentText);
        }
        // Builds the message from the full resource name of the id that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
