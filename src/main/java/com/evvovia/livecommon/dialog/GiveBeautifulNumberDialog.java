/*
 * Shows a bottom sheet where the user picks one AppLiang item from a three-column grid. After
 * confirming, the item is bought through HttpApiAnchorController.purchaseNumber for
 * AppConstants.anchorId. onActivityCreated fills the anchor header from joinRoom when it is set,
 * wires the grid adapter and its click listener, and then calls loadNumberList. The fetched list
 * is kept in numberList so that a tapped position can be mapped back to an item id. A successful
 * purchase closes the dialog; any other result code shows the server message.
 */
package com.evvovia.livecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.libuser.model.AppLiang;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.GiveBeautifulNumberAdapter;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;

import java.util.List;

public class GiveBeautifulNumberDialog extends BaseDialog {

    /**
     * The avatar and name header is filled only when this is non-null; otherwise the layout's
     * defaults stay on screen.
     */
    private AppJoinRoomVO joinRoom;

    private GiveBeautifulNumberAdapter numberAdapter;
    /**
     * Last non-empty list from the server, indexed by the same positions the adapter reports on
     * click.
     */
    private List<AppLiang> numberList;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.give_beautiful_number;
    }

    /**
     * Fetches the list with the fixed arguments 0 and 12. Result code 1 with at least one item
     * replaces both numberList and the adapter contents and hides tvNone. Any other result,
     * including a null or empty list, shows tvNone and keeps the previous numberList. This must
     * run after onActivityCreated has created numberAdapter.
     */
    public void loadNumberList() {
        HttpApiAnchorController.getNumberList(0, 12, new ListCallback<AppLiang>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppLiang> list) {
                if (code == 1 && list != null && list.size() > 0) {
                    numberList = list;
                    numberAdapter.setItems(list);
                    mRootView.findViewById(R.id.tvNone).setVisibility(View.GONE);
                } else {
                    mRootView.findViewById(R.id.tvNone).setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Buys the item with the given id for the current anchor. Code 1 dismisses the dialog;
     * otherwise the server's msg is toasted and the dialog stays open for another try.
     */
    public void buyNumber(long id) {
        HttpApiAnchorController.purchaseNumber(AppConstants.anchorId, id, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                if (code == 1) {
                    dismiss();
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RoundedImageView headimage = mRootView.findViewById(R.id.GiveBeautifulNumber_headimage);
        TextView name = mRootView.findViewById(R.id.GiveBeautifulNumber_Name);
        if (joinRoom != null) {
            GlideImageLoader.displayUrlWithSize(joinRoom.anchorAvatar, headimage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            name.setText(joinRoom.anchorName);
        }
        RecyclerView NumList = mRootView.findViewById(R.id.GiveBeautifulNumber_NumList);
        // Three columns, so a full set of 12 items lays out as 4 rows.
        NumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        NumList.addItemDecoration(new SpaceItemDecoration(mContext, 0, 10, 10));
        numberAdapter = new GiveBeautifulNumberAdapter(mContext);
        NumList.setAdapter(numberAdapter);
        numberAdapter.setListener(new GiveBeautifulNumberAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(int position) {
                // The purchase starts only from onConfirm; cancelling does nothing.
                DialogUtils.showConfirm(mContext, "提示", "是否赠送靓号给该主播？", new DialogUtils.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // numberList is null until the first successful load, so taps before then
                        // are ignored.
                        if (numberList != null) {
                            buyNumber(numberList.get(position).id);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // Loaded last so the adapter and its listener already exist when the callback fills the
        // grid.
        loadNumberList();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen height, anchored at the bottom and full width; for example, a screen
        // height of 2000 gives 1000.
        params.height = DensityUtils.getScreenHeight() / 2;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
