package com.brarofen.master.module.feedback;

import ig.a_2;

@gg.e_2(a_2.class)
@ug.a_2(topLevelClass = UserFeedbackActivity.class)
@wg.e_2
public interface UserFeedbackActivityComponent {
  void inject(UserFeedbackActivity userFeedbackActivity);
}
