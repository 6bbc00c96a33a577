/*
 * Hilt entry point in the activity component; its inject method fills the injected fields of
 * VideoRecoverActivity.
 */
package com.brarofen.master.module.videorecover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoRecoverActivity.class)
@GeneratedEntryPoint
public interface VideoRecoverComponent {
    void inject(VideoRecoverActivity activity);
}
