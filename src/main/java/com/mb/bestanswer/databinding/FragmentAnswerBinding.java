/*
 * Wraps the fragment_answer view tree, the largest binding here, with typed references to its
 * LinearLayout root and twenty required children. Among them are two AppCompatButtons, a CheckBox,
 * a FrameLayout, Lottie animation views, a MarqueeView and the project's GaProgressBar. Either
 * inflate method builds the tree and hands it to bind, which searches for each child by id in
 * alphabetical id order and constructs the binding only if all twenty are found. The first absent
 * id stops bind with a NullPointerException naming it. The views are held as inflated; no text,
 * animation, listener or ad content is set here.
 */
package com.mb.bestanswer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mb.bestanswer.R;
import com.mb.bestanswer.view.GaProgressBar;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binds fragment_answer: balances, the question and its two options, the lottery entry with its
 * task progress, the withdrawal ticker, the music switch and the banner slot.
 */
public final class FragmentAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id bt_answer_1; optionTwoButton comes from bt_answer_2, and the two share a type,
   * so their order in the constructor matters.
   */
  @NonNull
  public final AppCompatButton optionOneButton;

  @NonNull
  public final AppCompatButton optionTwoButton;

  /**
   * A CheckBox under id cb_music; bind reads and sets nothing on it.
   */
  @NonNull
  public final CheckBox musicSwitch;

  /**
   * A FrameLayout under id fl_ad; nothing is added to it here.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Found under id iv_addiction, also used in dialog_task; the two never collide because each bind
   * searches its own root.
   */
  @NonNull
  public final ImageView addictedView;

  /**
   * Found under id iv_open; noticeView below comes from iv_rule.
   */
  @NonNull
  public final ImageView welcomeView;

  @NonNull
  public final ImageView noticeView;

  /**
   * Found under id la_bean; lotteryView below comes from la_turntable, and neither animation is
   * started here.
   */
  @NonNull
  public final LottieAnimationView rewardAnimView;

  @NonNull
  public final LottieAnimationView lotteryView;

  @NonNull
  public final LinearLayout exchangeView;

  /**
   * A LinearLayout under id ll_ingot; exchangeView above comes from ll_bean.
   */
  @NonNull
  public final LinearLayout ingotWithdrawView;

  /**
   * Found under id marquee_view; the binding holds the MarqueeView with no items supplied.
   */
  @NonNull
  public final MarqueeView withdrawListView;

  /**
   * Found under id pb_count and typed as the project's GaProgressBar, so the layout must use that
   * class at this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GaProgressBar taskProgress;

  @NonNull
  public final TextView beanText;

  /**
   * Found under id tv_number; ingotText comes from tv_red and comboText from tv_right_number.
   */
  @NonNull
  public final TextView answerNumText;

  @NonNull
  public final TextView ingotText;

  @NonNull
  public final TextView comboText;

  @NonNull
  public final TextView taskTipText;

  @NonNull
  public final TextView titleText;

  /**
   * Found under id tv_turntable and searched last, so it is reported only when all nineteen
   * earlier lookups succeeded.
   */
  @NonNull
  public final TextView lotteryNumText;

  /**
   * There are twenty-one positional parameters, seven of them TextViews; a swap between same-typed
   * arguments compiles silently, so keep the order bind uses.
   */
  public FragmentAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton optionOneButton, @NonNull AppCompatButton optionTwoButton,
      @NonNull CheckBox musicSwitch, @NonNull FrameLayout bannerContainer,
      @NonNull ImageView addictedView, @NonNull ImageView welcomeView,
      @NonNull ImageView noticeView, @NonNull LottieAnimationView rewardAnimView,
      @NonNull LottieAnimationView lotteryView, @NonNull LinearLayout exchangeView,
      @NonNull LinearLayout ingotWithdrawView, @NonNull MarqueeView withdrawListView,
      @NonNull GaProgressBar taskProgress, @NonNull TextView beanText,
      @NonNull TextView answerNumText, @NonNull TextView ingotText, @NonNull TextView comboText,
      @NonNull TextView taskTipText, @NonNull TextView titleText,
      @NonNull TextView lotteryNumText) {
    this.rootView = rootView;
    this.optionOneButton = optionOneButton;
    this.optionTwoButton = optionTwoButton;
    this.musicSwitch = musicSwitch;
    this.bannerContainer = bannerContainer;
    this.addictedView = addictedView;
    this.welcomeView = welcomeView;
    this.noticeView = noticeView;
    this.rewardAnimView = rewardAnimView;
    this.lotteryView = lotteryView;
    this.exchangeView = exchangeView;
    this.ingotWithdrawView = ingotWithdrawView;
    this.withdrawListView = withdrawListView;
    this.taskProgress = taskProgress;
    this.beanText = beanText;
    this.answerNumText = answerNumText;
    this.ingotText = ingotText;
    this.comboText = comboText;
    this.taskTipText = taskTipText;
    this.titleText = titleText;
    this.lotteryNumText = lotteryNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params; attaching a null parent throws.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The first view that is missing leaves the block with its id, which the message names.
    missingId: {
      // Each lookup walks the children of the root, so bind performs up to twenty searches; a
      // failure partway leaves the earlier finds unused.
      id = R.id.bt_answer_1;
      AppCompatButton optionOneButton = ViewBindings.findChildViewById(rootView, id);
      if (optionOneButton == null) {
        break missingId;
      }

      id = R.id.bt_answer_2;
      AppCompatButton optionTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoButton == null) {
        break missingId;
      }

      id = R.id.cb_music;
      CheckBox musicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (musicSwitch == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_addiction;
      ImageView addictedView = ViewBindings.findChildViewById(rootView, id);
      if (addictedView == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView welcomeView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeView == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.la_bean;
      LottieAnimationView rewardAnimView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnimView == null) {
        break missingId;
      }

      id = R.id.la_turntable;
      LottieAnimationView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.ll_bean;
      LinearLayout exchangeView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeView == null) {
        break missingId;
      }

      id = R.id.ll_ingot;
      LinearLayout ingotWithdrawView = ViewBindings.findChildViewById(rootView, id);
      if (ingotWithdrawView == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView withdrawListView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawListView == null) {
        break missingId;
      }

      id = R.id.pb_count;
      GaProgressBar taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      // tv_bean is also an id in dialog_task, where it fills that binding's beanText; here it is
      // searched within this fragment's tree only.
      id = R.id.tv_bean;
      TextView beanText = ViewBindings.findChildViewById(rootView, id);
      if (beanText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView answerNumText = ViewBindings.findChildViewById(rootView, id);
      if (answerNumText == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView ingotText = ViewBindings.findChildViewById(rootView, id);
      if (ingotText == null) {
        break missingId;
      }

      id = R.id.tv_right_number;
      TextView comboText = ViewBindings.findChildViewById(rootView, id);
      if (comboText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView taskTipText = ViewBindings.findChildViewById(rootView, id);
      if (taskTipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_turntable;
      TextView lotteryNumText = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNumText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; every view passed here was found, so a failure now
      // can only be the root's type.
      return new FragmentAnswerBinding((LinearLayout) rootView, optionOneButton, optionTwoButton,
          musicSwitch, bannerContainer, addictedView, welcomeView, noticeView, rewardAnimView,
          lotteryView, exchangeView, ingotWithdrawView, withdrawListView, taskProgress, beanText,
          answerNumText, ingotText, comboText, taskTipText, titleText, lotteryNumText);
    }
    // If, say, cb_music and tv_title were both missing, the break happens at cb_music, so the
    // message names cb_music.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
