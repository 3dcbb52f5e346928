/*
 * Binds the dialog_question_result layout, a RelativeLayout root with eleven required children:
 * one AppCompatButton, three ImageViews, a LinearLayout and six TextViews. inflate creates the
 * tree and forwards its root to bind. bind looks the ids up one at a time in a fixed order, then
 * passes the views to the constructor in that same order. The first id that cannot be found ends
 * the lookup with a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mb.bestanswer.R;

public final class DialogQuestionResultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound to the view with id bt_cancel.
     */
    @NonNull
    public final AppCompatButton confirmButton;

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
    public final ImageView imageThree;

    /**
     * Bound to the view with id iv_close.
     */
    @NonNull
    public final ImageView imageTwo;

    /**
     * Bound to the view with id tv_tip.
     */
    @NonNull
    public final TextView textFive;

    /**
     * Bound to the view with id tv_sure.
     */
    @NonNull
    public final TextView textFour;

    /**
     * Bound to the view with id tv_bean.
     */
    @NonNull
    public final TextView textOne;

    /**
     * Bound to the view with id tv_title.
     */
    @NonNull
    public final TextView textSix;

    /**
     * Bound to the view with id tv_subtitle.
     */
    @NonNull
    public final TextView textThree;

    /**
     * Bound to the view with id tv_bean_tip.
     */
    @NonNull
    public final TextView textTwo;

    /**
     * The parameter order differs from the field order, and several parameters share a type, so
     * only the argument order in bind decides the mapping. textOne to textSix receive tv_bean,
     * tv_bean_tip, tv_subtitle, tv_sure, tv_tip and tv_title, in that order, and a swap would
     * still compile.
     */
    public DialogQuestionResultBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton confirmButton, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
            @NonNull LinearLayout container, @NonNull TextView textOne, @NonNull TextView textTwo,
            @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
            @NonNull TextView textSix) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.container = container;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.textFive = textFive;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textSix = textSix;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog root itself, which bind casts. A
        // null parent combined with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_question_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuestionResultBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // Lookups run in the same order as the constructor arguments, starting with the
            // button.
            id = R.id.bt_cancel;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The three ImageViews are looked up as iv_ad, iv_close and iv_icon and become
            // imageOne, imageTwo and imageThree in that order.
            id = R.id.iv_ad;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.ll_sure;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The six TextViews follow, each lookup able to end the block if its id is absent.
            id = R.id.tv_bean;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.tv_bean_tip;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new DialogQuestionResultBinding((RelativeLayout) rootView, confirmButton,
                    imageOne, imageTwo, imageThree, container, textOne, textTwo, textThree,
                    textFour, textFive, textSix);
        }
        // id is whatever was assigned just before the failed lookup. For example, if every view up
        // to tv_bean_tip exists but tv_subtitle does not, the message names tv_subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
