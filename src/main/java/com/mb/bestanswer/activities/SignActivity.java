/*
 * Shows a sign-in calendar ten days per page next to a list of withdrawal tiers, and lets the user
 * claim today's sign-in. loadSignData fetches a SignResponse, stores it along with today's item
 * and the page counters, and fills both adapters. onClick pages the calendar by slicing that same
 * stored list, and onTouch on the sign button picks a reward or a tip dialog from the stored
 * response. Confirming the reward dialog reloads the data, so the calendar and button background
 * refresh after claiming. signResponse, todaySignItem, currentPage and pageCount are shared by
 * these methods and are first set by a successful load.
 */
package com.mb.bestanswer.activities;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.adapter.SignAdapter;
import com.mb.bestanswer.adapter.SignWithdrawAdapter;
import com.mb.bestanswer.databinding.ActivitySignBinding;
import com.mb.bestanswer.network.response.SignResponse;
import com.mb.bestanswer.utils.FinishActivityManager;
import com.mb.bestanswer.utils.ToolUtils;
import com.mb.bestanswer.utils.TypefaceUtils;
import com.mb.bestanswer.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import unnamed.SignRewardDialog;
import unnamed.SignTipDialog;

public class SignActivity extends BaseActivity implements View.OnTouchListener {

    private ActivitySignBinding binding;
    private SignResponse signResponse;
    /**
     * currentPage is 1-based; both values stay 0 until a load succeeds.
     */
    private int currentPage, pageCount;
    private SignAdapter signAdapter;
    private SignWithdrawAdapter withdrawAdapter;
    /**
     * The item labelled "今日" in the last loaded response; it stays null if no item carries that
     * label, and onTouch then never signs.
     */
    private SignResponse.SiginItemsDTO todaySignItem;

    @Override
    public View getContentView() {
        binding = ActivitySignBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        initBackButton();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(binding.fourthText.getText());
        // The span runs from character 9 to the end of the fourth text and is drawn blue without
        // underline; its onClick body is empty.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        }, 9, spannableStringBuilder.length(), 0);
        binding.fourthText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        // A transparent highlight hides the tap highlight that LinkMovementMethod would otherwise
        // draw over the span.
        binding.fourthText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without this movement method the ClickableSpan receives no taps.
        binding.fourthText.setMovementMethod(LinkMovementMethod.getInstance());

        // Five columns, so a page of ten days lays out as two rows of five.
        binding.firstList.setLayoutManager(new GridLayoutManager(this, 5));
        binding.firstList.addItemDecoration(new SpaceItemDecoration(5, ToolUtils.dpToPx(5.0F), false));
        signAdapter = new SignAdapter(this, new ArrayList<>());
        binding.firstList.setAdapter(signAdapter);

        binding.secondList.setLayoutManager(new LinearLayoutManager(this));
        binding.secondList.addItemDecoration(new SpaceItemDecoration(1, ToolUtils.dpToPx(10.0F), false));
        withdrawAdapter = new SignWithdrawAdapter(this, new ArrayList<>(), withdrawItemClickListener);
        binding.secondList.setAdapter(withdrawAdapter);

        loadSignData();

        TypefaceUtils.applyTextViewFont(binding.thirdText);
        TypefaceUtils.applyTextViewFont(binding.firstText);
    }

    @Override
    public void initData() {
        binding.secondaryButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        // A touch listener rather than a click listener: onTouch both animates the press and
        // handles the sign tap.
        binding.tertiaryButton.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        // secondaryButton pages back and confirmButton pages forward, within 1..pageCount.
        // Until loadSignData answers, both pages are 0, so neither button pages.
        if (v.getId() == R.id.secondaryButton || v.getId() == R.id.confirmButton) {
            if (v.getId() == R.id.secondaryButton) {
                if (currentPage <= 1) {
                    return;
                }
                currentPage--;
            }
            if (v.getId() == R.id.confirmButton) {
                if (currentPage >= pageCount) {
                    return;
                }
                currentPage++;
            }
            binding.secondText.setText(currentPage + "/" + pageCount);
            // The back button is hidden on page 1, while the forward button stays visible on the
            // last page, where its clicks return early.
            binding.secondaryButton.setVisibility(currentPage == 1 ? View.INVISIBLE : View.VISIBLE);
            // Page p shows indices (p-1)*10 up to min(p*10, size); with 23 items, page 3 shows
            // indices 20 to 22, three days.
            List<SignResponse.SiginItemsDTO> newData = signResponse.getSiginItems().subList((currentPage - 1) * 10,
                    ((currentPage - 1) * 10 + 10) > signResponse.getSiginItems().size() ? signResponse.getSiginItems().size() : (currentPage - 1) * 10 + 10);
            signAdapter.setItems(newData);
        }
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Shrinks the button to 90% over 50 ms as press feedback.
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                break;
            // UP and CANCEL both restore the scale; only UP reaches the sign check below.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                // Signing proceeds only when today's item is known and its isSign is 0.
                if (event.getAction() == MotionEvent.ACTION_UP && todaySignItem != null && todaySignItem.getIsSign() == 0) {
                    // When today's bean count reaches receiveBean, the reward dialog shows;
                    // otherwise the tip dialog's confirm asks FinishActivityManager to finish
                    // WithdrawActivity, posts "Home_tab" on EventBus and closes this screen.
                    if (signResponse.getTodayBean() >= signResponse.getReceiveBean()) {
                        SignRewardDialog signRewardDialog = new SignRewardDialog(this, signResponse);
                        signRewardDialog.setOnConfirmListener(() -> {
                            loadSignData();
                        });
                        signRewardDialog.show();
                    } else {
                        SignTipDialog signTipDialog = new SignTipDialog(this, signResponse);
                        signTipDialog.setOnConfirmListener(() -> {
                            FinishActivityManager.getInstance().finishActivitiesOfClass(WithdrawActivity.class);
                            EventBus.getDefault().post("Home_tab");
                            finish();
                        });
                        signTipDialog.show();
                    }
                }
                break;
        }
        // Returning true consumes every event, so the View never performs a click on
        // tertiaryButton and onClick is not reached from it.
        return true;
    }

    private void loadSignData() {
        RequestHelper.getSignInInfo(new ResponseCallback<SignResponse>() {
            @Override
            public void onSuccess(SignResponse result, String msg) {
                signResponse = result;
                binding.thirdText.setText("已连续签到" + result.getSignNum() + "天");
                // index stays 0 when no item is labelled "今日", so page 1 opens.
                int index = 0;
                for (SignResponse.SiginItemsDTO item : result.getSiginItems()) {
                    if (item.getCurrentDay().equals("今日")) {
                        todaySignItem = item;
                        index = result.getSiginItems().indexOf(item);
                        binding.firstText.setText("今日签到+" + item.getCurrentBean() + "金币");
                        if (item.getIsSign() == 0) {
                            // state2 background while today is unsigned, state1 once signed.
                            binding.tertiaryButton.setBackgroundResource(R.mipmap.sign_btn_state2);
                        } else {
                            binding.tertiaryButton.setBackgroundResource(R.mipmap.sign_btn_state1);
                        }
                        break;
                    }
                }
                // Ten sign-in days per page; open the page containing today.
                int total = index + 1;
                // This rounds up to the page holding today: index 14 gives total 15, and 15 / 10 =
                // 1 plus 1 for the remainder 5, so page 2.
                currentPage = total / 10;
                if (total % 10 != 0) {
                    currentPage++;
                }
                // Also rounded up: 23 items give 2 plus 1, so 3 pages; an empty list gives 0.
                pageCount = result.getSiginItems().size() / 10;
                if (result.getSiginItems().size() % 10 != 0) {
                    pageCount++;
                }
                binding.secondaryButton.setVisibility(currentPage == 1 ? View.INVISIBLE : View.VISIBLE);
                binding.secondText.setText(currentPage + "/" + pageCount);
                List<SignResponse.SiginItemsDTO> newData = result.getSiginItems().subList((currentPage - 1) * 10,
                        ((currentPage - 1) * 10 + 10) > result.getSiginItems().size() ? result.getSiginItems().size() : (currentPage - 1) * 10 + 10);
                signAdapter.setItems(newData);
                // The withdrawal list is not paged; it shows every tx item.
                withdrawAdapter.setItems(result.getTxItems());
            }

            @Override
            public void onFailure(SignResponse result, String msg, int code) {

            }
        });
    }

    /**
     * Opens WithdrawActivity only for tiers whose isOpen is 1; taps on other tiers are ignored.
     */
    private final ItemClickListener<SignResponse.TxItemDTO> withdrawItemClickListener = new ItemClickListener<SignResponse.TxItemDTO>() {
        @Override
        public void onItemClick(int position, SignResponse.TxItemDTO item) {
            if (item.getIsOpen() == 1) {
                startActivity(new Intent(SignActivity.this, WithdrawActivity.class));
            }
        }
    };
}
