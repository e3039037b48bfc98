/*
 * Front for a headless ProcessFragment attached to a FragmentActivity: the constructor finds or
 * adds the fragment, and every other call is passed straight to it.
 */
package com.evvovia.util.permission.common;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class PermissionHelper {

    protected ProcessFragment fragment;


    /**
     * Helpers in the same activity share one headless ProcessFragment under the tag "ProcessFragment".
     */
    public PermissionHelper(FragmentActivity activity) {
        //添加无界面的 Fragment
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag("ProcessFragment");
        // Reusing the tagged fragment keeps one instance per activity, so a newer helper's request
        // replaces the pending callback of an older one.
        if (existing instanceof ProcessFragment) {
            fragment = (ProcessFragment) existing;
            return;
        }
        fragment = new ProcessFragment();
        // The commit is scheduled rather than run at once and does not throw after state is saved,
        // so the fragment's onCreate may not have run when the constructor returns.
        fragmentManager.beginTransaction().add(fragment, "ProcessFragment").commitAllowingStateLoss();
    }

    public boolean hasPermissions(String[] permissions) {
        return fragment.hasPermissions(permissions);
    }

    public void requestPermissions(boolean toastIfRefused, String[] permission, PermissionCallback callback) {
        fragment.requestPermissions(toastIfRefused, permission, callback);
    }

    public void startActivityForResult(Intent intent, ResultCallback callback) {
        fragment.startActivityForResult(intent, callback);
    }
}
