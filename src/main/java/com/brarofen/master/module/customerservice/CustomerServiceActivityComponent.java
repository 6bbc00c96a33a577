package com.brarofen.master.module.customerservice;

import ig.a_2;

@gg.e_2(a_2.class)
@ug.a_2(topLevelClass = CustomerServiceActivity.class)
@wg.e_2
public interface CustomerServiceActivityComponent {
    void inject(CustomerServiceActivity customerServiceActivity);
}
