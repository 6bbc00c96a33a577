/*
 * Hilt entry point installed in the activity component, through which the generated graph injects
 * dependencies into a MemberActivity instance.
 */
package com.brarofen.master.module.member;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MemberActivity.class)
public interface MemberComponent {
    void inject(MemberActivity activity);
}
