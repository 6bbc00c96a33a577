package com.brarofen.master.module.member;

import provision.Factory;
import provision.Preconditions;
import provision.Provider;
import provision.Scoped;
import provision.Unscoped;

@Factory
@Scoped("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Unscoped
public final class ViewModelKeySetProvider implements Provider<String> {

    public static ViewModelKeySetProvider create() { return InstanceHolder.getInstance(); }

    public static String getViewModelKey() {
        return Preconditions.checkNotNull(
            MemberViewModelModule.ViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() { return getViewModelKey(); }

    public static final class InstanceHolder {

        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

        public static ViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
