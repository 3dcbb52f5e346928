/*
 * Drives the quiz home screen: it loads a two-option question through RequestHelper, plays its
 * audio, submits the tapped option and loads the next question once the result dialog is
 * confirmed. Around that loop it refreshes the bean and ingot totals with counting animations, the
 * lottery task and its draw dialog, a scrolling withdraw list, and banner and interstitial ads.
 * Three MediaPlayer fields share the music switch: background music loops, a sound effect pauses
 * it and restarts it on completion, and question audio plays only while the fragment is resumed.
 * One onTouch handler serves every tappable view and sends signed-out users to LoginActivity for
 * most actions, while EventBus string events trigger reloads from elsewhere.
 */
package com.mb.bestanswer.fragments;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;

import com.mb.adsdk.interfaces.MbBannerListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.tools.MbBanner;
import com.mb.adsdk.tools.MbInsert;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.IngotWithdrawActivity;
import com.mb.bestanswer.activities.LoginActivity;
import com.mb.bestanswer.activities.MallActivity;
import com.mb.bestanswer.activities.WithdrawActivity;
import com.mb.bestanswer.databinding.FragmentAnswerBinding;
import com.mb.bestanswer.fragments.base.BaseFragment;
import com.mb.bestanswer.network.response.AnswerResponse;
import com.mb.bestanswer.network.response.PiggyBankResponse;
import com.mb.bestanswer.network.response.QuestionResponse;
import com.mb.bestanswer.network.response.TruntableTaskResponse;
import com.mb.bestanswer.network.response.TurntableResponse;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.network.response.WithdrawRandomResponse;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.SystemOutClass;
import com.mb.bestanswer.utils.ToolUtils;
import com.mb.bestanswer.utils.TypefaceUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConstants;
import unnamed.AddictionDialog;
import unnamed.AnswerResultDialog;
import unnamed.NoticeDialog;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import unnamed.TurntableDialog;
import unnamed.WelcomeDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnTouchListener itself so setListeners can hand this one instance to every tappable
 * view; onTouch tells the views apart by identity.
 */
public class AnswerFragment extends BaseFragment implements View.OnTouchListener {

    /**
     * Each player is released before it is replaced, and onDestroy releases all three; null means
     * none has been made yet.
     */
    private MediaPlayer answerPlayer = null;//题目语音播放器
    private MediaPlayer bgmPlayer = null;//背景音乐播放器
    private MediaPlayer effectPlayer = null;//音效播放器


    private FragmentAnswerBinding binding;
    /**
     * Spins the music switch while music is on; it is built once in initViews and restarted from
     * the switch listener and from onResume.
     */
    private RotateAnimation musicRotation;

    /**
     * Latest question from getQuestion, read by updateQuestionView and by submitAnswer for the
     * question id; null until the first load succeeds.
     */
    private QuestionResponse question;
    private MbInsert interstitialAd;
    private Boolean adShowing = false;
    /**
     * Epoch milliseconds: the banner callbacks stamp lastAdTime and onPause stamps pauseTime, and
     * showBannerAd compares the two to space banner requests.
     */
    private Long lastAdTime = 0L, pauseTime = 0L;
    /**
     * Set by both refreshUserInfo and updateQuestionView, and handed to AnswerResultDialog.
     */
    private Boolean addicted = false;
    /**
     * Built on the first successful draw and reused for later draws.
     */
    private TurntableDialog lotteryDialog;
    /**
     * Last task shown while the lottery area was visible; drawLottery reads its id and remaining
     * draw count.
     */
    private TruntableTaskResponse lotteryTask;

    private int lastLotteryNumber = 0;//用于比较抽奖次数是否增加


    /**
     * True from the end of onResume until onPause; playAudio does nothing while it is false, so
     * question audio does not start when the fragment is not in front.
     */
    private Boolean resumed = false;

    /**
     * Sends the chosen option's text with the current question's id, so question must already be
     * loaded. On success a status of 1 plays the correct sound and any other status plays the
     * wrong sound. Confirming the result dialog loads the next question with the joyful flag the
     * dialog supplies.
     */
    private void submitAnswer(String answer) {
        RequestHelper.answerQuestion(question.getQuestions().getId(), answer, new ResponseCallback<AnswerResponse>() {
            @Override
            public void onSuccess(AnswerResponse data, String msg) {
                playEffect(data.getStatus() == 1 ? R.raw.correct : R.raw.wrong);
                AnswerResultDialog dialog = new AnswerResultDialog(getActivity(), data, addicted);
                dialog.setOnConfirmListener(new AnswerResultDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(Boolean joyful) {
                        requestQuestion(joyful);
                    }
                });
                dialog.show();
            }

            @Override
            public void onFailure(AnswerResponse data, String msg, int code) {
                // The question shown may be out of date: the server's current one comes back,
                // and with it the options.
                requestQuestion(false);
            }
        });
    }

    /**
     * Signed-out users go to LoginActivity before the task is looked at.
     */
    private void drawLottery() {
        if (TextUtils.isEmpty(SpfUtils.getString("Token"))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // With no task loaded or no draws left, no draw is requested; "Home_tab" is passed to
        // EventBus.getDefault().post instead.
        if (lotteryTask == null || lotteryTask.getLotteryNumber() == 0) {
            EventBus.getDefault().post("Home_tab");
            return;
        }
        // Draws on the current task's id; a failed draw shows nothing.
        RequestHelper.drawTurntable(String.valueOf(lotteryTask.getId()), new ResponseCallback<TurntableResponse>() {

            @Override
            public void onSuccess(TurntableResponse data, String msg) {
                // The first draw builds the dialog with this response and hooks spin end to
                // refreshLotteryTask; later draws reuse the same dialog and only give it the
                // current task through updateTask.
                if (lotteryDialog == null) {
                    lotteryDialog = new TurntableDialog(getActivity(), data, lotteryTask);
                    lotteryDialog.setOnConfirmListener(new TurntableDialog.SpinEndListener() {
                        @Override
                        public void onSpinEnd() {
                            refreshLotteryTask();
                        }
                    });
                } else {
                    lotteryDialog.updateTask(lotteryTask);
                }
                lotteryDialog.show();
            }

            @Override
            public void onFailure(TurntableResponse data, String msg, int code) {

            }

        });
    }

    /**
     * joyful is carried through to updateQuestionView, where it selects the reward path; a failed
     * load keeps the current question on screen.
     */
    private void requestQuestion(Boolean joyful) {
        RequestHelper.getQuestion(new ResponseCallback<QuestionResponse>() {
            @Override
            public void onFailure(QuestionResponse data, String msg, int code) {
                SystemOutClass.printLog("打印日式：", msg + ":" + code);
                // The question still shown stays answerable.
                if (question != null) {
                    binding.optionOneButton.setEnabled(true);
                    binding.optionTwoButton.setEnabled(true);
                }
            }

            @Override
            public void onSuccess(QuestionResponse data, String msg) {
                question = data;
                updateQuestionView(joyful);
            }
        });
    }

    /**
     * Signed out, it zeroes both totals and hides the addicted badge without any request. Signed
     * in, it fetches the piggy bank first and stores its rate as "Rate", then fetches the user, so
     * the ingot total can be divided by that rate.
     */
    private void refreshUserInfo() {
        if (TextUtils.isEmpty(SpfUtils.getString("Token"))) {
            binding.beanText.setText("0");
            binding.ingotText.setText("0");
            addicted = false;
            binding.addictedView.setVisibility(View.GONE);
            return;
        }

        RequestHelper.getPiggyBank(new ResponseCallback<PiggyBankResponse>() {
            @Override
            public void onSuccess(PiggyBankResponse piggyBank, String msg) {
                SpfUtils.putFloat("Rate", Float.parseFloat(piggyBank.getPiggyBankExt().getRate().toString()));
                RequestHelper.getUserInfo(new ResponseCallback<UserResponse>() {

                    @Override
                    public void onSuccess(UserResponse data, String msg) {
                        SpfUtils.putString("USER_ID", String.valueOf(data.getId()));
                        // The text size of both totals follows the bean count: 10000 or more gives
                        // 16, 1000 to 9999 gives 20, and anything lower gives 22. For example,
                        // 2500 beans sets 20 on both.
                        if (data.getUserTotal().getBean() >= 10000) {
                            binding.beanText.setTextSize(16);
                            binding.ingotText.setTextSize(16);
                        } else if (data.getUserTotal().getBean() >= 1000) {
                            binding.beanText.setTextSize(20);
                            binding.ingotText.setTextSize(20);
                        } else {
                            binding.beanText.setTextSize(22);
                            binding.ingotText.setTextSize(22);
                        }
                        // Animates from the number currently shown, so beanText must hold a plain
                        // integer; both the "0" default and animateBeanCount's output are plain
                        // integers.
                        animateBeanCount(Integer.parseInt(binding.beanText.getText().toString()), data.getUserTotal().getBean());
                        // Ingots shown are the ingot total divided by the rate and truncated to
                        // four places. For example, 12345 at rate 100 gives 123.4500, and 1 at
                        // rate 3 gives 0.3333.
                        BigDecimal d = new BigDecimal(data.getUserTotal().getIngot().intValue())
                                .divide(BigDecimal.valueOf(piggyBank.getPiggyBankExt().getRate()), 4, BigDecimal.ROUND_DOWN);
                        // The start value is parsed back from ingotText, which works because
                        // animateIngotCount writes it with a dot separator.
                        animateIngotCount(Float.parseFloat(binding.ingotText.getText().toString()), d.floatValue());
                        addicted = data.getUserTotal().getIsAddicted() == 1;
                        binding.addictedView.setVisibility(addicted ? View.VISIBLE : View.GONE);

                    }

                    @Override
                    public void onFailure(UserResponse data, String msg, int code) {

                    }
                });
            }

            @Override
            public void onFailure(PiggyBankResponse data, String msg, int code) {

            }

        });
    }

    /**
     * Runs after every question render, on each resume and after each spin.
     */
    private void refreshLotteryTask() {
        RequestHelper.getTurntableTask(new ResponseCallback<TruntableTaskResponse>() {
            @Override
            public void onSuccess(TruntableTaskResponse data, String msg) {
                // An isIndexHide of 2 hides the whole lottery, progress and withdraw area.
                // lotteryTask is not replaced in that case, so it keeps the last visible task.
                if (data.getIsIndexHide() == 2) {
                    binding.lotteryView.setVisibility(View.GONE);
                    binding.lotteryNumText.setVisibility(View.GONE);
                    binding.taskProgress.setVisibility(View.GONE);
                    binding.taskTipText.setVisibility(View.GONE);
                    binding.withdrawListView.setVisibility(View.GONE);
                } else {
                    binding.lotteryView.setVisibility(View.VISIBLE);
                    binding.lotteryNumText.setVisibility(View.VISIBLE);
                    binding.taskTipText.setVisibility(View.VISIBLE);
                    binding.withdrawListView.setVisibility(View.VISIBLE);
                    binding.taskProgress.setVisibility(View.VISIBLE);
                    lotteryTask = data;
                    // A null count is shown as 0 and compared as 0.
                    int lotteryNumber = data.getLotteryNumber() != null ? data.getLotteryNumber() : 0;
                    binding.lotteryNumText.setText(String.valueOf(lotteryNumber));
                    // playAnimation() runs only when the count rose since the last refresh; since
                    // lastLotteryNumber starts at 0, the first refresh with any draws counts as a
                    // rise.
                    if (lotteryNumber > lastLotteryNumber) {
                        binding.lotteryView.playAnimation();
                    }
                    lastLotteryNumber = lotteryNumber;
                }
            }

            @Override
            public void onFailure(TruntableTaskResponse data, String msg, int code) {

            }

        });

    }

    /**
     * Called once from initData; an empty list leaves withdrawListView as it was.
     */
    private void loadWithdrawList() {
        RequestHelper.getWithdrawRandom(new ResponseCallback<List<WithdrawRandomResponse>>() {
            @Override
            public void onSuccess(List<WithdrawRandomResponse> data, String msg) {
                if (!data.isEmpty()) {
                    binding.withdrawListView.startWithList(data);
                }
            }

            @Override
            public void onFailure(List<WithdrawRandomResponse> data, String msg, int code) {

            }

        });

    }

    /**
     * Streams question audio from a URL, but only while the music switch is on and the fragment is
     * resumed.
     */
    private void playAudio(String url) {
        try {
            if (!binding.musicSwitch.isChecked() || !resumed){
                return;
            }
            // A new player is made per question, after the last one is released; start waits for
            // the async prepare to finish.
            if (answerPlayer != null) {
                answerPlayer.release();
            }
            answerPlayer = new MediaPlayer();
            answerPlayer.setDataSource(url);
            answerPlayer.prepareAsync();
            answerPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    answerPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * A stopped MediaPlayer cannot be restarted with start() without preparing it again. Each call
     * therefore builds a fresh looping player from R.raw.bgm through create, which hands the
     * player back already prepared.
     */
    private void playBgm() {
        try {
            // The player that switching music off stopped is released before a new one replaces it.
            if (bgmPlayer != null) {
                bgmPlayer.release();
            }
            bgmPlayer = MediaPlayer.create(getContext(), R.raw.bgm);
            bgmPlayer.setLooping(true);
            bgmPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing with music off. Otherwise it drops the previous effect player, pauses the
     * question audio and the background music, and plays the raw resource. On completion only the
     * background music restarts, and only if the switch is still on.
     */
    private void playEffect(int rawId) {
        try {
            if (!binding.musicSwitch.isChecked()){
                return;
            }
            if (effectPlayer != null) {
                effectPlayer.stop();//停止音频的播放
                effectPlayer.reset();//重置为刚创建的状态
                effectPlayer.release();//一旦确定不再使用播放器，需要调用此方法释放播放器资源
            }
            if (answerPlayer != null) {
                answerPlayer.pause();
            }
            if (binding.musicSwitch.isChecked()){
                bgmPlayer.pause();
            }
            effectPlayer = MediaPlayer.create(getContext(), rawId);
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (binding.musicSwitch.isChecked()) {
                        bgmPlayer.start();
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public pause and resume hook. A type of 1 restarts the existing background player when the
     * switch is on; any other value pauses it if it is playing. It never creates a player.
     */
    public void toggleBgm(int type) {
        if (type == 1) {//播放
            if (bgmPlayer != null && binding.musicSwitch.isChecked()) {
                bgmPlayer.start();
            }
        } else {//暂停
            if (bgmPlayer != null && bgmPlayer.isPlaying()) {
                bgmPlayer.pause();
            }
        }
    }

    /**
     * Skipped when IS_AD is 2. Otherwise a banner is requested unless the last stamp falls less
     * than 5000 ms before the last pause. For example, a load at 100000 and a pause at 103000 give
     * 3000, so no request is made; a lastAdTime of 0 always passes.
     */
    private void showBannerAd() {
        if (SpfUtils.getInt("IS_AD") == 2) {
            return;
        }
        if (adShowing) {
            return;
        }
        long time = pauseTime - lastAdTime;
        if (lastAdTime != 0 && time < 5000) {
            return;
        }
        SystemOutClass.printLog("时间显示", time);
        String userId = SpfUtils.getString("USER_ID");
        // The banner is sized to the screen width minus 40, and each load replaces whatever
        // bannerContainer held.
        new MbBanner(getActivity(), AdConstants.BANNER_AD_ID, userId, ToolUtils.getScreenWidth(true) - 40, new MbBannerListener() {

            @Override
            public void onAdDismiss(View view) {
                adShowing = false;
                binding.bannerContainer.removeAllViews();
                binding.bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdError(int code, String msg) {
                lastAdTime = System.currentTimeMillis();
                SystemOutClass.printLog("广告错误", code + msg);

            }

            @Override
            public void onAdLoad(View view) {
                lastAdTime = System.currentTimeMillis();
                binding.bannerContainer.removeAllViews();
                binding.bannerContainer.addView(view);
                binding.bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShow() {
                lastAdTime = System.currentTimeMillis();
            }
        });

    }

    /**
     * Each call builds a new MbInsert for the stored user id and shows it as soon as it caches;
     * errors are only logged.
     */
    private void loadInterstitialAd() {
        String userId = SpfUtils.getString("USER_ID");
        interstitialAd = new MbInsert(getActivity(), AdConstants.INSERT_AD_ID, userId, new MbInsertListener() {
            @Override
            public void onAdCache() {
                interstitialAd.showInsert();
            }

            @Override
            public void onAdError(int code, String msg, int waitSeconds) {
                SystemOutClass.printLog("插屏", msg);
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdDismiss() {
                interstitialAd.isDestroy();
            }

        });
    }

    /**
     * Loads the first question and the withdraw list; the totals and the lottery task come from
     * onResume.
     */
    @Override
    public void initData() {
        requestQuestion(false);
        loadWithdrawList();
    }

    /**
     * EventBus refuses to register the same subscriber twice, and the guard lets initViews run
     * again without failing.
     */
    @Override
    public void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Music defaults to on when no choice is stored.
        Boolean musicOpen = SpfUtils.getBooleanOrDefault("MusicBackGround", true);//是否开启音乐
        binding.musicSwitch.setChecked(musicOpen);
        // One full turn about the switch's centre every 6000 ms, at a linear rate and with no end.
        musicRotation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        musicRotation.setInterpolator(new LinearInterpolator());
        musicRotation.setRepeatCount(Animation.INFINITE);
        musicRotation.setFillAfter(true);
        musicRotation.setDuration(6000);
        if (binding.musicSwitch.isChecked()){
            playBgm();
            binding.musicSwitch.startAnimation(musicRotation);
        } else {
            musicRotation.cancel();
        }

        // Each toggle is saved, so the choice carries over to the next initViews. Switching off
        // stops the player and the spin, and switching on restarts the spin and rebuilds the
        // player through playBgm.
        binding.musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpfUtils.putBoolean("MusicBackGround", isChecked);
                if (!isChecked) {
                    if (bgmPlayer != null) {
                        bgmPlayer.stop();
                    }
                    binding.musicSwitch.clearAnimation();
                } else {
                    binding.musicSwitch.startAnimation(musicRotation);
                    playBgm();
                }
            }
        });
        TypefaceUtils.applyTextViewFont(binding.beanText);
        TypefaceUtils.applyTextViewFont(binding.answerNumText);
        TypefaceUtils.applyButtonFont(binding.optionOneButton);
        TypefaceUtils.applyButtonFont(binding.optionTwoButton);
        TypefaceUtils.applyTextViewFont(binding.taskTipText);
        TypefaceUtils.applyTextViewFont(binding.titleText);
        TypefaceUtils.applyTextViewFont(binding.lotteryNumText);
        TypefaceUtils.applyTextViewFont(binding.ingotText);
        // The welcome entry stays visible only when IS_AD is exactly 1.
        if (SpfUtils.getInt("IS_AD") != 1) {
            binding.welcomeView.setVisibility(View.GONE);
        }
    }

    /**
     * Routes all eight tappable views to this fragment's onTouch.
     */
    @Override
    public void setListeners() {
        binding.optionOneButton.setOnTouchListener(this);
        binding.optionTwoButton.setOnTouchListener(this);
        binding.addictedView.setOnTouchListener(this);
        binding.exchangeView.setOnTouchListener(this);
        binding.lotteryView.setOnTouchListener(this);
        binding.noticeView.setOnTouchListener(this);
        binding.welcomeView.setOnTouchListener(this);
        binding.ingotWithdrawView.setOnTouchListener(this);
    }

    /**
     * Fills the options, title, question number and combo from question; the task progress is
     * filled only for signed-in users.
     */
    private void updateQuestionView(Boolean joyful) {
        String token = SpfUtils.getString("Token");
        binding.optionOneButton.setText(question.getQuestions().getItem1());
        binding.optionTwoButton.setText(question.getQuestions().getItem2());
        binding.titleText.setText(question.getQuestions().getTitle());
        binding.answerNumText.setText("第" + question.getUserTotal().getAnswerNum() + "题");
        binding.comboText.setText("x" + question.getUserTotal().getComboNum() + " ");
        if (!TextUtils.isEmpty(token)) {
            // Progress counts from the previous reward step. For example, minNum 10, num 20 and 13
            // right today give a maximum of 10 and a progress of 3.
            binding.taskProgress.setMax(question.getNextRightTask().getNum() - question.getNextRightTask().getMinNum());
            binding.taskProgress.setProgress(question.getUserTotal().getTodayRightNum() - question.getNextRightTask().getMinNum());
        }

        addicted = question.getUserTotal().getIsAddicted() == 1;
        binding.addictedView.setVisibility(question.getUserTotal().getIsAddicted() == 1 ? View.VISIBLE : View.GONE);

        // On the joyful path it plays the reward animation and sound and counts up to the new bean
        // total. After 1500 ms, the same length as the count animation, it plays the question
        // audio, sets the tip and re-enables the options. With num 20 and 13 right today, the tip
        // asks for 7 more.
        if (joyful) {
            binding.rewardAnimView.playAnimation();
            playEffect(R.raw.answer_right);
            animateBeanCount(Integer.parseInt(binding.beanText.getText().toString()), question.getUserTotal().getBean());
            binding.beanText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playAudio(question.getQuestions().getAudioUrl());
                    binding.taskTipText.setText("继续答对" + (question.getNextRightTask().getNum() - question.getUserTotal().getTodayRightNum()) + "题，可获得超值奖励！");
                    binding.optionOneButton.setEnabled(true);
                    binding.optionTwoButton.setEnabled(true);
                }
            }, 1500);

        } else {
            // On the other path the bean total is set directly, or "0" when it is null, and the
            // options are re-enabled at once.
            if (question.getUserTotal().getBean() != null) {
                binding.beanText.setText(String.valueOf(question.getUserTotal().getBean()));
            } else {
                binding.beanText.setText("0");
            }
            playAudio(question.getQuestions().getAudioUrl());
            if (question.getNextRightTask().getNum() != null && question.getUserTotal().getTodayRightNum() != null) {
                binding.taskTipText.setText("继续答对" + (question.getNextRightTask().getNum() - question.getUserTotal().getTodayRightNum()) + "题，可获得超值奖励！");
            }
            binding.optionOneButton.setEnabled(true);
            binding.optionTwoButton.setEnabled(true);
        }
        // Every render refreshes the lottery task, and an interstitial is loaded when the
        // question's interstitial flag is 1.
        refreshLotteryTask();
        if (question.getIsInterstitialAd() == 1) {
            loadInterstitialAd();
        }

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentAnswerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Unregisters from EventBus and releases whichever of the three players exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        for (MediaPlayer player : new MediaPlayer[]{answerPlayer, bgmPlayer, effectPlayer}) {
            if (player != null) {
                player.release();
            }
        }
    }

    /**
     * Stamps pauseTime for the banner spacing check and blocks new question audio until the next
     * resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
        resumed = false;
    }

    /**
     * Refreshes the totals, restarts the switch spin when the background player exists and music
     * is on, may request a banner and refreshes the lottery before setting resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        if (bgmPlayer != null && binding.musicSwitch.isChecked()) {
            binding.musicSwitch.clearAnimation();
            binding.musicSwitch.startAnimation(musicRotation);
        }
        showBannerAd();
        refreshLotteryTask();
        resumed = true;
    }

    /**
     * Returning true consumes every touch. Down shrinks the view to 90% in 50 ms, up and cancel
     * restore it, and only up triggers an action.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        String token = SpfUtils.getString("Token");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                // The addicted badge and the notice open their dialogs without a login check.
                if (binding.addictedView == v) {
                    AddictionDialog dialog = new AddictionDialog(getActivity());
                    dialog.show();
                } else if ((binding.optionOneButton == v || binding.optionTwoButton == v)) {
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        break;
                    }
                    // Both options stay disabled until updateQuestionView enables them for the
                    // next question, or a failed call for the one shown, so one question takes one
                    // submit.
                    binding.optionOneButton.setEnabled(false);
                    binding.optionTwoButton.setEnabled(false);
                    if (binding.optionOneButton == v) {
                        submitAnswer(binding.optionOneButton.getText().toString());
                    } else {
                        submitAnswer(binding.optionTwoButton.getText().toString());
                    }
                } else if (v == binding.lotteryView) {
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        break;
                    }
                    drawLottery();
                } else if (v == binding.noticeView) {
                    NoticeDialog dialog = new NoticeDialog(getActivity());
                    dialog.show();
                } else if (v == binding.welcomeView) {
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        break;
                    }
                    WelcomeDialog dialog = new WelcomeDialog(getActivity());
                    dialog.show();
                } else if (v == binding.ingotWithdrawView) {
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        break;
                    }
                    startActivity(new Intent(getActivity(), IngotWithdrawActivity.class));
                } else {
                    // Among the registered views, only exchangeView reaches this branch.
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        break;
                    }
                    // A Hide_Withdraw of 2 opens WithdrawActivity; any other value, with 1 as the
                    // default, opens MallActivity.
                    int hide = SpfUtils.getIntOrDefault("Hide_Withdraw", 1);//隐藏兑换
                    if (hide == 2){
                        startActivity(new Intent(getActivity(), WithdrawActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), MallActivity.class));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                break;
        }
        return true;
    }

    /**
     * Counts beanText from start to end over 1500 ms, speeding up toward the end; each frame
     * writes a plain integer.
     */
    private void animateBeanCount(int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(1500);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                binding.beanText.setText(String.valueOf(currentValue));
            }
        });
        valueAnimator.start();
    }

    /**
     * Works like animateBeanCount for ingotText, writing four decimals in Locale.US so the text
     * always uses a dot and parses back as a float.
     */
    private void animateIngotCount(float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(1500);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                binding.ingotText.setText(String.format(Locale.US, "%.4f", currentValue));
            }
        });
        valueAnimator.start();
    }


    /**
     * Receives every posted String on the main thread: "Home_refresh" reloads the question and
     * "Bean" reloads the totals. Any other string is ignored here, including the "Home_tab" that
     * drawLottery posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String msg) {
        if (msg.equals("Home_refresh")) { //刷新首页
            requestQuestion(false);
        } else if (msg.equals("Bean")) {//刷新金豆数量
            refreshUserInfo();
        }

    }
}
