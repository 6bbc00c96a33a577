/*
 * Lets Hilt_CustomerServiceActivity cast its activity-level component to this interface and call
 * inject, which fills CustomerServiceActivity's injected members once per activity instance.
 */
package com.brarofen.master.module.customerservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CustomerServiceActivity.class)
@GeneratedEntryPoint
public interface CustomerServiceActivityComponent {
    void inject(CustomerServiceActivity customerServiceActivity);
}
