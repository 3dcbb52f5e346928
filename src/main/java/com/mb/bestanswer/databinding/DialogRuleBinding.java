/*
 * Gives typed access to the dialog_rule layout: a RelativeLayout root holding an AppCompatButton
 * and a TextView. inflate creates the tree and forwards it to bind. bind finds bt_sure, then
 * tv_addiction, and either returns a binding or throws, naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

public final class DialogRuleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound to the view with id bt_sure.
     */
    @NonNull
    public final AppCompatButton button;

    /**
     * Bound to the view with id tv_addiction.
     */
    @NonNull
    public final TextView ruleText;

    /**
     * The button and the text view differ in type, so a swapped argument order would not compile.
     */
    public DialogRuleBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
            @NonNull TextView ruleText) {
        this.rootView = rootView;
        this.button = button;
        this.ruleText = ruleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching; the caller adds the root somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the returned view. If attachToParent is
        // true, parent must be non-null or the addView call throws.
        View root = inflater.inflate(R.layout.dialog_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRuleBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // If both views are missing, the exception names bt_sure, because it is checked first.
            id = R.id.bt_sure;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.tv_addiction;
            TextView ruleText = ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a RelativeLayout.
            return new DialogRuleBinding((RelativeLayout) rootView, button, ruleText);
        }
        // Reached only by a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
