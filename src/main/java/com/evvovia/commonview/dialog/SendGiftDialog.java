/*
 * Sends a gift to one or more receivers passed in the "SendList" argument. The receivers are shown
 * in a horizontal list, a count is kept with plus and minus buttons, and the gift pages are filled
 * from a server request whose tap handler stores selectedGift. On send, the dialog checks that a
 * gift and a receiver are chosen, builds one sender entry per receiver and posts them in one
 * request. Success notifies the callback and closes. Codes 3 and 4 open the no-money dialog, and
 * any other code shows the server message.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ListCallback;
import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.busnobility.httpApi.HttpApiNobLiveGift;
import com.evvovia.busnobility.model.ApiNobLiveGift;
import com.evvovia.busnobility.model.GiftSenderData;
import com.evvovia.commonview.R;
import com.evvovia.commonview.adapter.GiftPagerAdapter;
import com.evvovia.commonview.adapter.GiftPersonAdapter;
import com.evvovia.commonview.bean.SendGiftPeopleBean;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 送礼物对话框: the receivers come in "SendList"; the gift list is loaded from the server, and
 * the chosen gift goes to every selected receiver (to the only one when there is one).
 */
public class SendGiftDialog extends BaseDialog {

    public interface SendGiftCallback {
        void onSendGift(NobLiveGift nobLiveGift, int count, List<SendGiftPeopleBean> list);
    }

    private SendGiftCallback sendGiftCallback;
    private List<SendGiftPeopleBean> people;
    private NobLiveGift selectedGift;
    /**
     * Starts at 1 and is never lowered below 1 by the minus button.
     */
    private int count = 1;
    private TextView countText;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_gift;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Receivers come only from the arguments; the list is kept for getReceivers at send time.
        people = getArguments() == null ? null : getArguments().<SendGiftPeopleBean>getParcelableArrayList("SendList");
        if (people == null) {
            // An empty list keeps getReceivers from failing; sending then stops with the
            // choose-person toast.
            people = new ArrayList<>();
        }
        RecyclerView personList = mRootView.findViewById(R.id.rv_person);
        // Horizontal, so receivers scroll side by side above the gifts.
        personList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        GiftPersonAdapter personAdapter = new GiftPersonAdapter(getContext());
        personList.setAdapter(personAdapter);
        personAdapter.setList(people);
        countText = mRootView.findViewById(R.id.tv_count);
        countText.setText(String.valueOf(count));
        mRootView.findViewById(R.id.iv_count_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                countText.setText(String.valueOf(count));
            }
        });
        mRootView.findViewById(R.id.iv_count_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button stops at 1, so a count of zero or less cannot be sent.
                if (count > 1) {
                    count--;
                    countText.setText(String.valueOf(count));
                }
            }
        });
        mRootView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                sendGift();
            }
        });
        // The request starts only after the views exist, because its callback looks up the pager
        // in mRootView.
        loadGifts();
    }

    private void loadGifts() {
        HttpApiNobLiveGift.getGiftList(-1, new ListCallback<ApiNobLiveGift>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiNobLiveGift> data) {
                // The reply can arrive after the dialog is closed; without context or views there
                // is nothing to fill.
                if (getContext() == null || mRootView == null) {
                    return;
                }
                // Only the first group's gifts are used; a failed or empty reply passes null, and
                // the adapter gets no gifts.
                List<NobLiveGift> gifts = code == 1 && data != null && !data.isEmpty() ? data.get(0).giftList : null;
                ViewPager pager = mRootView.findViewById(R.id.vp_gift);
                GiftPagerAdapter pagerAdapter = new GiftPagerAdapter(getContext(), gifts);
                pagerAdapter.setOnGiftClickListener(new GiftPagerAdapter.GiftClickListener() {
                    @Override
                    public void onGiftSelected(NobLiveGift gift) {
                        // Only the latest tap counts; until one happens, selectedGift stays null
                        // and send shows the choose-gift toast.
                        selectedGift = gift;
                    }
                });
                pager.setAdapter(pagerAdapter);
            }
        });
    }

    /**
     * The receivers the gift goes to: those marked selected, or the only one there is.
     */
    List<SendGiftPeopleBean> getReceivers() {
        List<SendGiftPeopleBean> receivers = new ArrayList<>();
        for (SendGiftPeopleBean bean : people) {
            // Only receivers whose selected flag is exactly 1 are included.
            if (bean.selected == 1) {
                receivers.add(bean);
            }
        }
        // A single receiver is used even when unselected: one unselected person gives a list of
        // that person, while two unselected people give an empty list.
        if (receivers.isEmpty() && people.size() == 1) {
            receivers.add(people.get(0));
        }
        return receivers;
    }

    private void sendGift() {
        if (selectedGift == null) {
            ToastUtil.showToast(getString(R.string.send_gift_choose_gift));
            return;
        }
        final List<SendGiftPeopleBean> receivers = getReceivers();
        if (receivers.isEmpty()) {
            ToastUtil.showToast(getString(R.string.send_gift_choose_person));
            return;
        }
        List<GiftSenderData> dataList = new ArrayList<>();
        // One sender entry per receiver carries that receiver's show, user, anchor and room ids.
        for (SendGiftPeopleBean bean : receivers) {
            GiftSenderData data = new GiftSenderData();
            data.showId = bean.showId;
            data.taggerUserId = bean.taggerUserId;
            data.anchorId = bean.anchorId;
            data.roomId = bean.roomId;
            dataList.add(data);
        }
        // The gift and count are copied into finals so that taps made before the reply arrives do
        // not change what the callback reports.
        final NobLiveGift gift = selectedGift;
        final int number = count;
        // The room, short-video id and type come from the first receiver only, and the gift id is
        // cast to int for the request.
        HttpApiNobLiveGift.giftSender(receivers.get(0).roomId, (int) gift.id, dataList, number, receivers.get(0).shortVideoId, receivers.get(0).type, new ListCallback<ApiGiftSender>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiGiftSender> list) {
                // Code 1 is the only result that notifies the callback and closes the dialog.
                if (code == 1) {
                    if (sendGiftCallback != null) {
                        sendGiftCallback.onSendGift(gift, number, receivers);
                    }
                    dismiss();
                } else if ((code == 3 || code == 4) && isAdded()) {
                    final NoMoneyTipsDialog noMoney = new NoMoneyTipsDialog();
                    // The close button is shown because this dialog sits over the gift sheet and
                    // must be closable.
                    noMoney.setCloseVisible(true);
                    noMoney.setOnNoMoneyTipsListener(new NoMoneyTipsDialog.OnNoMoneyTipsListener() {
                        @Override
                        public void close() {
                            noMoney.dismiss();
                        }

                        @Override
                        public void goRecharge() {
                            // Recharge opens the coin page and closes only the no-money dialog,
                            // leaving the gift dialog open.
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/YLMoney/MyCoinActivity").navigation();
                            noMoney.dismiss();
                        }
                    });
                    noMoney.show(getFragmentManager(), "NoMoneyTipsDialog");
                } else {
                    // Any other code shows the server's message, and the dialog stays open for
                    // another try.
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    public void setSendGiftCallback(SendGiftCallback callback) {
        this.sendGiftCallback = callback;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
