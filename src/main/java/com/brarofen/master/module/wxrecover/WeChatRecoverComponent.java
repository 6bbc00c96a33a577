package com.brarofen.master.module.wxrecover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = WeChatRecoverActivity.class
)
@GeneratedEntryPoint
public interface WeChatRecoverComponent {

    void injectActivity(WeChatRecoverActivity activity);

}
