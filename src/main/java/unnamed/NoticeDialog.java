/*
 * Shows the fixed rules text in the rule layout, with one button that closes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.databinding.DialogRuleBinding;

/**
 * The rules AnswerFragment opens from its rule icon.
 */
public class NoticeDialog extends Dialog {
    public DialogRuleBinding binding;

    public NoticeDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog);
        binding = DialogRuleBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The rules are written into the code, so changing them means editing this string.
        binding.ruleText.setText("活动规则\n\n1. 答对题目即可获得金币，连续答对金币越多；\n"
                + "2. 每日答对一定题数可获得转盘抽奖机会；\n"
                + "3. 完成任务、每日签到可领取更多奖励；\n"
                + "4. 金币和红包可在提现页面提现到微信。");
        binding.button.setOnClickListener(v -> dismiss());
    }
}
