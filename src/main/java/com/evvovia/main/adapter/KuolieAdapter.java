/*
 * Drives a RecyclerView list of the user's own kuolie entries: each row shows title, cover, a type
 * label, update time, view count and a status label, and only the action buttons that suit the
 * entry's status. The withdraw, refresh, publish, offline and delete actions first open a
 * confirmation dialog through showConfirmDialog and call HttpApiKuolie only on confirm. After
 * withdraw, refresh, publish or offline succeed, the entry's detail is fetched again and bindDto
 * redraws just that row and writes it back into mList. Delete instead reports success to a
 * KuolieDeletedListener set by the owner. Refresh and publish compare a coin balance, loaded once
 * by the constructor, with a price read from CacheManager.
 */
package com.evvovia.main.adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evvovia.base.adapter.BaseRecyclerAdapter;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.AppKuolieBaseDTO;
import com.evvovia.buscommon.AppKuolieDTO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.MyAccountVO;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiKuolie;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemMyKuolieInfoBinding;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionHelper;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from mList, supplied by BaseRecyclerAdapter; this class reads it by position when
 * binding and when handling clicks, and replaces single entries in bindDto.
 */
public class KuolieAdapter extends BaseRecyclerAdapter<AppKuolieBaseDTO> {
    /**
     * Kept for building the confirmation dialogs in showConfirmDialog; it is the same object
     * passed to the constructor.
     */
    private Context context = null;
    /**
     * Called only after a delete succeeds on the server; it stays null until setDeleteListener is
     * called.
     */
    private KuolieDeletedListener deleteListener;
    /**
     * Coin balance checked by the refresh and publish confirm handlers. It is 0 until the account
     * request in the constructor answers, and only loadCoinBalance writes it.
     */
    double coin = 0d;

    /**
     * Used by the edit button to ask for storage, camera and audio permissions before opening the
     * editor.
     */
    private PermissionHelper permissionHelper;

    /**
     * The context must be a FragmentActivity, because it is cast for PermissionHelper; any other
     * Context type throws ClassCastException here.
     */
    public KuolieAdapter(Context context) {
        super(context);
        new ArrayList<>();
        permissionHelper = new PermissionHelper((FragmentActivity)context);
        this.context = context;
        new SpaceItemDecoration(this.context, 0, 5, 0);
        // Starts the balance request right away so that coin is usually set by the time a user
        // confirms a paid action; the constructor does not wait for the reply.
        loadCoinBalance();
    }

    /**
     * Fetches the account asynchronously and copies its coin value into the field; on failure or a
     * null body coin keeps its previous value, so it stays at 0 if the first request fails.
     */
    private void loadCoinBalance(){
        HttpApiUserController.getMyAccount(new ObjectCallback<MyAccountVO>() {
            @Override
            public void onHttpRet(int code, String msg, MyAccountVO myAccountVO) {
                // A code of 1 is treated as success here, as in every other callback in this
                // adapter.
                if(code == 1 && myAccountVO!=null){
                    coin = myAccountVO.coin;
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself; the
        // binding is kept in the holder for later binds.
        ItemMyKuolieInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_my_kuolie_info, parent, false);
        return new KuolieViewHolder(binding);
    }

    /**
     * Must be set before a delete can succeed, because the delete callback calls onDeleted on this
     * field without a null check.
     */
    public void setDeleteListener(KuolieDeletedListener listener){
        this.deleteListener = listener;
    }

    /**
     * Shows a modal dialog with the given title, message and button texts and forwards the button
     * taps to the listener. Both buttons dismiss the dialog after calling the listener, and a null
     * listener simply closes it.
     */
    final void showConfirmDialog(String title, String text, String cancelText, String confirmText, KuolieConfirmListener listener) {
        final Dialog dialog = new Dialog(this.context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_kuolie);
        // Back and outside taps also close the dialog, but those paths call neither onCancel nor
        // onConfirm; only the two buttons reach the listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ((TextView)dialog.findViewById(R.id.tvTitle)).setText(title);
        ((TextView)dialog.findViewById(R.id.tvTip)).setText(text);
        ((TextView) dialog.findViewById(R.id.tvCancel)).setText(cancelText);
        ((TextView) dialog.findViewById(R.id.tvConfirm)).setText(confirmText);
        // Cancel calls the listener first and dismisses afterwards, so a listener still sees the
        // dialog on screen while it runs.
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onCancel();
                }
                dialog.dismiss();
            }
        });
        // Confirm only starts the server calls in the listener; their replies arrive after the
        // dialog is already gone.
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onConfirm();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always succeeds.
        KuolieViewHolder viewHolder = (KuolieViewHolder) holder;
        // Applies any pending data-binding changes at once, so the direct setText and visibility
        // calls below are not overwritten later by a delayed binding pass.
        viewHolder.binding.executePendingBindings();

        //title
        String title = mList.get(position).title;
        if (!TextUtils.isEmpty(title)) {
            // Titles longer than 9 characters become 9 characters plus "...". For example,
            // "abcdefghijk" becomes "abcdefghi...". bindDto cuts at 9 as well, so the same title
            // looks the same after an in-place refresh.
            if(title.length() > 9){
                title = title.substring(0, 9) + "...";
            }
            viewHolder.binding.tvName.setText(title);
        } else {
            viewHolder.binding.tvName.setText("");
        }

        //封面图
        String cover = mList.get(position).icon;
        // Every field is reset on the empty path as well, because holders are recycled and would
        // otherwise keep the previous row's image or text.
        if (!TextUtils.isEmpty(cover)) {
            GlideImageLoader.displayUrl(cover, viewHolder.binding.ivThumb);
        } else {
            // Resource id 0 clears the image view, so a row without a cover does not show a
            // recycled cover.
            viewHolder.binding.ivThumb.setImageResource(0);
        }

        String secondType = mList.get(position).secondType;
        // A non-empty type always shows the label area; a value other than the four mapped ones
        // leaves typeName empty, so the area is visible with no text.
        if(!TextUtils.isEmpty(secondType)) {
            viewHolder.binding.layoutSecondType.setVisibility(View.VISIBLE);
            String typeName = "";
            if ("male".equals(secondType)) {
                typeName = "优质男";
            } else if ("female".equals(secondType)) {
                typeName = "优质女";
            } else if ("wxGroup".equals(secondType)) {
                typeName = "微信群";
            } else if ("qqGroup".equals(secondType)) {
                typeName = "qq群";
            }
            viewHolder.binding.tvSecondType.setText(typeName);
        } else {
            viewHolder.binding.layoutSecondType.setVisibility(View.GONE);
            viewHolder.binding.tvSecondType.setText("");
        }

        //更新时间
        String timeString = mList.get(position).timeString;
        if (!TextUtils.isEmpty(timeString)) {
            viewHolder.binding.tvUpdateTime.setText(timeString);
        } else {
            viewHolder.binding.tvUpdateTime.setText("");
        }

        //浏览量
        Integer viewNum = mList.get(position).viewNum;
        // String concatenation turns the boxed count into text; for example a count of 42 is shown
        // as "42".
        viewHolder.binding.tvViewNum.setText(viewNum+"");


        //状态（0-已下线 1-已上线 2-审核拒绝 3-审核中 4-草稿）
        String statusName = "审核中";
        // Each status sets all seven buttons: 0, 2 and 4 show delete, edit and publish; 1 shows
        // offline, preview and refresh; 3 shows only withdraw. A status outside 0 to 4 sets none
        // of them, so the buttons keep whatever the recycled holder showed last.
        int status = mList.get(position).status;
        if(status == 0){
            viewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
            viewHolder.binding.ivWithdraw.setVisibility(View.GONE);
            viewHolder.binding.ivOffline.setVisibility(View.GONE);
            viewHolder.binding.ivEdit.setVisibility(View.VISIBLE);
            viewHolder.binding.ivPreview.setVisibility(View.GONE);
            viewHolder.binding.tvRefresh.setVisibility(View.GONE);
            viewHolder.binding.tvPublish.setVisibility(View.VISIBLE);
            statusName = "已下线";
        } else if(status == 1){
            viewHolder.binding.ivDelete.setVisibility(View.GONE);
            viewHolder.binding.ivWithdraw.setVisibility(View.GONE);
            viewHolder.binding.ivOffline.setVisibility(View.VISIBLE);
            viewHolder.binding.ivEdit.setVisibility(View.GONE);
            viewHolder.binding.ivPreview.setVisibility(View.VISIBLE);
            viewHolder.binding.tvRefresh.setVisibility(View.VISIBLE);
            viewHolder.binding.tvPublish.setVisibility(View.GONE);
            statusName = "已上线";
        } else if(status == 2){
            viewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
            viewHolder.binding.ivWithdraw.setVisibility(View.GONE);
            viewHolder.binding.ivOffline.setVisibility(View.GONE);
            viewHolder.binding.ivEdit.setVisibility(View.VISIBLE);
            viewHolder.binding.ivPreview.setVisibility(View.GONE);
            viewHolder.binding.tvRefresh.setVisibility(View.GONE);
            viewHolder.binding.tvPublish.setVisibility(View.VISIBLE);
            statusName = "审核拒绝";
        } else if(status == 3){
            viewHolder.binding.ivDelete.setVisibility(View.GONE);
            viewHolder.binding.ivWithdraw.setVisibility(View.VISIBLE);
            viewHolder.binding.ivOffline.setVisibility(View.GONE);
            viewHolder.binding.ivEdit.setVisibility(View.GONE);
            viewHolder.binding.ivPreview.setVisibility(View.GONE);
            viewHolder.binding.tvRefresh.setVisibility(View.GONE);
            viewHolder.binding.tvPublish.setVisibility(View.GONE);
        } else if(status == 4){
            viewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
            viewHolder.binding.ivWithdraw.setVisibility(View.GONE);
            viewHolder.binding.ivOffline.setVisibility(View.GONE);
            viewHolder.binding.ivEdit.setVisibility(View.VISIBLE);
            viewHolder.binding.ivPreview.setVisibility(View.GONE);
            viewHolder.binding.tvRefresh.setVisibility(View.GONE);
            viewHolder.binding.tvPublish.setVisibility(View.VISIBLE);
            statusName = "草稿";
        }
        // The label is set after the chain, so an unknown status also shows the status 3 label.
        viewHolder.binding.onlineStatus.setText(statusName);

        //item点击事件
        viewHolder.binding.layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Guards against the list having shrunk since this bind; for example, with 3 rows
                // shrunk to 2, a click captured at position 2 does nothing.
                if(mList.size() > position){
                    Long kuolieId = mList.get(position).id;
                    // Opens the detail screen through ARouter with the entry id as the long extra
                    // "id".
                    ARouter.getInstance().build("/YLMain/KuoliePageActivity").withLong("id", kuolieId).navigation();
                }
            }
        });

        //浏览按钮
        viewHolder.binding.ivPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if(mList.size() > position){
                    Long kuolieId = mList.get(position).id;
                    ARouter.getInstance().build("/YLMain/KuoliePageActivity").withLong("id", kuolieId).navigation();
                }
            }
        });

        //删除按钮
        viewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The id is read at click time, so the dialog acts on whatever entry sits at this
                // position when the button is pressed.
                if(mList.size() > position){
                    Long kuolieId = mList.get(position).id;

                    KuolieConfirmListener listener = new KuolieConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The delete request runs only after the dialog's confirm button.
                            HttpApiKuolie.deleteKuolie(kuolieId, new ObjectCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                    if(code==1){
                                        // On success the adapter does not remove the row itself;
                                        // it leaves reloading or removal to the owner through the
                                        // listener.
                                        deleteListener.onDeleted();
                                    } else {
                                        // Any non-success code shows the server message as a toast
                                        // and leaves the row as it is.
                                        ToastUtil.showToast(msg);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                    showConfirmDialog("扩列删除提示", "您确认要删除该扩列信息吗？", "取消", "确认", listener);

                }
            }
        });

        //撤回按钮
        viewHolder.binding.ivWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if(mList.size() > position){
                    Long kuolieId = mList.get(position).id;

                    KuolieConfirmListener listener = new KuolieConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Withdraw is offered only for status 3, so this call is the path out
                            // of that status.
                            HttpApiKuolie.withdrawKuolie(kuolieId, new ObjectCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                    if(code==1){
                                        // After a successful withdraw the new state is fetched
                                        // rather than guessed, so the status and buttons come from
                                        // the server's detail.
                                        HttpApiKuolie.getKuolieDetail(kuolieId, new ObjectCallback<AppKuolieDTO>() {
                                            @Override
                                            public void onHttpRet(int code, String msg, AppKuolieDTO appKuolieDTO) {
                                                // The redraw happens only if the holder still shows
                                                // the same position; if the row was scrolled away
                                                // and reused, bindDto is skipped and that row keeps
                                                // its old values until it is bound again.
                                                if(code==1 && holder.getAdapterPosition() == position){
                                                    bindDto(holder, appKuolieDTO);
                                                }
                                            }
                                        });
                                    } else {
                                        ToastUtil.showToast(msg);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                    showConfirmDialog("扩列撤回提示", "您确认要撤回该扩列信息吗？", "取消", "确认", listener);

                }
            }
        });

        //编辑按钮
        viewHolder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if(mList.size() > position) {
                    Long kuolieId = mList.get(position).id;

                    // All four permissions are requested together, and the editor opens only when
                    // the helper reports them granted.
                    String[] permissions = new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, // 存储权限
                            Manifest.permission.CAMERA, // 拍照权限
                            Manifest.permission.RECORD_AUDIO}; // 录音权限
                    permissionHelper.requestPermissions(true, permissions, new PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean permissionGranted, List<String> grantedPermissions, List<String> unGrantedPermissions, List<String> shouldRationalePermissions) {
                            // When the user refuses, nothing happens: no message is shown and no
                            // screen opens.
                            if(permissionGranted){
                                ARouter.getInstance().build("/YLMain/MyKuolieEditActivity").withLong("id", kuolieId).navigation();
                            }
                        }
                    });

                }
            }
        });

        //刷新按钮
        viewHolder.binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if(mList.size() > position){
                    Long kuolieId = mList.get(position).id;
                    // The price is read at click time only to build the dialog text; 0 is passed
                    // as the second argument to getValue.
                    int costPrice = CacheManager.getInstance().getValue("kuolieRefreshPrice", 0);

                    KuolieConfirmListener listener = new KuolieConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The price is read again on confirm, so the check uses the value at
                            // confirm time, which may differ from the amount shown in the dialog.
                            int price = CacheManager.getInstance().getValue("kuolieRefreshPrice", 0);
                            // The balance must be strictly greater than the price; for example
                            // coin 50 with price 20 proceeds, while coin 20 with price 20 shows
                            // the top-up toast. While coin is still 0, a price of 0 is also
                            // refused.
                            if(coin > price) {
                                //开始刷新
                                HttpApiKuolie.updateTime(kuolieId, new ObjectCallback<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                        if (code == 1) {
                                            HttpApiKuolie.getKuolieDetail(kuolieId, new ObjectCallback<AppKuolieDTO>() {
                                                @Override
                                                public void onHttpRet(int code, String msg, AppKuolieDTO appKuolieDTO) {
                                                    if (code == 1 && holder.getAdapterPosition() == position) {
                                                        bindDto(holder, appKuolieDTO);
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastUtil.showToast(msg);
                                        }
                                    }
                                });
                            } else {
                                // The toast shows the coin value this adapter holds, which is set
                                // only by the constructor's request and not lowered after a paid
                                // action here.
                                ToastUtil.showToast("当前金币为" + coin + "，请先充值");
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                    showConfirmDialog("扩列刷新提示", "刷新扩列信息需要消耗" + costPrice + "金币，确认刷新吗？", "取消", "确认", listener);

                }
            }
        });

        //发布按钮
        viewHolder.binding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if(mList.size() > position){
                    Long kuolieId = mList.get(position).id;
                    // Publish uses its own cached price key, separate from the refresh price, and
                    // it is read twice in the same way as for refresh.
                    int costPrice = CacheManager.getInstance().getValue("kuoliePublicPrice", 0);

                    KuolieConfirmListener listener = new KuolieConfirmListener() {
                        @Override
                        public void onConfirm() {
                            int price = CacheManager.getInstance().getValue("kuoliePublicPrice", 0);
                            // The same strict comparison as for refresh applies: a balance equal
                            // to the publish price is refused.
                            if(coin > price) {
                                // Publish is shown for statuses 0, 2 and 4; on success the fetched
                                // detail decides which buttons the row shows next.
                                HttpApiKuolie.publishKuolieStatus(kuolieId, new ObjectCallback<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                        if(code==1){
                                            HttpApiKuolie.getKuolieDetail(kuolieId, new ObjectCallback<AppKuolieDTO>() {
                                                @Override
                                                public void onHttpRet(int code, String msg, AppKuolieDTO appKuolieDTO) {
                                                    if(code==1 && holder.getAdapterPosition() == position) {
                                                        bindDto(holder, appKuolieDTO);
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastUtil.showToast(msg);
                                        }
                                    }
                                });
                            } else {
                                ToastUtil.showToast("当前金币为" + coin + "，请先充值");
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    };

                    showConfirmDialog("扩列发布提示", "发布扩列信息需要消耗" + costPrice + "金币，确认发布吗？", "取消", "确认", listener);


                }
            }
        });

        //下线按钮
        viewHolder.binding.ivOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if(mList.size() > position){
                    Long kuolieId = mList.get(position).id;

                    KuolieConfirmListener listener = new KuolieConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Offline is shown only for status 1; like withdraw it costs nothing
                            // and needs no balance check.
                            HttpApiKuolie.offlineKuolie(kuolieId, new ObjectCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                    if(code==1){
                                        HttpApiKuolie.getKuolieDetail(kuolieId, new ObjectCallback<AppKuolieDTO>() {
                                            @Override
                                            public void onHttpRet(int code, String msg, AppKuolieDTO appKuolieDTO) {
                                                // This uses the same position check as the other
                                                // redraws, so a reused holder is never drawn with
                                                // this entry's data.
                                                if(code==1 && holder.getAdapterPosition() == position) {
                                                    bindDto(holder, appKuolieDTO);
                                                }
                                            }
                                        });
                                    } else {
                                        ToastUtil.showToast(msg);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                    showConfirmDialog("扩列下线提示", "确认要下线扩列信息吗？", "取消", "确认", listener);


                }
            }
        });

    }

    /**
     * Redraws one row from a freshly fetched detail after withdraw, refresh, publish or offline,
     * and stores it in mList at the row's position, so a later onBindViewHolder draws it too.
     * The status-to-button mapping here must stay in step with onBindViewHolder.
     * Click listeners are not reattached and keep reading mList by the captured position.
     */
    public void bindDto(@NonNull RecyclerView.ViewHolder holder, AppKuolieDTO appKuolieDTO) {
        // The detail is copied into a new AppKuolieBaseDTO by a JSON round trip through fastjson,
        // so only fields that exist on the base type survive in mList. The write uses the holder's
        // current position, which the callers have checked against the bound position.
        mList.set(holder.getAdapterPosition(), JSON.parseObject(JSON.toJSONString(appKuolieDTO), AppKuolieBaseDTO.class));
        //title
        String title = appKuolieDTO.title;
        KuolieViewHolder viewHolder = (KuolieViewHolder) holder;
        if (!TextUtils.isEmpty(title)) {
            // Cut at 9 characters here, as in onBindViewHolder. For example, "abcdefghijk"
            // becomes "abcdefghi...".
            if(title.length() > 9){
                title = title.substring(0, 9) + "...";
            }
            viewHolder.binding.tvName.setText(title);
        } else {
            viewHolder.binding.tvName.setText("");
        }

        //封面图
        String cover = appKuolieDTO.icon;
        if (!TextUtils.isEmpty(cover)) {
            // The cover loads into the same holder's image view; id 0 below clears it when the
            // detail has no cover.
            GlideImageLoader.displayUrl(cover, ((KuolieViewHolder) holder).binding.ivThumb);
        } else {
            ((KuolieViewHolder) holder).binding.ivThumb.setImageResource(0);
        }

        String secondType = appKuolieDTO.secondType;
        if(!TextUtils.isEmpty(secondType)) {
            ((KuolieViewHolder) holder).binding.layoutSecondType.setVisibility(View.VISIBLE);
            // Unknown type values give an empty label here too, matching onBindViewHolder.
            String typeName = "";
            if ("male".equals(secondType)) {
                typeName = "优质男";
            } else if ("female".equals(secondType)) {
                typeName = "优质女";
            } else if ("wxGroup".equals(secondType)) {
                typeName = "微信群";
            } else if ("qqGroup".equals(secondType)) {
                typeName = "qq群";
            }
            ((KuolieViewHolder) holder).binding.tvSecondType.setText(typeName);
        } else {
            ((KuolieViewHolder) holder).binding.layoutSecondType.setVisibility(View.GONE);
            ((KuolieViewHolder) holder).binding.tvSecondType.setText("");
        }

        //更新时间
        String timeString = appKuolieDTO.timeString;
        if (!TextUtils.isEmpty(timeString)) {
            viewHolder.binding.tvUpdateTime.setText(timeString);
        } else {
            viewHolder.binding.tvUpdateTime.setText("");
        }

        //浏览量
        Integer viewNum = appKuolieDTO.viewNum;
        // The count comes from the fresh detail, so a redraw after refresh or publish also shows
        // the server's current view count.
        viewHolder.binding.tvViewNum.setText(viewNum+"");

        //状态（0-已下线 1-已上线 2-审核拒绝 3-审核中 4-草稿）
        String statusName = "审核中";
        int status = appKuolieDTO.status;
        if(status == 0){
            viewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
            viewHolder.binding.ivWithdraw.setVisibility(View.GONE);
            viewHolder.binding.ivOffline.setVisibility(View.GONE);
            viewHolder.binding.ivEdit.setVisibility(View.VISIBLE);
            viewHolder.binding.ivPreview.setVisibility(View.GONE);
            viewHolder.binding.tvRefresh.setVisibility(View.GONE);
            viewHolder.binding.tvPublish.setVisibility(View.VISIBLE);
            statusName = "已下线";
        } else if(status == 1){
            viewHolder.binding.ivDelete.setVisibility(View.GONE);
            viewHolder.binding.ivWithdraw.setVisibility(View.GONE);
            viewHolder.binding.ivOffline.setVisibility(View.VISIBLE);
            viewHolder.binding.ivEdit.setVisibility(View.GONE);
            viewHolder.binding.ivPreview.setVisibility(View.VISIBLE);
            viewHolder.binding.tvRefresh.setVisibility(View.VISIBLE);
            viewHolder.binding.tvPublish.setVisibility(View.GONE);
            statusName = "已上线";
        } else if(status == 2){
            viewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
            viewHolder.binding.ivWithdraw.setVisibility(View.GONE);
            viewHolder.binding.ivOffline.setVisibility(View.GONE);
            viewHolder.binding.ivEdit.setVisibility(View.VISIBLE);
            viewHolder.binding.ivPreview.setVisibility(View.GONE);
            viewHolder.binding.tvRefresh.setVisibility(View.GONE);
            viewHolder.binding.tvPublish.setVisibility(View.VISIBLE);
            statusName = "审核拒绝";
        } else if(status == 3){
            viewHolder.binding.ivDelete.setVisibility(View.GONE);
            viewHolder.binding.ivWithdraw.setVisibility(View.VISIBLE);
            viewHolder.binding.ivOffline.setVisibility(View.GONE);
            viewHolder.binding.ivEdit.setVisibility(View.GONE);
            viewHolder.binding.ivPreview.setVisibility(View.GONE);
            viewHolder.binding.tvRefresh.setVisibility(View.GONE);
            viewHolder.binding.tvPublish.setVisibility(View.GONE);
        } else if(status == 4){
            viewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
            viewHolder.binding.ivWithdraw.setVisibility(View.GONE);
            viewHolder.binding.ivOffline.setVisibility(View.GONE);
            viewHolder.binding.ivEdit.setVisibility(View.VISIBLE);
            viewHolder.binding.ivPreview.setVisibility(View.GONE);
            viewHolder.binding.tvRefresh.setVisibility(View.GONE);
            viewHolder.binding.tvPublish.setVisibility(View.VISIBLE);
            statusName = "草稿";
        }
        viewHolder.binding.onlineStatus.setText(statusName);

    }


    /**
     * Holds the data binding so binds and redraws reach the row's views without calling
     * findViewById.
     */
    public class KuolieViewHolder extends RecyclerView.ViewHolder {
        ItemMyKuolieInfoBinding binding;

        public KuolieViewHolder(ItemMyKuolieInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the owner to react after the server confirms a delete, for example by
     * reloading the list.
     */
    public interface KuolieDeletedListener{
        void onDeleted();
    }
    /**
     * Used with showConfirmDialog: onConfirm holds the action to run, and onCancel runs only for
     * the cancel button.
     */
    public interface KuolieConfirmListener {
        void onConfirm();
        void onCancel();
    }
}
