/*
 * Entry point installed in the activity component; Hilt_SolleLorActivity casts its generated
 * component to this interface and calls injectSolleLorActivity to fill the activity's injected
 * members.
 */
package com.brarofen.master.module.sollelor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SolleLorActivity.class)
@GeneratedEntryPoint
public interface SolleLorActivity_GeneratedInjector {

    void injectSolleLorActivity(SolleLorActivity activity);
}
