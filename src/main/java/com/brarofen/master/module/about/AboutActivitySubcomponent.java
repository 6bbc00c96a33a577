package com.brarofen.master.module.about;

import gg.e_2;

import ig.a_2;

@e_2(a_2.class)
@ug.a_2(
        topLevelClass = AboutActivity.class
)
@wg.e_2
public interface AboutActivitySubcomponent {
    void inject(AboutActivity activity);
}
