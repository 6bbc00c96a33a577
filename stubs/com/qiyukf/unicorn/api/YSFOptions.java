/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.event.SDKEvents;

/** Options given to {@link Unicorn#config}. */
public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;

    public OnMessageItemClickListener onMessageItemClickListener;

    public SDKEvents sdkEvents;
}
