/*
 * Shows the user's coin balance, plus an integral balance when the containIntegral resource flag
 * is set, above a grid of recharge rules, and starts payment for the chosen rule. initData sets up
 * the header and rule grid, wires the listeners and fetches the rules once, while onResume fetches
 * the balances again on every resume. The rules response is stored in rechargeCenter and, together
 * with the adapter's selected position, is the shared state read by refreshRechargeInfo, the
 * confirm button and showPayMethodDialog. Picking a rule refreshes the VIP price row and the
 * first-recharge bonus panel. Confirming opens PayMethodSelectDialog, whose success callback marks
 * the first recharge as done and sets a result for the caller.
 */
package com.evvovia.money.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.callback.ItemClickListener;
import com.evvovia.base.data.FlagHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busfinance.apicontroller.httpApi.HttpApiLianAiScoreController;
import com.evvovia.busfinance.httpApi.HttpApiApiRechargeRules;
import com.evvovia.busnobility.model.GiftPackVO;
import com.evvovia.busnobility.model.RechargeCenterGiftPackVO;
import com.evvovia.busnobility.model.RechargeCenterVO;
import com.evvovia.busnobility.model.RechargeRulesVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.MyAccountVO;
import com.evvovia.commonview.helper.IconLoader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.money.R;
import com.evvovia.money.adapter.GiveGiftAdapter;
import com.evvovia.money.adapter.GiveMountAdapter;
import com.evvovia.money.adapter.RechargeRuleAdapter;
import com.evvovia.money.databinding.ActivityCoinBinding;
import com.evvovia.money.dialog.PayMethodSelectDialog;
import com.evvovia.money.viewmodel.MyCoinViewModel;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ResourceUtil;
import com.evvovia.util.utils.StringUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter path other modules use to open this screen; changing it breaks every
 * build("/YLMoney/MyCoinActivity") call.
 */
@Route(path = "/YLMoney/MyCoinActivity")
public class MyCoinActivity extends BaseMVVMActivity<ActivityCoinBinding, MyCoinViewModel> {

    /**
     * Holds the recharge rules from the server; its selected position decides which rule is priced
     * and paid.
     */
    private RechargeRuleAdapter rulesAdapter;
    /**
     * Last successful rules response; it stays null until loadRechargeRules succeeds, and the
     * confirm button refuses to pay while it is null.
     */
    private RechargeCenterVO rechargeCenter;
    /**
     * Set only in the payment success callback and sent back to the caller as the "isSuccess"
     * extra.
     */
    private boolean paySuccess;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coin;
    }

    /**
     * Runs once to build the screen; the rules are fetched here only, while the balances are
     * fetched in onResume.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        setTitle(getResources().getString(R.string.my_coin_name));
        TextView textView = (TextView) findViewById(R.id.tvOther);
        textView.setVisibility(View.VISIBLE);
        textView.setText("消费记录");

        // Both unit labels use the coin name held by CacheManager, so the label follows whatever
        // name is cached.
        binding.tvCoinUnit.setText("我的"+CacheManager.getInstance().getCoinName());
        binding.tvGiveCoinUnit.setText(CacheManager.getInstance().getCoinName());
        IconLoader.showVcUnitIcon(binding.ivCoin);
        // With integrals enabled, the integral column is shown and the coin block loses its
        // margins and drops to 24sp and 13sp text so both balances fit side by side.
        if(ResourceUtil.getResBoolean(R.bool.containIntegral)) {
            binding.tvIntegralUnit.setVisibility(View.VISIBLE);
            binding.layoutIntegralValue.setVisibility(View.VISIBLE);
            binding.tvIntegralUnit.setText("我的"+CacheManager.getInstance().getIntegralName());
            IconLoader.showIntegralIcon(binding.ivIntegral);
            //清除金币区域的外边距
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutCoinValue.getLayoutParams();
            linearParams.setMargins(0, 0, 0, 0);
            binding.layoutCoinValue.setLayoutParams(linearParams);

            binding.tvCoin.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
            binding.tvCoinUnit.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        }

        // Recharge rules are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        rulesAdapter = new RechargeRuleAdapter(this);
        binding.recyclerView.setAdapter(rulesAdapter);
        // Spacing between rule cells; the setup above fixes the grid size and turns off nested
        // scrolling.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this,0,1f,5f));

        // Listeners are bound before the rules load so that the first response lands on a fully
        // wired adapter.
        bindListeners();
        loadRechargeRules();
    }

    /**
     * Balances are fetched again on every resume, so returning from the payment dialog or another
     * screen shows fresh amounts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadMyAccount();
        // The integral score is requested only when the same resource flag that showed its column
        // in initData is set.
        if(ResourceUtil.getResBoolean(R.bool.containIntegral)) {
            loadIntegralScore();
        }
    }

    /**
     * 查看当前用户的积分
     */
    private void loadIntegralScore()
    {
        HttpApiLianAiScoreController.getLianAiUserScore(new ObjectCallback<HttpNone>() {

            @Override
            public void onHttpRet(int code, String message, HttpNone data) {
                // Only code 1 with a body counts as success; any other response leaves the
                // previous value on screen without a message.
                if (code == 1 && data != null ) {
                    if(!TextUtils.isEmpty(data.no_use)) {
                        // no_use arrives as a string and is parsed to a double before formatting;
                        // an empty value is skipped, while a non-numeric one throws
                        // NumberFormatException.
                        binding.tvIntegral.setText(StringUtil.formatNumber(Double.parseDouble(data.no_use)));
                    }
                }
            }
        });
    }

    /**
     * 查询我的余额
     */
    private void loadMyAccount()
    {
        HttpApiUserController.getMyAccount(new ObjectCallback<MyAccountVO>() {

            @Override
            public void onHttpRet(int code, String message, MyAccountVO data) {
                if (code == 1 && data != null ) {
                    // Failures are silent here, unlike loadRechargeRules, which shows the server
                    // message.
                    binding.tvCoin.setText(StringUtil.formatNumber(data.coin));
                }
            }
        });
    }

    /**
     * 查询充值规则
     */
    private void loadRechargeRules()
    {
        HttpApiApiRechargeRules.rulesList(new ObjectCallback<RechargeCenterVO>() {
            @Override
            public void onHttpRet(int code, String message, RechargeCenterVO data) {
                if (code == 1 && data != null ) {
                    // Stored before refreshRechargeInfo runs, because that method reads isVip and
                    // isFirstRecharge from this field.
                    rechargeCenter = data;
                    rulesAdapter.setList(data.rechargeRulesVOList);
                    // The first rule is preselected even when the list is empty or null, so the
                    // confirm check compares the position against the list size.
                    rulesAdapter.setSelectedPosition(0);
                    // Only a non-empty list triggers the first refresh; with no rules the VIP and
                    // bonus panels keep their layout defaults.
                    if(data.rechargeRulesVOList != null && data.rechargeRulesVOList.size() > 0) {
                        refreshRechargeInfo(data.rechargeRulesVOList.get(0));
                    }

                    // The prompt title and content stay hidden unless the server sends text, which
                    // is rendered as HTML.
                    if(!TextUtils.isEmpty(data.promptContent)){
                        binding.tvPromptTitle.setVisibility(View.VISIBLE);
                        binding.tvPromptContent.setVisibility(View.VISIBLE);
                        binding.tvPromptContent.setText(Html.fromHtml(data.promptContent));
                    }
                }else{
                    // On failure the server's message is shown and rechargeCenter keeps its old
                    // value, null on first load.
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /**
     * 支付方式
     */
    private void showPayMethodDialog() {
        // Any exception while building the dialog is printed and the dialog simply does not open.
        // The confirm button only calls it once rechargeCenter is set and a listed rule is selected.
        try {
            PayMethodSelectDialog payDialog = new PayMethodSelectDialog();
            Bundle bundle = new Bundle();
            // An isVip of 0 charges the rule's nobleDiscountMoney, any other value charges
            // discountMoney; for example, a rule with nobleDiscountMoney 6.0 and discountMoney 8.0
            // sends 6.0 when isVip is 0.
            if(rechargeCenter.isVip == 0) {
                bundle.putDouble("orderMoney", rulesAdapter.getList().get(rulesAdapter.getSelectedPosition()).nobleDiscountMoney);
            }else {
                bundle.putDouble("orderMoney", rulesAdapter.getList().get(rulesAdapter.getSelectedPosition()).discountMoney);
            }
            // The selected rule's id is passed to the dialog as "orderId".
            bundle.putLong("orderId", rulesAdapter.getList().get(rulesAdapter.getSelectedPosition()).id);
            payDialog.setArguments(bundle);
            payDialog.show(getSupportFragmentManager(), "PayMethodSelectDialog");
            // The listener is attached after show(); only onSuccess acts, while close and dismiss
            // do nothing.
            payDialog.setListener(new PayMethodSelectDialog.PayMethodListener() {
                @Override
                public void onSuccess() {
                    // The in-memory flag and the cached "isFirstRecharge" are both set to 1, so
                    // the first-recharge panel hides on the next refresh and other screens can
                    // read the cached value.
                    rechargeCenter.isFirstRecharge = 1;
                    paySuccess = true;//设置支付成功的标记
                    CacheManager.getInstance().putInt("isFirstRecharge",1);
                    EventBus.getDefault().post(new FlagHolder(false));
                    Intent data = new Intent();
                    data.putExtra("isSuccess",paySuccess);
                    // Result code 7101 with the isSuccess extra reaches the caller only when this
                    // activity finishes; the activity stays open after payment.
                    setResult(7101, data);
                }

                @Override
                public void onClose() {

                }

                @Override
                public void onDismiss() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created lazily by showRecordPopup and reused on later opens.
     */
    private PopupWindow coinRecordPopup;

    private void dismissRecordPopup(){
        if(coinRecordPopup != null)coinRecordPopup.dismiss();
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        // Tapping a rule refreshes the VIP and bonus panels for that rule.
        rulesAdapter.setOnItemClickListener(new ItemClickListener<RechargeRulesVO>() {
            @Override
            public void onItemClick(int position, RechargeRulesVO entity) {
                refreshRechargeInfo(entity);
            }
        });

        findViewById(R.id.tvOther).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FastClickUtil drops repeated taps so the page or popup is not opened twice.
                if (FastClickUtil.isFastClick())
                    return;

                // With integrals enabled a popup offers coin or integral records; otherwise the
                // coin record page opens straight away.
                if(ResourceUtil.getResBoolean(R.bool.containIntegral)) {
                    showRecordPopup();
                }else {
                    // The H5 record page gets the uid and token as query parameters and starts at
                    // page 0 with 10 rows.
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl() +
                                    "/api/h5/consumRecord?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken()
                                    + "&pageSize=10&pageIndex=0&type=1").navigation();
                }
            }
        });

        binding.tvCoinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick())
                    return;

                // Blocks payment when nothing is selected, the rules have not loaded, or the
                // selected position is past the end of the list, for example position 0 with an
                // empty list.
                if(rulesAdapter.getSelectedPosition() == -1 || rechargeCenter == null || rulesAdapter.getList() == null
                        || rulesAdapter.getSelectedPosition() >= rulesAdapter.getList().size())
                {
                    ToastUtil.showToast("请选择充值金额");
                    return;
                }

                showPayMethodDialog();
            }
        });
    }


    /**
     * Rebuilds the VIP price row and first-recharge panel for one rule; it needs rechargeCenter to
     * be set, which holds for both of its callers.
     */
    private void refreshRechargeInfo(RechargeRulesVO entity)
    {
        // A position of -1 means nothing is selected, so both panels are hidden.
        if(rulesAdapter.getSelectedPosition() != -1) {
            // The VIP row is shown only when isVip is 0, and there it shows the noble price that
            // showPayMethodDialog would charge.
            if(rechargeCenter.isVip == 0) {
                binding.layoutVip.setVisibility(View.VISIBLE);
                GlideImageLoader.displayUrl(rechargeCenter.nobleIcon, binding.ivVip);
                binding.tvVipInfo.setText(rechargeCenter.nobleName);
                binding.tvVipMoney.setText("¥" + entity.nobleDiscountMoney);
            }

            // The bonus panel appears only before the first recharge and when the rule carries
            // gift packs; every section is hidden first, and only the packs found below are shown
            // again.
            if(rechargeCenter.isFirstRecharge == 0 && entity.gifList != null && entity.gifList.size() > 0)
            {
                binding.layoutBalanceFirst.setVisibility(View.VISIBLE);
                binding.layoutGift.setVisibility(View.GONE);
                binding.layoutMount.setVisibility(View.GONE);
                binding.layoutShortVideo.setVisibility(View.GONE);
                binding.layoutCoin.setVisibility(View.GONE);
                binding.layoutNoble.setVisibility(View.GONE);
                /**
                 首充赠送内容：
                 1） 送礼物：每排四个
                 2） 送坐骑：每排一个
                 3） 送短视频：付费短视频免费观看次数
                 4） 送金币：金币名称+数量
                 5） 送贵族：贵族图标+名称+月数
                 */
                for(RechargeCenterGiftPackVO giftPack: entity.gifList)
                {
                    // Pack types are matched by exact name; an unknown name shows nothing, and a
                    // pack with a null name throws here.
                    if(giftPack.name.equals("gift") && giftPack.giftList != null && giftPack.giftList.size() > 0)//礼物
                    {
                        binding.layoutGift.setVisibility(View.VISIBLE);
                        // Gifts show four per row, and a new adapter is made on every refresh.
                        binding.rvGiveGift.setLayoutManager(new GridLayoutManager(this,4));
                        binding.rvGiveGift.setHasFixedSize(true);
                        binding.rvGiveGift.setNestedScrollingEnabled(false);
                        BaseRecyclerAdapter<GiftPackVO> giftAdapter = new GiveGiftAdapter(this);
                        binding.rvGiveGift.setAdapter(giftAdapter);
                        giftAdapter.setList(giftPack.giftList);
                    }else if(giftPack.name.equals("car") && giftPack.giftList != null && giftPack.giftList.size() > 0)//坐骑
                    {
                        binding.layoutMount.setVisibility(View.VISIBLE);
                        // Mounts are listed one per row, with reverseLayout set to true.
                        binding.rvGiveMount.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
                        binding.rvGiveMount.setHasFixedSize(true);
                        binding.rvGiveMount.setNestedScrollingEnabled(false);
                        BaseRecyclerAdapter<GiftPackVO> carAdapter = new GiveMountAdapter(this);
                        binding.rvGiveMount.setAdapter(carAdapter);
                        carAdapter.setList(giftPack.giftList);
                    }else if(giftPack.name.equals("video") && giftPack.giftList != null && giftPack.giftList.size() > 0)//短视频
                    {
                        binding.layoutShortVideo.setVisibility(View.VISIBLE);
                        // Video, coin and noble packs read only the first entry's typeVal, e.g. a
                        // typeVal of 3 shows as "x3次".
                        binding.tvShortVideo.setText("付费短视频免费观看次数x"+giftPack.giftList.get(0).typeVal+"次");
                    }else if(giftPack.name.equals("coin") && giftPack.giftList != null && giftPack.giftList.size() > 0)//金币
                    {
                        binding.layoutCoin.setVisibility(View.VISIBLE);
                        IconLoader.showVcUnitIcon(binding.ivCoinGive);
                        binding.tvGiveCoinMoney.setText(CacheManager.getInstance().getCoinName()+"x"+giftPack.giftList.get(0).typeVal);
                    }else if(giftPack.name.equals("noble") && giftPack.giftList != null && giftPack.giftList.size() > 0)//贵族
                    {
                        binding.layoutNoble.setVisibility(View.VISIBLE);
                        GlideImageLoader.displayUrl(giftPack.giftList.get(0).gifticon, binding.ivNoble);
                        // The noble line joins the entry name, "x", typeVal and "月".
                        binding.tvNoble.setText(giftPack.giftList.get(0).name+"x"+giftPack.giftList.get(0).typeVal+"月");
                    }
                }
            }else{
                // Already recharged or no packs: the whole bonus panel is hidden.
                binding.layoutBalanceFirst.setVisibility(View.GONE);
            }
        }else{
            binding.layoutVip.setVisibility(View.GONE);
            binding.layoutBalanceFirst.setVisibility(View.GONE);
        }
    }

    /**
     * 消费记录弹窗
     */
    private void showRecordPopup() {
        // The popup view and its listeners are built only on the first call.
        if (coinRecordPopup == null) {
            // Each option opens its own H5 record page and then closes the popup.
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_coin_record_select, null);
            TextView tvCoinName = (TextView) contentView.findViewById(R.id.tvCoinName);
            tvCoinName.setText(CacheManager.getInstance().getCoinName()+"消费记录");
            tvCoinName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FastClickUtil.isFastClick())
                        return;

                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl() +
                                    "/api/h5/consumRecord?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken()
                                    + "&pageSize=10&pageIndex=0&type=1").navigation();
                    dismissRecordPopup();
                }
            });
            TextView tvIntegralName = (TextView) contentView.findViewById(R.id.tvIntegralName);
            tvIntegralName.setText(CacheManager.getInstance().getIntegralName()+"消费记录");
            tvIntegralName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FastClickUtil.isFastClick())
                        return;

                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", HttpManager.getInstance().getBaseUrl() +
                                    "/api/h5/toLianAiScoreRecord?_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken()
                                    + "&pageSize=10&pageIndex=0&type=1").navigation();
                    dismissRecordPopup();
                }
            });

            // Focusable set to true, plus the empty ColorDrawable background and outside
            // touchability, lets a tap outside the popup close it.
            coinRecordPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            coinRecordPopup.setBackgroundDrawable(new ColorDrawable());
            coinRecordPopup.setOutsideTouchable(true);
        }
        // Anchored to the window's top right corner, inset 10dp from the right and 70dp from the
        // top.
        coinRecordPopup.showAtLocation((View) findViewById(R.id.tvOther), Gravity.RIGHT | Gravity.TOP, DensityUtils.dp2px(10), DensityUtils.dp2px(70));
    }

    /**
     * Returning false selects the base class's non-white status bar style.
     */
    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
