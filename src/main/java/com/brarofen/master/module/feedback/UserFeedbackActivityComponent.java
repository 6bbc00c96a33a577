/*
 * Hilt entry point, installed in the activity component, through which the base activity injects
 * UserFeedbackActivity's fields.
 */
package com.brarofen.master.module.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UserFeedbackActivity.class)
@GeneratedEntryPoint
public interface UserFeedbackActivityComponent {
  void inject(UserFeedbackActivity userFeedbackActivity);
}
