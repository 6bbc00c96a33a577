/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.unicorn.api.event;

/** Tells the SDK that the app has handled an event. */
public interface EventCallback<T> {

    void onProcessEventSuccess(T event);
}
