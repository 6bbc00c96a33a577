package app.sollelor;

import app.install.ModuleInstall;

import app.hiltcomponents.FragmentComponent;

import app.codegen.OriginatingElement;

import app.hiltinternal.GeneratedComponent;

@OriginatingElement(
        topLevelClass = SolleLorListFragment.class
)
@GeneratedComponent
@ModuleInstall(
        FragmentComponent.class
)
public interface SolleLorFragmentEntryPoint {
    void inject(SolleLorListFragment solleLorListFragment);
}
