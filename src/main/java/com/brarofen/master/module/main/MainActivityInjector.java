/*
 * Entry point that Hilt installs in the activity component; Hilt_MainActivity casts its generated
 * component to this interface to inject MainActivity's fields.
 */
package com.brarofen.master.module.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
