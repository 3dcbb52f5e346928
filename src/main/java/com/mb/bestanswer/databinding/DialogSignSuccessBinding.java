/*
 * Wraps the dialog_sign_success layout: a RelativeLayout root with an AppCompatButton, a
 * LinearLayout and two TextViews. inflate creates the tree and passes its root to bind. bind looks
 * up bt_cancel, ll_sure, tv_bean and tv_sure in order. The first one that is absent ends the
 * lookup with a NullPointerException naming it; otherwise a binding holding all four views is
 * returned.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

public final class DialogSignSuccessBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound to the view with id bt_cancel.
     */
    @NonNull
    public final AppCompatButton button;

    /**
     * Bound to the view with id ll_sure.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Bound to the view with id tv_bean.
     */
    @NonNull
    public final TextView messageText;

    /**
     * Bound to the view with id tv_sure.
     */
    @NonNull
    public final TextView confirmText;

    /**
     * messageText comes before confirmText and both are TextViews, so swapping them in the call from
     * bind compiles but binds each name to the other view.
     */
    public DialogSignSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton button, @NonNull LinearLayout container,
            @NonNull TextView messageText, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back for bind. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // Lookup order matches the constructor's parameter order and decides which id the
            // exception reports first.
            id = R.id.bt_cancel;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.ll_sure;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_bean;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a RelativeLayout.
            return new DialogSignSuccessBinding((RelativeLayout) rootView, button, container,
                    messageText, confirmText);
        }
        // id keeps the value set before the failed lookup. For example, if tv_bean is missing, the
        // message names tv_bean, even though tv_sure was never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
