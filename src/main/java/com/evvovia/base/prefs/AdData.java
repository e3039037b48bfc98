/*
 * Marker type for the ad data handed to the banner helper's bindAd.
 */
package com.evvovia.base.prefs;

public interface AdData {
}
