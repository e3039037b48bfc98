package com.evvovia.home.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.home.R;
import com.evvovia.util.glide.GlideImageLoader;
import com.evvovia.util.utils.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class HomeTipDialog extends BaseDialog {

    private Disposable countdownDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_tip;//布局
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;//主题style
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must have been set before showing. A missing or empty avatar leaves the
        // layout's own image in place.
        String avatar = getArguments().getString("avatar","");
        if(!TextUtils.isEmpty(avatar)){
            ImageView imageView = mRootView.findViewById(R.id.ivAvatar);
            GlideImageLoader.displayUrlWithSize(avatar,imageView,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        }
        // closes the dialog on the fourth tick
        countdownDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long cnt) throws Exception {
                        // interval emits 0 after the first second, so 3 arrives about four seconds
                        // after the dialog is created.
                        if (cnt == 3) {
                            closeDialog();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the countdown ends with the tip, also when the page closes it first
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With RIGHT and BOTTOM gravity, x and y are offsets from the right and bottom edges: 17dp
        // and 60dp.
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        params.y = DensityUtils.dpToPx(60);
        params.x = DensityUtils.dpToPx(17);
        window.setAttributes(params);
    }

    /**
     * Disposing first stops later ticks from calling dismiss again after the dialog is already
     * closed. The last tick may come while the page is stopped (another screen over it), so the
     * dismissal does not wait for the saved state.
     */
    public void closeDialog(){
        // Null until onActivityCreated subscribes, so closing earlier only dismisses.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        dismissAllowingStateLoss();
    }
}
