/*
 * Shows a lottery turntable dialog with the options in a 3-column grid. Tapping any cell asks the
 * server for the prize. The winning option is mapped to a step on an 8-step ring around the grid.
 * A highlight then circles the ring for four seconds and stops on that step. When the animation
 * ends, the dialog calls the spin-end listener, re-enables the close button, opens a reward dialog
 * for the prize type and reloads the task count. taskResponse and pointResponse carry state from
 * the requests into the spin, and selectedIndex carries state between animation frames.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mb.bestanswer.R;
import com.mb.bestanswer.adapter.TurntableAdapter;
import com.mb.bestanswer.databinding.DialogTurntableBinding;
import com.mb.bestanswer.network.response.TruntableTaskResponse;
import com.mb.bestanswer.network.response.TurntablePointResponse;
import com.mb.bestanswer.network.response.TurntableResponse;
import com.mb.bestanswer.utils.ImageLoader;
import com.mb.bestanswer.utils.ToolUtils;
import com.mb.bestanswer.view.SpaceItemDecoration;

public class TurntableDialog extends Dialog {
    public Context context;
    public DialogTurntableBinding binding;
    public TurntableResponse turntableResponse;
    public TruntableTaskResponse taskResponse;
    public TurntablePointResponse pointResponse;
    public TurntableAdapter adapter;
    /**
     * Last ring step highlighted, from 0 to 7. It starts at -1 so the first frame of the first
     * spin triggers an update.
     */
    public int selectedIndex = -1;
    public Handler handler;
    public SpinEndListener listener;

    /**
     * Both responses must be non-null, because setupViews immediately reads the options, the
     * background and the lottery count from them.
     */
    public TurntableDialog(@NonNull Context context, TurntableResponse turntableResponse, TruntableTaskResponse taskResponse) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.turntableResponse = turntableResponse;
        this.taskResponse = taskResponse;

        setupViews();
    }

    /**
     * Re-fetches the task after a spin so the adapter shows the new remaining count; on failure
     * the old count stays.
     */
    public final void loadTask() {
        RequestHelper.getTurntableTask(new ResponseCallback<TruntableTaskResponse>() {
            @Override
            public void onSuccess(TruntableTaskResponse response, String message) {
                taskResponse = response;
                adapter.setRemainingCount(response.getLotteryNumber());
            }

            @Override
            public void onFailure(TruntableTaskResponse response, String message, int code) {

            }
        });
    }

    public final void setupViews() {
        binding = DialogTurntableBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        // Returns false, so every key, back included, falls through to the dialog's default
        // handling.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(3, ToolUtils.dpToPx(6f), false));
        adapter = new TurntableAdapter(context, turntableResponse.getOptions(),
                taskResponse.getLotteryNumber(),
                optionClickListener);
        binding.recyclerView.setAdapter(adapter);
        ImageLoader.loadImage(turntableResponse.getTurntableBg(), binding.backgroundImage);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The message's what field is an adapter position. animateSpin calls handleMessage
        // directly, so the highlight changes synchronously inside the update callback instead of
        // being queued.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                adapter.setSelectedPosition(msg.what);
            }
        };
    }

    /**
     * Lets the owner push a fresh task without a request, with the same effect as a successful
     * loadTask.
     */
    public void updateTask(TruntableTaskResponse taskResponse) {
        this.taskResponse = taskResponse;
        adapter.setRemainingCount(taskResponse.getLotteryNumber());
    }

    public ItemClickListener optionClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position, Object item) {
            // Close stays disabled from the tap until the spin ends or the request fails, so the
            // dialog can't be dismissed mid-spin. The tapped position and item are ignored,
            // because the server decides the prize.
            binding.closeButton.setEnabled(false);
            RequestHelper.getTurntablePoint(String.valueOf(taskResponse.getId()), new ResponseCallback<TurntablePointResponse>() {
                @Override
                public void onSuccess(TurntablePointResponse response, String message) {
                    pointResponse = response;
                    for (TurntableResponse.OptionsDTO optionsDTO : turntableResponse.getOptions()) {
                        if (optionsDTO.getOptionId().equals(response.getOptionId())) {
                            // Combined with the ring-to-position map in animateSpin, option index
                            // i lands on grid position i for i up to 3 and on i+1 for 4 to 7, so
                            // center cell 4 is skipped. For example, index 4 becomes step 3, which
                            // becomes position 5.
                            int index = turntableResponse.getOptions().indexOf(optionsDTO);
                            // Map the option index to its step on the ring
                            if (index == 3) {
                                index = 7;
                            } else if (index == 4) {
                                index = 3;
                            } else if (index == 5) {
                                index = 6;
                            } else if (index == 6) {
                                index = 5;
                            } else if (index == 7) {
                                index = 4;
                            }
                            animateSpin(index);
                            break;
                        }
                    }
                }

                @Override
                public void onFailure(TurntablePointResponse response, String message, int code) {
                    binding.closeButton.setEnabled(true);
                }
            });
        }
    };

    public final void animateSpin(int targetPosition) {
        // Adds 32 steps, four laps of the 8-step ring. Since the target is below 8, the final
        // value modulo 8 is the target: target 7 runs from 0 to 39, and 39 % 8 = 7.
        ValueAnimator animator = ValueAnimator.ofInt(0, targetPosition + 32);
        animator.setDuration(4000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                int index = value % 8;
                // Acts only when the step changes, since many frames share one integer value.
                if (selectedIndex != index) {
                    selectedIndex = index;
                    // Map the ring step to the adapter position
                    int pos = selectedIndex;
                    // Steps 0 to 7 walk the grid border clockwise as positions 0, 1, 2, 5, 8, 7,
                    // 6, 3.
                    if (pos == 3) {
                        pos = 5;
                    } else if (pos == 4) {
                        pos = 8;
                    } else if (pos == 7) {
                        pos = 3;
                    } else if (pos == 5) {
                        pos = 7;
                    }
                    Message message = handler.obtainMessage(pos);
                    handler.handleMessage(message);
                }
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener must be set through setOnConfirmListener before a spin ends,
                // because it is called without a null check. pointResponse is the result saved by
                // the tap's request.
                listener.onSpinEnd();
                binding.closeButton.setEnabled(true);
                // Types 1, 2 and 3 open the bean, coupon and goods reward dialogs; any other type
                // shows none.
                if (pointResponse.getType() == 1) {
                    BeanRewardDialog dialog = new BeanRewardDialog(context, pointResponse);
                    dialog.show();
                } else if (pointResponse.getType() == 2) {
                    CouponRewardDialog dialog = new CouponRewardDialog(context, pointResponse);
                    dialog.show();
                } else if (pointResponse.getType() == 3) {
                    GoodsRewardDialog dialog = new GoodsRewardDialog(context, pointResponse);
                    dialog.show();
                }

                loadTask();
            }
        });
        animator.start();
    }

    /**
     * Registers the callback run at the end of each spin, before any reward dialog opens.
     */
    public void setOnConfirmListener(SpinEndListener listener) {
        this.listener = listener;
    }

    public interface SpinEndListener {
        void onSpinEnd();
    }
}
