/*
 * Holds typed references to the views of the dialog_nick layout: a LinearLayout root, two
 * TextViews and an EditText. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child id in a fixed order and either returns a binding or throws, naming the
 * first id it could not find. The fields are final and set once, so a binding keeps pointing at
 * the views it was built from.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

public final class DialogNickBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to the view with id btn_cancel.
     */
    @NonNull
    public final TextView cancelButton;

    /**
     * Bound to the view with id btn_ok.
     */
    @NonNull
    public final TextView confirmButton;

    /**
     * Bound to the view with id et_dialog_nick.
     */
    @NonNull
    public final EditText nickInput;

    /**
     * Arguments are positional and cancelButton and confirmButton share a type, so swapping them
     * compiles but binds each name to the other view.
     */
    public DialogNickBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
            @NonNull TextView confirmButton, @NonNull EditText nickInput) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.nickInput = nickInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast and passed to the constructor.
        return rootView;
    }

    @NonNull
    public static DialogNickBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_* attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root rather than the parent, which
        // bind needs; parent still supplies layout params. If attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_nick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNickBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.id.btn_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.et_dialog_nick;
            EditText nickInput = ViewBindings.findChildViewById(rootView, id);
            if (nickInput == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogNickBinding((LinearLayout) rootView, cancelButton, confirmButton,
                    nickInput);
        }
        // id holds the last id tried. For example, if btn_cancel is found but btn_ok is not, the
        // message names btn_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
