/*
 * Receives a permission outcome; ProcessFragment passes null lists when all were already granted.
 */
package com.evvovia.util.permission.common;

import java.util.List;

public interface PermissionCallback {
    void onPermissionResult(boolean isAllGranted, List<String> granted,
                            List<String> denied, List<String> permanentDenied);
}
