/*
 * Hilt entry point installed in the activity component; its single inject method lets
 * Hilt_AudioRecoverActivity fill AudioRecoverActivity's injected fields.
 */
package com.brarofen.master.module.audiorecover;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AudioRecoverActivity.class
)
@GeneratedEntryPoint
public interface AudioRecoverActivityComponent {
  void inject(AudioRecoverActivity arg0);
}
