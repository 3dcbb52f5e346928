/*
 * Builds its views once in initView from the AnswerResponse and the addicted flag passed to the
 * constructor, then waits for a tap. Both tap targets end in confirm, which dismisses the dialog
 * and then calls the listener. setOnConfirmListener must therefore be called before the dialog can
 * be closed. The outcome depends on status alone.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.databinding.DialogQuestionResultBinding;
import com.mb.bestanswer.network.response.AnswerResponse;

/**
 * The result of one answer: right with the beans earned, or wrong. Closing it in any way reports
 * onConfirm(true) after a right answer (the next question then counts the beans up) and
 * onConfirm(false) after a wrong one.
 */
public class AnswerResultDialog extends Dialog {
    public Context context;
    public AnswerResponse response;
    public Boolean addicted;
    public DialogQuestionResultBinding binding;
    public OnConfirmListener listener;

    public AnswerResultDialog(@NonNull Context context, AnswerResponse response, Boolean addicted) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.response = response;
        this.addicted = addicted;
        initView();
    }

    public final void initView() {
        binding = DialogQuestionResultBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The next question comes only through confirm, so Back and touches outside don't close it.
        setCancelable(false);
        // Only status 1 counts as right; every other value is treated as wrong.
        boolean right = response.getStatus() == 1;

        binding.textSix.setText(right ? "回答正确" : "回答错误");
        binding.textThree.setText(right ? "太棒了，继续加油！" : "别灰心，下一题一定行！");
        // Filled even after a wrong answer, but hidden just below, so only a right answer shows
        // it.
        binding.textOne.setText("+" + response.getBean());
        binding.textTwo.setText("金币已存入账户");
        binding.textOne.setVisibility(right ? View.VISIBLE : View.GONE);
        binding.textTwo.setVisibility(right ? View.VISIBLE : View.GONE);
        binding.imageThree.setVisibility(right ? View.VISIBLE : View.GONE);
        // 防沉迷：奖励减少的提示
        binding.textFive.setText("您今日答题较多，答题奖励已减少，请注意休息");
        // addicted is a Boolean unboxed here, so the constructor must be given true or false.
        binding.textFive.setVisibility(addicted ? View.VISIBLE : View.GONE);
        binding.textFour.setText(right ? "开心收下" : "继续答题");
        // No server call doubles an answer's beans, so the ad claim and the plain claim stay hidden.
        binding.imageOne.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);

        // The container and imageTwo both confirm, carrying the right or wrong result worked out
        // above.
        binding.container.setOnClickListener(v -> confirm(right));
        binding.imageTwo.setOnClickListener(v -> confirm(right));
    }

    public final void confirm(boolean joyful) {
        dismiss();
        // The listener runs after dismiss has been called, so whatever it opens next does not have
        // to wait on this dialog.
        listener.onConfirm(joyful);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(Boolean joyful);
    }
}
