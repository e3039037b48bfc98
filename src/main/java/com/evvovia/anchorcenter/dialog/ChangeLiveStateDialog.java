/*
 * Bottom-anchored dialog in which the user picks one of three states by tapping a row, and the
 * choice goes to a listener as an int. onStart wires all four rows to the same onClick. onClick
 * turns the tapped view's id into 0, 1 or 2, or -1 for cancel, calls the listener only for a real
 * state, and dismisses in every case. setWindowAttributes stretches the window across the full
 * width at the bottom with a slide animation.
 */
package com.evvovia.anchorcenter.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evvovia.anchorcenter.R;
import com.evvovia.base.base.BaseDialog;

/**
 * 切换接听状态: the anchor picks online (0), busy (1) or away (2); the listener gets the state.
 */
public class ChangeLiveStateDialog extends BaseDialog implements View.OnClickListener {

    /**
     * May stay null; onClick then just dismisses without reporting anything.
     */
    private OnChangeLiveStateListener listener;

    public interface OnChangeLiveStateListener {
        void onChange(int liveState);
    }

    public void setOnChangeLiveStateListener(OnChangeLiveStateListener listener) {
        this.listener = listener;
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
    protected int getLayoutId() {
        return R.layout.dialog_change_live_state;
    }

    @Override
    public void onStart() {
        super.onStart();
        mRootView.findViewById(R.id.tvStateOnline).setOnClickListener(this);
        mRootView.findViewById(R.id.tvStateBusy).setOnClickListener(this);
        mRootView.findViewById(R.id.tvStateLeave).setOnClickListener(this);
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Example: tapping tvStateBusy yields 1, while tvCancel matches none of the three ids and
        // yields -1, so no state is reported.
        int state = id == R.id.tvStateOnline ? 0 : id == R.id.tvStateBusy ? 1 : id == R.id.tvStateLeave ? 2 : -1;
        if (state >= 0 && listener != null) {
            listener.onChange(state);
        }
        // Runs for every click, including cancel, and also when no listener is set.
        dismiss();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width and only as tall as its content, anchored to the bottom edge.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }
}
