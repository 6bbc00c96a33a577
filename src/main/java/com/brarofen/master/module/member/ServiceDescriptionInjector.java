package com.brarofen.master.module.member;

import install.ModuleInstall;

import components.ActivityModule;

import origin.OriginatingElement;

import generated.GeneratedComponent;

@ModuleInstall(ActivityModule.class)
@OriginatingElement(topLevelClass = ServiceDescriptionActivity.class)
@GeneratedComponent
public interface ServiceDescriptionInjector {
    public abstract void injectServiceDescription(ServiceDescriptionActivity activity);
}
