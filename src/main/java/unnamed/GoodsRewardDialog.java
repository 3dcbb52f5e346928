/*
 * Reuses CouponRewardDialog's claim flow with the box layout and adds a second button that claims
 * the base prize without an ad. initView runs from the superclass constructor, so it uses only
 * hostContext and response, which that constructor has already set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.mb.bestanswer.databinding.DialogBoxBinding;
import com.mb.bestanswer.network.response.TurntablePointResponse;

/**
 * A gift won on the turntable, claimed as a coupon is; a doubled offer also has a plain claim.
 */
public class GoodsRewardDialog extends CouponRewardDialog {

    public GoodsRewardDialog(@NonNull Context context, TurntablePointResponse response) {
        super(context, response);
    }

    @Override
    public void initView() {
        DialogBoxBinding binding = DialogBoxBinding.inflate(LayoutInflater.from(hostContext));
        setContentView(binding.getRoot());
        showPrize(binding.image, binding.thirdText, binding.firstText, binding.secondText, binding.layout);
        // 不看广告，直接领取基础奖励
        binding.button.setVisibility(response.getIsDouble() == 1 ? View.VISIBLE : View.GONE);
        // Status 0 and amount 0 give the undoubled prize and no IngotDialog.
        binding.button.setOnClickListener(v -> submitReward(0, 0));
    }
}
