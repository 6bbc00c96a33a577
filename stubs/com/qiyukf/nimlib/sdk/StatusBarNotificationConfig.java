/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.nimlib.sdk;

/** Status-bar notification settings of the chat; the stand-in shows no notification. */
public class StatusBarNotificationConfig {
}
