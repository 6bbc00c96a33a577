package com.brarofen.master.module.login;

import gg.e_2;

import ig.a_2;

@e_2(a_2.class)
@ug.a_2(
        topLevelClass = LoginActivity.class
)
@wg.e_2
public interface LoginComponent {
    void inject(LoginActivity activity);
}
