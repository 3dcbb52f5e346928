/*
 * Drives the task-and-rewards screen, which has a task list, a lottery turntable progress panel
 * and two balance tiles. onResume reloads tasks, balance and turntable state from the server, and
 * an EventBus "Bean" event reloads the balance again; the fragment registers with EventBus in
 * initViews and unregisters in onDestroy. Task taps go through taskListener, which routes by
 * status and code to login, a reward dialog, other activities or a "Home_tab" event. The draw
 * button and both tiles share one touch handler that scales the view and acts on release.
 * turntableTask, filled by loadTurntable, gates drawLottery, and addicted, filled by loadBalance,
 * is passed on to the reward dialog.
 */
package com.mb.bestanswer.fragments;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.IngotWithdrawActivity;
import com.mb.bestanswer.activities.LoginActivity;
import com.mb.bestanswer.activities.MallActivity;
import com.mb.bestanswer.activities.PersonalActivity;
import com.mb.bestanswer.activities.SignActivity;
import com.mb.bestanswer.activities.WithdrawActivity;
import com.mb.bestanswer.adapter.TaskAdapter;
import com.mb.bestanswer.databinding.FragmentFindBinding;
import com.mb.bestanswer.fragments.base.BaseFragment;
import com.mb.bestanswer.network.response.PiggyBankResponse;
import com.mb.bestanswer.network.response.TaskResponse;
import com.mb.bestanswer.network.response.TaskRewardResponse;
import com.mb.bestanswer.network.response.TruntableTaskResponse;
import com.mb.bestanswer.network.response.TurntableResponse;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToolUtils;
import com.mb.bestanswer.utils.TypefaceUtils;
import com.mb.bestanswer.view.SpaceItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ItemClickListener;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import unnamed.TaskRewardDialog;
import unnamed.TurntableDialog;

public class FindFragment extends BaseFragment implements View.OnTouchListener {
    public FragmentFindBinding binding;
    public List<TaskResponse> tasks = new ArrayList<>();
    public TaskAdapter adapter;
    /**
     * Set from the user's isAddicted flag in loadBalance; it stays false until user info has
     * loaded once.
     */
    public Boolean addicted = false;
    /**
     * Latest result of loadTurntable; drawLottery treats null the same as having no draws left.
     */
    public TruntableTaskResponse turntableTask;
    public TurntableResponse turntable;
    /**
     * Created on the first successful draw and reused for every later draw.
     */
    public TurntableDialog dialog;

    /**
     * Sends a logged-out user to login. Otherwise status 3 opens the reward dialog, status 1 runs
     * the action for the task's code, and for any other status only the sign-in task opens its
     * page.
     */
    public ItemClickListener<TaskResponse> taskListener = new ItemClickListener<TaskResponse>() {
        @Override
        public void onItemClick(int index, TaskResponse task) {
            if (TextUtils.isEmpty(SpfUtils.getString("Token"))) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            // Confirming the reward reloads tasks and balance, so the claimed task and the new
            // totals show.
            if (task.getStatus() == 3) {
                TaskRewardDialog dialog = new TaskRewardDialog(getActivity(), task, addicted);
                dialog.setOnConfirmListener(new TaskRewardDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        loadTasks();
                        loadBalance();
                    }
                });
                dialog.show();
            } else if (task.getStatus() == 1) {
                if (task.getCode().equals("signin")) {
                    startActivity(new Intent(getActivity(), SignActivity.class));
                } else if (task.getCode().equals("profile")) {
                    startActivity(new Intent(getActivity(), PersonalActivity.class));
                } else if (task.getCode().equals("star")) {
                    // Open the rating page in the first installed store app, else fall back to the task's link
                    String[] options = task.getOptions();
                    boolean has = false;
                    // Each option is treated as a package name; the first installed one gets a
                    // market details URI for this app's own package.
                    for (String storePackage : options) {
                        if (ToolUtils.isAppInstalled(storePackage)) {
                            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.setPackage(storePackage);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            has = true;
                            break;
                        }
                    }
                    // When none of the listed packages is installed, the task's ext value is
                    // opened as a URI instead.
                    if (!has) {
                        Uri uri = Uri.parse(task.getExt());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    // Claim the rating reward shortly after leaving for the store
                    binding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The claim is sent unconditionally 2000 ms after leaving; success
                            // reloads the task list and failure is ignored.
                            RequestHelper.getTaskReward(new ResponseCallback<TaskRewardResponse>() {
                                @Override
                                public void onSuccess(TaskRewardResponse data, String msg) {
                                    loadTasks();
                                }

                                @Override
                                public void onFailure(TaskRewardResponse data, String msg, int code) {

                                }
                            });
                        }
                    }, 2000);
                } else {
                    // Any other pending task posts "Home_tab" over EventBus; onRefreshEvent here
                    // ignores that tag, so another subscriber handles it.
                    EventBus.getDefault().post("Home_tab");
                }
            } else if (task.getCode().equals("signin")) {
                // Sign-in stays reachable in any status other than 3.
                startActivity(new Intent(getActivity(), SignActivity.class));
            }
        }
    };

    @Override
    public void initViews() {
        // The guard keeps a second call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(1, ToolUtils.dpToPx(8), false));
        adapter = new TaskAdapter(getActivity(), tasks, taskListener);
        binding.recyclerView.setAdapter(adapter);
        TypefaceUtils.applyTextViewFont(binding.textView1);
        TypefaceUtils.applyTextViewFont(binding.textView2);
        TypefaceUtils.applyButtonFont(binding.button);
        TypefaceUtils.applyTextViewFont(binding.textView3);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListeners() {
        binding.button.setOnTouchListener(this);
        binding.layoutCompat1.setOnTouchListener(this);
        binding.layoutCompat2.setOnTouchListener(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentFindBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three loads run on every resume, so coming back from the sign-in, withdraw or other
        // pages shows fresh data.
        loadTasks();
        loadBalance();
        loadTurntable();
    }

    /**
     * Shared by the draw button and both tiles. It returns true for every event, so these views
     * get no normal click handling and the action fires on ACTION_UP.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        String token = SpfUtils.getString("Token");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(50)
                        .start();
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1.f)
                        .scaleY(1.f)
                        .setDuration(50)
                        .start();
                // The draw button does its own login check inside drawLottery.
                if (v == binding.button) {
                    drawLottery();
                } else {
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        // layoutCompat2 opens ingot withdrawal. layoutCompat1 opens
                        // WithdrawActivity only when "Hide_Withdraw" is 2, and the mall otherwise,
                        // including when the preference is unset and the default of 1 applies.
                        if (v == binding.layoutCompat2) {
                            startActivity(new Intent(getActivity(), IngotWithdrawActivity.class));
                        } else {
                            if (SpfUtils.getIntOrDefault("Hide_Withdraw", 1) == 2) {
                                startActivity(new Intent(getActivity(), WithdrawActivity.class));
                            } else {
                                startActivity(new Intent(getActivity(), MallActivity.class));
                            }
                        }
                    }
                }
                break;
            // A cancelled gesture only restores the scale, so a touch taken over by a parent
            // triggers no action.
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1.f)
                        .scaleY(1.f)
                        .setDuration(50)
                        .start();
                break;
        }
        return true;
    }

    /**
     * Needs a token and a loaded turntable task with draws remaining. Otherwise it sends the user
     * to login, or posts "Home_tab" when there is no task yet or no draws left.
     */
    public final void drawLottery() {
        if (TextUtils.isEmpty(SpfUtils.getString("Token"))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if (turntableTask == null || turntableTask.getLotteryNumber() == 0) {
            EventBus.getDefault().post("Home_tab");
            return;
        }
        RequestHelper.drawTurntable(String.valueOf(turntableTask.getId()), new ResponseCallback<TurntableResponse>() {
            @Override
            public void onSuccess(TurntableResponse data, String msg) {
                turntable = data;
                // The dialog is built from the first draw's result. Later draws reuse it and pass
                // only the current turntableTask through updateTask. When the spin ends,
                // loadTurntable runs so the remaining count and progress refresh.
                if (dialog == null) {
                    dialog = new TurntableDialog(getActivity(), turntable, turntableTask);
                    dialog.setOnConfirmListener(new TurntableDialog.SpinEndListener() {
                        @Override
                        public void onSpinEnd() {
                            loadTurntable();
                        }
                    });
                } else {
                    dialog.updateTask(turntableTask);
                }
                dialog.show();
            }

            @Override
            public void onFailure(TurntableResponse data, String msg, int code) {

            }
        });
    }

    /**
     * Shows the bean total in textView1 and the ingot value converted by the server rate in
     * textView3. When logged out, both show "0" without any request, which also gives the
     * animators below a numeric text to start from.
     */
    public final void loadBalance() {
        if (TextUtils.isEmpty(SpfUtils.getString("Token"))) {
            binding.textView1.setText("0");
            binding.textView3.setText("0");
            return;
        }
        RequestHelper.getPiggyBank(new ResponseCallback<PiggyBankResponse>() {
            @Override
            public void onSuccess(PiggyBankResponse piggyBankResponse, String msg) {
                // The stored rate is what the record fragments read as "Rate". User info is
                // requested only after this succeeds because the conversion below needs the rate.
                SpfUtils.putFloat("Rate", Float.parseFloat(piggyBankResponse.getPiggyBankExt().getRate().toString()));
                RequestHelper.getUserInfo(new ResponseCallback<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse data, String msg) {
                        // The font shrinks as the number grows: 12000 beans gives 16sp, 1500 gives
                        // 20sp and 999 gives 22sp.
                        if (data.getUserTotal().getBean() >= 10000) {
                            binding.textView1.setTextSize(16);
                            binding.textView3.setTextSize(16);
                        } else if (data.getUserTotal().getBean() >= 1000) {
                            binding.textView1.setTextSize(20);
                            binding.textView3.setTextSize(20);
                        } else {
                            binding.textView1.setTextSize(22);
                            binding.textView3.setTextSize(22);
                        }
                        addicted = data.getUserTotal().getIsAddicted() == 1;
                        // Counts from the number currently shown to the new bean total over 1.5 s.
                        // The start value is parsed from the text, so textView1 must hold a plain
                        // integer.
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(Integer.parseInt(binding.textView1.getText().toString()), data.getUserTotal().getBean());
                        valueAnimator.setDuration(1500);
                        valueAnimator.setInterpolator(new AccelerateInterpolator());
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int value = (int) animation.getAnimatedValue();
                                binding.textView1.setText(String.valueOf(value));
                            }
                        });
                        valueAnimator.start();
                        // The ingot amount is divided by the rate and truncated to four decimals;
                        // for example, 12345 ingots at a rate of 10000 give 1.2345.
                        float money = new BigDecimal(data.getUserTotal().getIngot()).divide(BigDecimal.valueOf(piggyBankResponse.getPiggyBankExt().getRate()), 4, BigDecimal.ROUND_DOWN).floatValue();
                        // Starts from textView3's current text, which the update listener always
                        // writes with four decimals under Locale.US, so the text parses back with
                        // a dot.
                        valueAnimator = ValueAnimator.ofFloat(Float.parseFloat(binding.textView3.getText().toString()), money);
                        valueAnimator.setDuration(1500);
                        valueAnimator.setInterpolator(new AccelerateInterpolator());
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float value = (float) animation.getAnimatedValue();
                                binding.textView3.setText(String.format(Locale.US, "%.4f", value));
                            }
                        });
                        valueAnimator.start();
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
     * Replaces the whole list with the server's tasks; on failure the current list stays as it is.
     */
    public final void loadTasks() {
        RequestHelper.getTasks(new ResponseCallback<List<TaskResponse>>() {
            @Override
            public void onSuccess(List<TaskResponse> data, String msg) {
                tasks.clear();
                tasks.addAll(data);
                adapter.setTasks(tasks);
            }

            @Override
            public void onFailure(List<TaskResponse> data, String msg, int code) {

            }
        });
    }

    public final void loadTurntable() {
        RequestHelper.getTurntableTask(new ResponseCallback<TruntableTaskResponse>() {
            @Override
            public void onSuccess(TruntableTaskResponse data, String msg) {
                turntableTask = data;
                // An isHide of 2 swaps the turntable panel for the alternate view and skips all
                // panel updates.
                if (data.getIsHide() == 2) {
                    binding.relativeLayout.setVisibility(View.GONE);
                    binding.view.setVisibility(View.VISIBLE);
                } else {
                    binding.relativeLayout.setVisibility(View.VISIBLE);
                    binding.view.setVisibility(View.GONE);
                    binding.progressBar.setMax(data.getTargetNum());
                    binding.progressBar.setProgress(data.getCurrentNum());
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The prefix is eight characters long, so the span from index 8 to length - 1
                    // covers exactly the remaining count. For example, a target of 10 and a
                    // current count of 7 give a highlighted "3".
                    builder.append("距离超值奖励还差")
                            .append(String.valueOf(data.getTargetNum() - data.getCurrentNum()))
                            .append("题");
                    // Highlight the remaining count between the prefix and the trailing character
                    builder.setSpan(new ClickableSpan() {
                        // onClick does nothing; the span is used only for the color it paints.
                        @Override
                        public void onClick(@NonNull View widget) {

                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(getResources().getColor(R.color.primary));
                            // The underline is removed so the count reads as colored text, not as
                            // a link.
                            ds.setUnderlineText(false);
                        }
                    }, 8, builder.length() - 1, 0);
                    binding.textView2.setText(builder);
                    // With zero draws the button gets the linje background and the complete-task
                    // label. Otherwise it shows the remaining draw count on the lingjiang
                    // background.
                    if (turntableTask.getLotteryNumber() == 0) {
                        binding.button.setBackgroundResource(R.mipmap.linje);
                        binding.button.setText("去完成");
                    } else {
                        binding.button.setText("领奖励（剩" + turntableTask.getLotteryNumber() + "次)");
                        binding.button.setBackgroundResource(R.mipmap.lingjiang);
                    }
                }
            }

            @Override
            public void onFailure(TruntableTaskResponse data, String msg, int code) {
            }
        });
    }

    /**
     * Delivered on the main thread because it touches views. Only the "Bean" tag is handled; other
     * strings, such as "Home_tab", are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String tag) {
        if (tag.equals("Bean")) {
            loadBalance();
        }
    }
}
