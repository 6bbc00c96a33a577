/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

/** Handler of one SDK event type, made by {@link EventProcessFactory}. */
public interface UnicornEventBase<T> {

    void onEvent(T event, Context context, EventCallback<T> callback);
}
