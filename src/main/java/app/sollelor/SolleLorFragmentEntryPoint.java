/*
 * Hilt entry point in the fragment component, through which HiltBindingFragment injects the fields
 * of SolleLorListFragment.
 */
package app.sollelor;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SolleLorListFragment.class
)
@GeneratedEntryPoint
@InstallIn(
        FragmentComponent.class
)
public interface SolleLorFragmentEntryPoint {
    void inject(SolleLorListFragment solleLorListFragment);
}
