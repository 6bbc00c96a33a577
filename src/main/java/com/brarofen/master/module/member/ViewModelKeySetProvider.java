/*
 * Factory that supplies the MemberViewModel key string for the view model key set. get delegates
 * to getViewModelKey, which calls the module's provider and rejects a null result, and create
 * hands out one shared instance.
 */
package com.brarofen.master.module.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {

    public static ViewModelKeySetProvider create() { return InstanceHolder.getInstance(); }

    public static String getViewModelKey() {
        // Fails at once if the provider returns null instead of passing null into the set.
        return Preconditions.checkNotNull(
            MemberViewModelModule.ViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() { return getViewModelKey(); }

    public static final class InstanceHolder {

        /**
         * Created when InstanceHolder is first loaded, which happens on the first create call.
         */
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

        public static ViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
