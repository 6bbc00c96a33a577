/*
 * Declares a Hilt entry point, installed in the activity component, through which PreviewActivity
 * receives its injected members.
 */
package com.brarofen.master.module.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PreviewActivity.class
)
public interface PreviewComponent {
  void inject(PreviewActivity activity);
}
