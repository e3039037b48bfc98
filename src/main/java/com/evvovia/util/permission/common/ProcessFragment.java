/*
 * Headless fragment that runs runtime permission requests and activity-for-result launches for its
 * host activity and reports back through callbacks. requestPermissions stores the callback and
 * asks the system only when some permission is missing. onRequestPermissionsResult then splits the
 * answers into granted, denied and permanently denied lists, may toast the denied groups, and
 * clears the callback. startActivityForResult keeps one ResultCallback that onActivityResult calls
 * for request code 0. Each flow holds one pending callback, so a second call before the first
 * answer replaces the earlier callback.
 */
package com.evvovia.util.permission.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evvovia.util.toast.ToastHelper;
import com.evvovia.util.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于申请权限和 startActivityForResult 的无界面 Fragment
 */
public class ProcessFragment extends Fragment {

    private PermissionCallback permissionCallback;
    private ResultCallback resultCallback;
    /**
     * Null until onCreate runs; it is cast to Activity for the rationale check.
     */
    private Context activity;
    /**
     * Stored per request and read when results arrive, to decide whether permanently denied groups
     * are toasted.
     */
    private boolean toastOnDenied;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    /**
     * 处理权限申请结果
     *
     * @param requestCode  requestCode
     * @param permission   需要处理权限列表
     * @param grantResults 权限列表对应的授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        // An empty result array (interrupted request) counts as not granted.
        boolean granted = grantResults.length > 0; //是否全部被授权
        // For permissions {CAMERA, RECORD_AUDIO} with results {GRANTED, DENIED}, granteds becomes
        // [CAMERA], denieds [RECORD_AUDIO], and granted ends false.
        List<String> granteds = new ArrayList<>();  //授权列表
        List<String> denieds = new ArrayList<>();   //被拒绝列表

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                denieds.add(permission[i]);
            } else {
                granteds.add(permission[i]);
            }
        }

        if (granted) { //全部授权了
            //回调，授权成功
            if (permissionCallback != null) {
                permissionCallback.onPermissionResult(true,
                        granteds, denieds, null);
            }
        } else {
            List<String> permanentDenieds = new ArrayList<>();

            //部分被拒绝
            for (String deny : denieds) {
                // A denied permission for which no rationale should be shown is counted as
                // permanently denied.
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) activity, deny)) {
                    //永久拒绝
                    permanentDenieds.add(deny);
                }

            }
            if (permanentDenieds.size() > 0) {
                if (permissionCallback != null) {
                    permissionCallback.onPermissionResult(false,
                            granteds, denieds, permanentDenieds);

                    // The toast sits inside the callback null check, so it shows only when a
                    // callback was waiting.
                    if (toastOnDenied) {
                        toastDeniedGroups(permanentDenieds);
                    }
                }
            } else {
                if (permissionCallback != null) {
                    permissionCallback.onPermissionResult(false,
                            granteds, denieds, null);
                }
            }
        }
        // Cleared after every result, including an empty one, so a later result with no new
        // request reports nothing.
        permissionCallback = null;
    }

    /**
     * 提示说明
     *
     * @param permanentDenieds 永久禁止的权限
     */
    private void toastDeniedGroups(List<String> permanentDenieds) {
        if (permanentDenieds != null && permanentDenieds.size() > 0) {
            List<String> alertGroups = new ArrayList<>();
            for (String permission : permanentDenieds) {
                // Maps each permanently denied permission to a group label and adds each label
                // once; permissions outside the six listed cases are skipped.
                // ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION and CAMERA give [定位, 相机].
                switch (permission) {
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                        if (!alertGroups.contains("定位"))
                            alertGroups.add("定位");
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        if (!alertGroups.contains("存储"))
                            alertGroups.add("存储");
                        break;
                    case Manifest.permission.CAMERA:
                        if (!alertGroups.contains("相机"))
                            alertGroups.add("相机");
                        break;
                    case Manifest.permission.RECORD_AUDIO:
                        if (!alertGroups.contains("麦克风"))
                            alertGroups.add("麦克风");
                        break;
                }
            }

            if (alertGroups.size() > 0) {
                // Labels are joined with 、, so the example above shows 定位、相机.
                ToastHelper.show(activity, StringUtil.join("、", alertGroups));
            }
        }
    }

    public void requestPermissions(boolean toastOnDenied, String[] permissions, PermissionCallback callback) {
        this.toastOnDenied = toastOnDenied;
        if (callback != null) {
            // When every permission is already held, the callback gets true with null lists at
            // once and no system dialog opens; a null callback makes the whole call do nothing.
            if (hasPermissions(permissions)) {
                callback.onPermissionResult(true, null, null, null);
            } else {
                permissionCallback = callback;
                // Fragment.requestPermissions sends the answer back to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(
                        permissions,
                        0);
            }
        }
    }

    public boolean hasPermissions(String[] permissions) {
        boolean has = true;
        for (String permission : permissions) {
            // Null entries and entries identical to the empty literal are logged and skipped, so
            // they never make the result false.
            if (permission != null && permission != "") {
                if (activity == null) {
                    Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 mContext is null");
                }
                // Stops at the first permission not granted; an empty array returns true.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    has = false;//-1 拒绝
                    break;
                }
            } else {
                Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014 permission is null");
            }
        }
        return has;
    }

    public void startActivityForResult(Intent intent, ResultCallback callback) {
        this.resultCallback = callback;
        // Launched from the fragment, so the result returns to this fragment's onActivityResult
        // with request code 0.
        super.startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            if (resultCallback != null) {
                // Any result code other than RESULT_OK, including a user cancel, goes to onCancel.
                if (resultCode == Activity.RESULT_OK) {
                    resultCallback.onResult(data);
                } else {
                    resultCallback.onCancel();
                }
            }
        }
    }
}
