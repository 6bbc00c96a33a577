/*
 * Registers SolleLorFragmentViewModel with Hilt in two parts. One module adds the class name to
 * the view-model key set in the activity-retained component. The other binds the class into the
 * view-model map under that same name in the view-model component. Together they let Hilt's
 * view-model factory recognise and build this class.
 */
package app.sollelor;

import androidx.lifecycle.ViewModel;

import com.brarofen.master.module.sollelor.fragment.SolleLorFragmentViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.codegen.OriginatingElement;

import app.di.CipherHelper;

@OriginatingElement(
        topLevelClass = SolleLorFragmentViewModel.class
)
public final class SolleLorViewModelModule {
    @InstallIn(
            ActivityRetainedComponent.class
    )
    @Module
    public static final class SolleLorViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the StringKey below, because the key-set entry and the map key are
            // matched by this full class name.
            return SolleLorFragmentViewModel.class.getName();
        }
    }

    @InstallIn(
            ViewModelComponent.class
    )
    @Module
    public abstract static class SolleLorViewModelBindsModule {
        /**
         * Maps the concrete view model to ViewModel in the multibound map, keyed by its full class
         * name.
         */
        @HiltViewModelMap
        @Binds
        @IntoMap
        @StringKey("com.brarofen.master.module.sollelor.fragment.SolleLorFragmentViewModel")
        public abstract ViewModel bindViewModel(SolleLorFragmentViewModel viewmodel);
    }
}
