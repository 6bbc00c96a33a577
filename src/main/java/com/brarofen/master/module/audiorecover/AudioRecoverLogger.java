/*
 * Sends one analytics event named str3 whose only parameter, keyed by str2, is built from str and
 * str1 through CipherHelper.encryptPair and PrefUtils.mapValue.
 */
package com.brarofen.master.module.audiorecover;

import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.PrefUtils;

import analytics.Analytics;

import app.di.CipherHelper;

public final class AudioRecoverLogger {

	public static void logMessage(String str, String str1, String str2, String str3) {
		Analytics.trackEvent(str3, MapUtils.singletonMap(str2, PrefUtils.mapValue(CipherHelper.encryptPair(str, str1))));
	}

}
