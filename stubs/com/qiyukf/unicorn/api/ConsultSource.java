/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.unicorn.api;

/** Where a consultation was started from; the app passes none. */
public class ConsultSource {
}
