/*
 * Lets Hilt_BrowserActivity cast its activity-level component to this interface and call inject,
 * which fills BrowserActivity's injected members once per activity instance.
 */
package com.brarofen.master.module.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BrowserActivity.class)
@GeneratedEntryPoint
public interface BrowserActivityComponent {
    void inject(BrowserActivity browserActivity);
}
