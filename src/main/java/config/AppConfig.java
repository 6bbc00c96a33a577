package config;

import android.app.Application;
import android.text.TextUtils;

import app.AppContext;
import app.di.BaseApplication;
import prefs.Preferences;

/**
 * App-wide settings: whether the user accepted the privacy agreement (one persisted value, written
 * when the user agrees and read at start-up) and the app's distribution channel.
 */
public class AppConfig {

    public static final String KEY_AGREEMENT_ACCEPTED = "agreement_accepted";

    /** Records that the user accepted the privacy agreement ({@code true}) or withdrew it. */
    public static void setAgreementAccepted(boolean accepted) {
        Preferences.getInstance().putBoolean(KEY_AGREEMENT_ACCEPTED, accepted);
    }

    public static boolean isAgreementAccepted() {
        return Preferences.getInstance().getBoolean(KEY_AGREEMENT_ACCEPTED, false);
    }

    /** The app's channel as the application states it. */
    public static String getRegisterName() {
        Application application = AppContext.getApplication();
        if (application instanceof BaseApplication) {
            String channel = ((BaseApplication) application).getChannel();
            return channel == null ? "" : channel;
        }
        return "";
    }

    /** The channel as a number, 0 when the channel is not numeric. */
    public static int getChannelCode() {
        String channel = getRegisterName();
        if (TextUtils.isEmpty(channel) || !TextUtils.isDigitsOnly(channel)) {
            return 0;
        }
        try {
            return Integer.parseInt(channel);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
