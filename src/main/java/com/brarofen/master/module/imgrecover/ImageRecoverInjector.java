/*
 * Declares a Hilt entry point, installed in the activity component, that performs member injection
 * into ImageRecoverActivity.
 */
package com.brarofen.master.module.imgrecover;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ImageRecoverActivity.class
)
@GeneratedEntryPoint
public interface ImageRecoverInjector {
  void inject(ImageRecoverActivity activity);
}
