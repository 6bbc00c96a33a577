/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.*), which is not served from any public
 * repository. It keeps only the members this app calls; it opens no chat and sends nothing.
 */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** Receives an image that a {@link UnicornImageLoader} loaded. */
public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);
}
