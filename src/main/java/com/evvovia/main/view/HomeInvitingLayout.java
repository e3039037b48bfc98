/*
 * Shows a dismissible invitation banner. Tapping the banner opens the invitation-code screen
 * through an ARouter path. Tapping the close icon hides the banner. Hiding and showing both record
 * the banner's state in CacheManager under "home_inviting_layout": true after hiding, false after
 * showing.
 */
package com.evvovia.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.FastClickUtil;

public class HomeInvitingLayout extends LinearLayout {

    private ImageView closeView;
    private LinearLayout invitingLayout;

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * LinearLayout and can be found right away. bindListeners must run after both lookups, because
     * it dereferences the fields.
     */
    public HomeInvitingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_inviting_reward, this, true);
        this.invitingLayout = findViewById(R.id.layoutInviting);
        this.closeView = findViewById(R.id.ivInvitingClose);
        bindListeners();
    }

    private void bindListeners() {
        invitingLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastClick reports as too quick are dropped, so a double tap cannot
                // open the screen twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/YLInvitation/InvitationCodeActivity").navigation();
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()){
                    return;
                }
                hideInviting();
            }
        });
    }

    /**
     * Only the inner banner is hidden; this outer view keeps its own visibility.
     */
    public void hideInviting() {
        this.invitingLayout.setVisibility(View.GONE);
        CacheManager.getInstance().put("home_inviting_layout", true);
    }

    /**
     * This view is made visible as well as the banner, so showing works even if a caller had set
     * the whole view to GONE.
     */
    public void showInviting() {
        setVisibility(VISIBLE);
        this.invitingLayout.setVisibility(View.VISIBLE);
        CacheManager.getInstance().put("home_inviting_layout", false);
    }
}
