/*
 * Marker type for the ad listener handed to the banner helper's bindAd.
 */
package com.evvovia.base.prefs;

public interface AdListener {
}
