package com.evvovia.util.permission.common;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class PermissionHelper {

    protected ProcessFragment fragment;


    /**
     * Each helper adds its own headless ProcessFragment under the tag "ProcessFragment".
     */
    public PermissionHelper(FragmentActivity activity) {
        //添加无界面的 Fragment
        fragment = new ProcessFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // This commit runs asynchronously, so the fragment's onCreate runs after this constructor
        // returns.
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
