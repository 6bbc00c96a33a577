/*
 * Hilt modules that register ImageRecoverViewModel. One binds it into the ViewModel map under its
 * fully qualified class name. The other adds the same name to the key set. The map key and the
 * key-set entry must stay identical for the view model to be found.
 */
package com.brarofen.master.module.imgrecover;

import androidx.lifecycle.ViewModel;

import app.di.CipherHelper;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;



@OriginatingElement(topLevelClass = ImageRecoverViewModel.class)
public final class ImageRecoverViewModelModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ImageRecoverBindingModule {
        /**
         * The key is a string literal, so moving or renaming the class means updating it to match
         * getName() in provideKey below.
         */
        @Binds
        @IntoMap
        @StringKey("com.brarofen.master.module.imgrecover.ImageRecoverViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ImageRecoverViewModel imageRecoverViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ImageRecoverKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Derived from the class itself, so this side follows any rename automatically, unlike
            // the literal map key above.
            return ImageRecoverViewModel.class.getName();
        }
    }
}
