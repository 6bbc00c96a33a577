package channel;

import android.app.Application;
import android.text.TextUtils;

import app.AppContext;
import app.di.BaseApplication;

/** Tells whether the app was built for a given distribution channel. */
public class ChannelChecker {

    /** True when {@code channel} is the app's channel ({@link BaseApplication#getChannel()}). */
    public static boolean matches(String channel) {
        Application application = AppContext.getApplication();
        return application instanceof BaseApplication
                && TextUtils.equals(((BaseApplication) application).getChannel(), channel);
    }
}
