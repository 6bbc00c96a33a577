/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.unicorn.api;

/** The user shown to the service staff: an id and a data string. */
public class YSFUserInfo {

    public String userId;

    public String data;
}
