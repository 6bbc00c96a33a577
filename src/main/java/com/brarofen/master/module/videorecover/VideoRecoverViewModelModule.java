package com.brarofen.master.module.videorecover;

import androidx.lifecycle.ViewModel;

import app.di.CipherHelper;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import eg.h_2;
import eg.i_2;

import gg.e_2;

import ig.f_2;

/**
 * 中文：视频恢复 ViewModel 装配模块，绑定 VideoRecoverViewModel。
 */
@ug.a_2(topLevelClass = VideoRecoverViewModel.class)
public final class VideoRecoverViewModelModule {
    @h_2
    @e_2(ig.b_2.class)
    public static final class StringProvisionModule {
        @i_2
        @lh.e_2
        @HiltViewModelMap.KeySet
        public static String provideString() {
            return CipherHelper.encryptPair("", "");
        }
    }

    @h_2
    @e_2(f_2.class)
    public abstract static class BindsModule {
        @eg.a_2
        @lh.d_2
        @lh.h_2("com.brarofen.master.module.videorecover.VideoRecoverViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModelFactory(VideoRecoverViewModel arg0);
    }
}
