/*
 * Supplies, for Dagger, the string that Hilt records in its view model key set to mark
 * BrowserViewModel as Hilt-built. keySetValue returns the result of
 * BrowserViewModelModule.ViewModelKeyProvider.provideKey, which is the class's fully qualified
 * name. checkNotNullFromProvides throws if that provider ever returns null. create hands out one
 * shared instance from InstanceHolder.
 */
package com.brarofen.master.module.browser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BrowserViewModelKeySet implements Factory<String> {
    @Override
    public String get() {
        return keySetValue();
    }

    public static BrowserViewModelKeySet create() {
        return InstanceHolder.getInstance();
    }

    public static String keySetValue() {
        return Preconditions.checkNotNullFromProvides(BrowserViewModelModule.ViewModelKeyProvider.provideKey());
    }

    public static final class InstanceHolder {
        public static final BrowserViewModelKeySet INSTANCE = new BrowserViewModelKeySet();

        public static BrowserViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
