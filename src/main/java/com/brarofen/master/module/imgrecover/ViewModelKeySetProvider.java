package com.brarofen.master.module.imgrecover;

import jh.e_2;
import jh.h_2;
import jh.p_2;
import jh.r_2;
import jh.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class ViewModelKeySetProvider implements h_2<String> {
    public static final class KeySetProviderHolder {
        public static final ViewModelKeySetProvider instance = new ViewModelKeySetProvider();

        public static ViewModelKeySetProvider getInstance() {
            return instance;
        }
    }

    public static ViewModelKeySetProvider create() {
        return KeySetProviderHolder.getInstance();
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    public static String provideKeySet() {
        return p_2.f(ImageRecoverViewModelModule.ImageRecoverKeyModule.provideKey());
    }
}
