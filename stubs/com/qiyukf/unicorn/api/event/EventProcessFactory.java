/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.unicorn.api.event;

/** Makes the handler for an event type (5 is a permission request), or null for none. */
public interface EventProcessFactory {

    UnicornEventBase eventOf(int eventType);
}
