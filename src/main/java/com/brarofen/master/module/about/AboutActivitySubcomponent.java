/*
 * Hilt entry point in the activity component. Its inject method fills AboutActivity's injected
 * members and is called from Hilt_AboutActivity.injectOnce.
 */
package com.brarofen.master.module.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = AboutActivity.class
)
@GeneratedEntryPoint
public interface AboutActivitySubcomponent {
    void inject(AboutActivity activity);
}
