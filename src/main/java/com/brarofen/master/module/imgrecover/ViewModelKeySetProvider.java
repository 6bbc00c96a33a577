/*
 * Dagger factory that supplies the ImageRecoverViewModel key string for the KeySet multibinding.
 * It delegates to ImageRecoverKeyModule.provideKey and fails through Preconditions if that returns
 * null. create() always hands out the one shared instance.
 */
package com.brarofen.master.module.imgrecover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {
    public static final class KeySetProviderHolder {
        /**
         * Built the first time KeySetProviderHolder is used, through ordinary class
         * initialization, and reused after that.
         */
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
        // checkNotNullFromProvides throws if provideKey ever returns null, instead of letting a
        // null key enter the set.
        return Preconditions.checkNotNullFromProvides(ImageRecoverViewModelModule.ImageRecoverKeyModule.provideKey());
    }
}
