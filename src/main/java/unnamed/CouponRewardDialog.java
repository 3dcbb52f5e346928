/*
 * Shows a turntable prize from a TurntablePointResponse and claims it on the server. showPrize
 * fills the views and wires the claim button. On release, the button either goes through
 * loadInspireAd, which shows a loading dialog, loads a rewarded video and claims once the reward
 * is granted, or it calls submitReward directly. On success, submitReward posts "Bean" on the
 * event bus, also posts "Ingot" when a video paid out, and then closes; on failure it shows the
 * server's message. The constructor calls initView, so a subclass override of initView runs before
 * that subclass's own constructor body.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.tools.MbInspire;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.DialogInspireBinding;
import com.mb.bestanswer.network.response.TurntablePointResponse;
import com.mb.bestanswer.utils.ButtonUtils;
import com.mb.bestanswer.utils.ImageLoader;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToastUtils;
import com.mb.bestanswer.utils.ToolUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A coupon won on the turntable. It is claimed like the bean prize: through a rewarded video
 * first when the prize asks for one (isAd == 1), doubled when it offers that (isDouble == 1).
 */
public class CouponRewardDialog extends Dialog {
    /**
     * The context the dialog was built with; loadInspireAd casts it to BaseActivity and to
     * Activity.
     */
    public Context hostContext;
    public TurntablePointResponse response;
    /**
     * Kept in a field so the listener's callbacks can show and release the same ad object.
     */
    public MbInspire adInspire;

    public CouponRewardDialog(@NonNull Context context, TurntablePointResponse response) {
        // hostContext must be a BaseActivity for the ad flow's casts.
        super(context, R.style.Theme_Dialog);
        hostContext = context;
        this.response = response;
        initView();
    }

    public void initView() {
        DialogInspireBinding binding = DialogInspireBinding.inflate(LayoutInflater.from(hostContext));
        setContentView(binding.getRoot());
        // Maps the binding's views: image to the icon, thirdText to the title, firstText to the
        // subtitle, secondText to the button label, and layout to the touch target.
        showPrize(binding.image, binding.thirdText, binding.firstText, binding.secondText, binding.layout);
    }

    // 奖品信息和领取按钮
    public final void showPrize(ImageView icon, TextView title, TextView subTitle, TextView sure, View claim) {
        // A touch outside leaves the dialog open, so the prize stays on screen until it is
        // claimed.
        setCanceledOnTouchOutside(false);
        ImageLoader.loadImage(response.getGiftIcon(), icon);
        title.setText(response.getTitle());
        subTitle.setText(response.getSubTitle());
        if (response.getIsDouble() != 1) {
            sure.setText("领取");
        } else {
            // The label follows the multiplier: getAdMutileNum() of 3 gives "翻3倍领取", and 1 or less
            // gives "翻倍领取".
            sure.setText(response.getAdMutileNum() > 1 ? "翻" + response.getAdMutileNum() + "倍领取" : "翻倍领取");
        }
        claim.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A press scales the button to 90% over 50 ms, and release or cancel scales it
                // back; only a release claims.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        // isFastClick filters out quick repeated releases, so one tap sends one
                        // claim.
                        if (!ButtonUtils.isFastClick()) {
                            if (response.getIsAd() == 1) {
                                loadInspireAd();
                            } else {
                                // Without an ad, status is 1 when the prize is doubled and 0
                                // otherwise; amount 0 means no IngotDialog follows.
                                submitReward(response.getIsDouble() == 1 ? 1 : 0, 0);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                // Returning true keeps the rest of the gesture, UP and CANCEL, coming to this
                // listener.
                return true;
            }
        });
    }

    // 激励视频
    public final void loadInspireAd() {
        ((BaseActivity) hostContext).showLoadingDialog();
        // The ad request's extra values: the same version and channel "7" as
        // RequestHelper.commonParams, plus code "turntable".
        Map<String, String> map = new HashMap<>();
        map.put("code", "turntable");
        map.put("version", ToolUtils.getVersion(false));
        map.put("channelId", "7");
        adInspire = new MbInspire((Activity) hostContext, AdConstants.inspirePlaceId, SpfUtils.getString("USER_ID"), map, "", "", new MbInspireListener() {
            @Override
            public void onAdCache() {
                // The video is shown as soon as it has loaded.
                adInspire.showInspire();
            }

            @Override
            public void onAdError(int code, String msg, int waitSeconds) {
                ((BaseActivity) hostContext).dismissLoadingDialog();
                // The spinner is closed and AdErrorDialog is given the wait time the error
                // reported.
                new AdErrorDialog(hostContext, waitSeconds).show();
            }

            @Override
            public void onAdShow() {
                ((BaseActivity) hostContext).dismissLoadingDialog();
            }

            @Override
            public void onAdReward(String transId, int amount) {
                // Claims with the amount the video granted; a positive amount also opens
                // IngotDialog once the claim succeeds.
                submitReward(response.getIsDouble() == 1 ? 1 : 0, amount);
            }

            @Override
            public void onAdDismiss() {
                // Closing the video also closes this dialog, whether or not onAdReward has fired.
                adInspire.isDestroy();
                dismiss();
            }
        });
    }

    // amount is the red packet a rewarded video brought; msg the beans the claim added.
    public final void submitReward(int status, int amount) {
        RequestHelper.submitTurntableOption(String.valueOf(response.getId()), String.valueOf(response.getOptionId()), String.valueOf(status), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Tells subscribers that the bean balance changed.
                EventBus.getDefault().post("Bean");
                ToastUtils.showToast("领取成功");
                if (amount > 0) {
                    EventBus.getDefault().post("Ingot");
                    // msg is parsed as the number of beans added, so on success it has to be an
                    // integer string.
                    new IngotDialog(hostContext, Integer.parseInt(msg), amount).show();
                }
                dismiss();
            }

            @Override
            public void onFailure(String data, String msg, int code) {
                // The dialog stays open after a failed claim.
                ToastUtils.showToast(msg);
            }
        });
    }
}
