/*
 * Exposes the shared launcher behaviour of BaseLauncherActivity under the ARouter path
 * "/App/LauncherActivity".
 */
package com.renvevik.ydy.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvovia.login.activity.BaseLauncherActivity;

@Route(path = "/App/LauncherActivity")
public class LauncherActivity extends BaseLauncherActivity {

}
