/*
 * Entry point installed in the activity component; Hilt_ServiceDescriptionActivity casts its
 * component to this type and calls injectServiceDescription once to fill the activity's fields.
 */
package com.brarofen.master.module.member;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ServiceDescriptionActivity.class)
@GeneratedEntryPoint
public interface ServiceDescriptionInjector {
    public abstract void injectServiceDescription(ServiceDescriptionActivity activity);
}
