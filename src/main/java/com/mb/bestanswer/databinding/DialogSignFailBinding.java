/*
 * Binds the dialog_sign_fail layout, a RelativeLayout root with an AppCompatButton, a
 * LinearLayout, a GaProgressBar and three TextViews. inflate creates the tree and passes its root
 * to bind. bind resolves six ids in order, including the GaProgressBar at pb_count. It returns a
 * binding only when all six are found, and otherwise throws a NullPointerException that names the
 * first missing id.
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

import com.mb.bestanswer.view.GaProgressBar;

public final class DialogSignFailBinding implements ViewBinding {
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
     * Bound to the view with id pb_count, typed as the project's GaProgressBar.
     */
    @NonNull
    public final GaProgressBar progressBar;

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
     * The three TextViews are positional. bind passes tv_bean, tv_subtitle and tv_sure as textOne,
     * textTwo and textThree, so reordering that call remaps them without a compile error.
     */
    public DialogSignFailBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
            @NonNull LinearLayout container, @NonNull GaProgressBar progressBar,
            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.progressBar = progressBar;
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
    public static DialogSignFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog root for bind. Attaching is done
        // manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sign_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignFailBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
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

            // findChildViewById is generic, so the view at pb_count is returned as a GaProgressBar
            // without an explicit cast.
            id = R.id.pb_count;
            GaProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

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

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new DialogSignFailBinding((RelativeLayout) rootView, button, container,
                    progressBar, textOne, textTwo, textThree);
        }
        // For example, if bt_cancel and ll_sure resolve but pb_count does not, the message names
        // pb_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
