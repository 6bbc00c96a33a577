package com.brarofen.master.module.audiorecover;

import gg.InstallIn;

import ig.ActivityComponent;

import ug.OriginatingElement;

import wg.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AudioRecoverActivity.class
)
@GeneratedEntryPoint
public interface AudioRecoverActivityComponent {
  void inject(AudioRecoverActivity arg0);
}
