/*
 * Shows a live-room red packet, lets the user open it over HTTP, then shows the outcome and the
 * list of people who received it. Callers pass sender and packet data through setRedPacketParams,
 * and optionally an earlier RedPacketVO through setRedPacket, before onActivityCreated runs,
 * because initView reads these fields only once. If the earlier result already says received (2),
 * too late (3) or expired (4), the start layout is swapped for the result layout at once and
 * records are loaded. Otherwise tapping ivOpen calls openPacket, whose callback makes the same
 * swap, fills the shared title, value and amount views, and loads records.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.model.RedPacketVO;
import com.evvovia.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.evvovia.busliveplugin.modelvo.RedPacketReceiveRecordVO;
import com.evvovia.commonview.R;
import com.evvovia.commonview.adapter.RedPacketRecordAdapter;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;

import java.util.List;

/**
 * 直播间 拆红包弹窗
 */
public class LiveRedEnvelopeOpenDialog extends BaseDialog {

    /**
     * liveType is sent only with the open request; redPacketId keys both the open and the record
     * requests; estimatedValue only feeds the "价值" line.
     */
    private int liveType;
    private long redPacketId;
    private double estimatedValue;

    // 红包发送人 昵称
    private String senderName;
    // 红包发送人 头像
    private String avatarUrl;
    // 红包币种类型
    private int currencyType;
    // 领取红包反馈结果
    private RedPacketVO redPacket;

    /**
     * Bound in initView and written later by the HTTP callbacks, so those callbacks depend on
     * initView having run first.
     */
    private TextView titleView;
    private TextView receivedValueView;
    private TextView amountView;

    /**
     * Stores display and request inputs; values set after onActivityCreated do not change the
     * already rendered header or unit text.
     */
    public void setRedPacketParams(int liveType1, long redPacketId1, double estimatedValue1,
                                   String senderName1, String avatarUrl1, int currencyType1) {
        this.liveType = liveType1;
        this.redPacketId = redPacketId1;
        this.estimatedValue = estimatedValue1;

        this.senderName = senderName1;
        this.avatarUrl = avatarUrl1;
        this.currencyType = currencyType1;
    }

    /**
     * Earlier receive result; null, or isReceive 1, leaves the start layout showing so the user
     * can still tap open.
     */
    public void setRedPacket(RedPacketVO redPacket1) {
        this.redPacket = redPacket1;
    }

    private void initView() {
        titleView = mRootView.findViewById(R.id.tvResultTitle);
        receivedValueView = mRootView.findViewById(R.id.tvMyReceivedValue);
        amountView = mRootView.findViewById(R.id.tvRedPacketAmount);

        // 初始化拆红包弹窗
        ImageView ivAvatar = mRootView.findViewById(R.id.ivAvatar);
        GlideImageLoader.displayUrl(avatarUrl, ivAvatar);

        TextView tvName = mRootView.findViewById(R.id.tvName);
        tvName.setText(senderName + "的红包");

        TextView tvMyReceivedUnit = mRootView.findViewById(R.id.tvMyReceivedUnit);
        TextView tvTotalValue = mRootView.findViewById(R.id.tvTotalValue);

        // Currency type 2 selects the second coin name and any other value selects the primary
        // coin name; for example estimatedValue 100 with type 2 shows "价值" plus the formatted 100
        // plus the second coin name.
        if (currencyType == 2) {
            tvMyReceivedUnit.setText(CacheManager.getInstance().getSecondCoinName());
            tvTotalValue.setText("价值" + StringUtil.formatNumber(estimatedValue) + CacheManager.getInstance().getSecondCoinName());
        } else {
            tvMyReceivedUnit.setText(CacheManager.getInstance().getCoinName());
            tvTotalValue.setText("价值" + StringUtil.formatNumber(estimatedValue) + CacheManager.getInstance().getCoinName());
        }

        // 初始化拆红包结果
        ImageView ivAvatar2 = mRootView.findViewById(R.id.ivAvatar2);
        GlideImageLoader.displayUrl(avatarUrl, ivAvatar2);

        TextView tvName2 = mRootView.findViewById(R.id.tvName2);
        tvName2.setText(senderName + "的红包");

        // 领取状态
        if (redPacket != null) {
            // Values outside 2–4, including 1, match no branch that changes anything, so the start
            // layout stays visible.
            switch (redPacket.isReceive) {
                // 已领取
                case 1:
                    break;
                // 已领过
                case 2: {
                    mRootView.findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutResult).setVisibility(View.VISIBLE);

                    titleView.setText("领过了");
                    receivedValueView.setText(StringUtil.formatNumber(redPacket.myReceivedValue));
                    // Shows remaining over total, e.g. remainingAmount 3 and redPacketAmount 10
                    // give "已领取(3/10)".
                    amountView.setText("已领取(" + redPacket.remainingAmount + "/" + redPacket.redPacketAmount + ")");

                    // 加载领取记录
                    loadRecords();
                    break;
                }
                // 可惜来晚了
                case 3:{
                    mRootView.findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutResult).setVisibility(View.VISIBLE);

                    titleView.setText("可惜，来晚一步!");
                    // The longer too-late title is set to 25sp; the other titles keep the layout's
                    // size.
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

                    amountView.setText("已领取(" + redPacket.remainingAmount + "/" + redPacket.redPacketAmount + ")");

                    // 加载领取记录
                    loadRecords();
                    break;
                }
                // 已过期
                case 4: {
                    mRootView.findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutResult).setVisibility(View.VISIBLE);

                    titleView.setText("已过期");
                    amountView.setText("已领取(" + redPacket.remainingAmount + "/" + redPacket.redPacketAmount + ")");

                    // 加载领取记录
                    loadRecords();
                    break;
                }
            }
        }
    }

    /**
     * Both buttons are guarded by FastClickUtil, so a tap it reports as too quick is dropped,
     * which keeps rapid taps from sending repeated open requests.
     */
    private void initListener() {
        // 拆红包
        mRootView.findViewById(R.id.ivOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                openPacket();
            }
        });
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initListener();

    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width less a 90dp margin; on a 1080px screen where 90dp is 270px the
        // dialog is 810px wide.
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_envelope_open;
    }

    // 加载领取记录
    private void loadRecords() {
        // Requests the records for redPacketId; on code 1 with a non-null list it builds a new
        // adapter and layout manager each time, otherwise it toasts msg, including when code is 1
        // but the list is null.
        HttpApiRedPacketController.redPacketRecord(redPacketId, new ListCallback<RedPacketReceiveRecordVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<RedPacketReceiveRecordVO> list) {
                if (code == 1 && list != null) {
                    RecyclerView rvRecord = mRootView.findViewById(R.id.rvRecord);
                    BaseRecyclerAdapter<RedPacketReceiveRecordVO> adapter =
                            new RedPacketRecordAdapter(getContext());
                    rvRecord.setLayoutManager(new LinearLayoutManager(getContext(),
                            RecyclerView.VERTICAL, false));
                    rvRecord.setAdapter(adapter);
                    adapter.setList(list);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    // 拆红包
    private void openPacket() {
        /**
         * 拆红包
         */
        HttpApiRedPacketController.openRedPacket(liveType, redPacketId, new ObjectCallback<RedPacketVO>() {
            @Override
            public void onHttpRet(int code, String msg, RedPacketVO redPacketVO) {
                // Code 1 means the server returned a result; the layouts are swapped before the
                // state-specific text is filled in.
                if (code == 1) {
                    mRootView.findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutResult).setVisibility(View.VISIBLE);

                    // Unlike initView, state 1 is handled here by filling in the received value
                    // under the layout's default title, and every value other than 1, 2 or 3 falls
                    // to the expired branch.
                    switch (redPacketVO.isReceive) {
                        // 已领取
                        case 1:
                            receivedValueView.setText(StringUtil.formatNumber(redPacketVO.myReceivedValue));
                            break;
                        // 已领过
                        case 2: {
                            titleView.setText("领过了");
                            receivedValueView.setText(StringUtil.formatNumber(redPacketVO.myReceivedValue));
                            break;
                        }
                        // 可惜，来晚1步
                        case 3:{
                            // Too late replaces the success block with a failure line built from
                            // the total count, e.g. redPacketAmount 10 gives "共10个大奖，粉丝热火朝天的领完啦!".
                            mRootView.findViewById(R.id.layoutSuccessInfo).setVisibility(View.GONE);
                            mRootView.findViewById(R.id.tvFailedInfo).setVisibility(View.VISIBLE);

                            TextView tvFailedInfo = mRootView.findViewById(R.id.tvFailedInfo);
                            tvFailedInfo.setText("共" + redPacketVO.redPacketAmount + "个大奖，粉丝热火朝天的领完啦!");

                            titleView.setText("可惜，来晚一步!");
                            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                            break;
                        }
                        // 已过期
                        default:
                            titleView.setText("已过期");
                            break;
                    }
                    // The amount line and the record load run after every successful response,
                    // whichever branch was taken.
                    amountView.setText("已领取(" + redPacketVO.remainingAmount + "/" + redPacketVO.redPacketAmount + ")");
                    // 加载领取记录
                    loadRecords();
                } else {
                    ToastUtil.showToast(msg);
                    // Every failure is toasted, but only code 10 also closes the dialog; other
                    // codes leave it open so the user can tap open again.
                    if (code == 10) {
                        dismiss();
                    }
                }
            }
        });
    }

}
