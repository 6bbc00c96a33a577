package com.brarofen.master.module.browser;

import jh.h_2;
import jh.p_2;
import jh.r_2;
import jh.s_2;

@jh.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class BrowserViewModelKeySet implements h_2<String> {
    @Override
    public String get() {
        return keySetValue();
    }

    public static BrowserViewModelKeySet create() {
        return InstanceHolder.getInstance();
    }

    public static String keySetValue() {
        return p_2.f(BrowserViewModelModule.ViewModelKeyProvider.provideKey());
    }

    public static final class InstanceHolder {
        public static final BrowserViewModelKeySet INSTANCE = new BrowserViewModelKeySet();

        public static BrowserViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
