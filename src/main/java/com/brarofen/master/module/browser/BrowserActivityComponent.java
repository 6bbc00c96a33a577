package com.brarofen.master.module.browser;

import ig.a_2;

@gg.e_2(a_2.class)
@ug.a_2(topLevelClass = BrowserActivity.class)
@wg.e_2
public interface BrowserActivityComponent {
    void inject(BrowserActivity browserActivity);
}
