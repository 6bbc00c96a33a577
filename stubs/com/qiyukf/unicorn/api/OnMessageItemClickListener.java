/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

/** Called when a link in a chat message is tapped. */
public interface OnMessageItemClickListener {

    void onURLClicked(Context context, String url);
}
