/*
 * Hilt entry point installed in the activity component. Its inject method is what
 * Hilt_LoginActivity.inject calls to fill LoginActivity's injected members.
 */
package com.brarofen.master.module.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
public interface LoginComponent {
    void inject(LoginActivity activity);
}
