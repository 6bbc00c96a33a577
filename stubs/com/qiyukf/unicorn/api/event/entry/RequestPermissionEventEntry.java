/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.unicorn.api.event.entry;

/** A permission request of the chat; the scenes type says what it is for. */
public class RequestPermissionEventEntry {

    private int scenesType;

    public RequestPermissionEventEntry(int scenesType) {
        this.scenesType = scenesType;
    }

    public int getScenesType() {
        return scenesType;
    }
}
