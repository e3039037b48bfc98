/*
 * Banner helper taking an activity reference, ad data, a container, a text view and a listener;
 * every method body is empty, so each call returns with no effect.
 */
package com.evvovia.base.prefs;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.SoftReference;

public class ActivityBannerHelper {

	public ActivityBannerHelper(SoftReference<Activity> activitySoftReference) {
	}


	public void release() {
	}

	public void bindAd(AdData mAdSampleBannerData, ViewGroup banner, TextView textView, AdListener mAdListener) {
	}

}
