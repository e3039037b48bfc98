/*
 * Starts the content SDK from a saved font choice and static flags, then reports the result on the
 * event bus. init wraps initDp so any exception is printed rather than reaching the caller. initDp
 * picks the font from preferences, builds the config from abTestDisabled, newUser and
 * aliveSeconds, turns off the SDK's own analytics init and its luck feature, then calls DPSdk.init
 * with a settings file name. When the SDK finishes, DpInitListener posts a FlagEvent holding the
 * success flag.
 */
package com.evvovia.base.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.evvovia.base.bus.core.EventBus;
import com.evvovia.base.bus.event.FlagEvent;

public class DpInitializer implements AdapterView.OnItemSelectedListener {

	/**
	 * Read only inside initDp, so they must be set before init; unset, they are false, false and
	 * 0.
	 */
	static boolean abTestDisabled;
	static boolean newUser;
	static int aliveSeconds;


	public static void init(Application application) {
		try {
			initDp(application);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private static void initDp(Application application) {
		Log.i("test", "—————————————— initDp 初始化开始");
		SharedPreferences sp = application.getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE);
		boolean xlFont = sp.getBoolean("sp_key_xl_font", false);

		// Starts at extra large and falls back to normal unless the stored flag is true; a missing
		// key reads as false.
		DPSdkConfig.ArticleDetailListTextStyle textStyle = DPSdkConfig.ArticleDetailListTextStyle.FONT_XL;
		if (!xlFont) {
			textStyle = DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL;
		}
		DPSdkConfig.Builder configBuilder = new DPSdkConfig.Builder()
				.debug(true)
				.disableABTest(abTestDisabled)
				.newUser(newUser)
				.aliveSeconds(aliveSeconds)
				.needInitAppLog(false)
				.initListener(new DpInitListener())
				.fontStyle(textStyle);

		configBuilder.luckConfig(new DPSdkConfig.LuckConfig()
				.application(application)
				.enableLuck(false));

		DPSdk.init(application, "SDK_Setting_5325125.json", configBuilder.build());
		Log.i("test", "—————————————— initDp 初始化结束");
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	public static class DpInitListener implements DPSdkConfig.InitListener {
		@Override
		public void onInitComplete(final boolean isSuccess, final String message) {
			EventBus.getInstance().post(new FlagEvent(isSuccess));
			Log.i("test", "—————————————— initDp 初始化成功 isSuccess=" + isSuccess + ", s=" + message);
		}
	}
}
