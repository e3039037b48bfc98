/*
 * Shows the invitation code screen: it supplies activity_invitation_code as the content layout,
 * then builds by reflection whichever fragment class InvitationFragmentRef names and shows it in
 * layoutInvitationCode.
 */
package com.evvovia.invitation.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.base.activty.BaseActivity;
import com.evvovia.invitation.R;
import com.evvovia.invitation.InvitationFragmentRef;

import java.lang.reflect.Constructor;

@Route(path = "/YLInvitation/InvitationCodeActivity")
public class InvitationCodeActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //要显示的 Fragment 类由 InvitationFragmentRef 指定
        Class clazz = InvitationFragmentRef.fragmentClass;
        try {
            // The fragment class needs a public constructor taking Context and ViewGroup, or
            // getConstructor throws and no fragment is shown.
            Constructor cons = clazz.getConstructor(Context.class, ViewGroup.class);
            Fragment fragment = (Fragment) cons.newInstance(this, findViewById(R.id.layoutInvitationCode));
            showFragment(fragment, R.id.layoutInvitationCode);
        } catch (Exception e) {
            // Reflection and fragment errors are caught and logged instead of ending the activity.
            Log.i("Exception", e.getMessage());
        }
    }

}
