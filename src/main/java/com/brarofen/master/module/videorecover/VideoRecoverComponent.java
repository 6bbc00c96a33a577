package com.brarofen.master.module.videorecover;

import gg.e_2;

import ig.a_2;

@e_2(a_2.class)
@ug.a_2(topLevelClass = VideoRecoverActivity.class)
@wg.e_2
public interface VideoRecoverComponent {
    void inject(VideoRecoverActivity activity);
}
