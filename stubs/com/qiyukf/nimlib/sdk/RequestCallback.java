/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.nimlib.sdk;

/** Result callback of an SDK request. */
public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
