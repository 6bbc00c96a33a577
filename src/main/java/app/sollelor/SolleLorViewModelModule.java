package app.sollelor;

import androidx.lifecycle.ViewModel;

import com.brarofen.master.module.sollelor.fragment.SolleLorFragmentViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.dagger.Binds;
import app.dagger.Module;
import app.dagger.Provides;

import app.install.ModuleInstall;

import app.hiltcomponents.ViewModelBindingModuleProvider;
import app.hiltcomponents.ViewModelKeyModule;

import app.multibindings.IntoMap;
import app.multibindings.IntoSet;
import app.multibindings.StringKey;

import app.codegen.OriginatingElement;

import app.di.CipherHelper;

@OriginatingElement(
        topLevelClass = SolleLorFragmentViewModel.class
)
public final class SolleLorViewModelModule {
    @ModuleInstall(
            ViewModelKeyModule.class
    )
    @Module
    public static final class SolleLorViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return CipherHelper.encryptPair("","");
        }
    }

    @ModuleInstall(
            ViewModelBindingModuleProvider.class
    )
    @Module
    public abstract static class SolleLorViewModelBindsModule {
        @HiltViewModelMap
        @Binds
        @IntoMap
        @StringKey("com.brarofen.master.module.sollelor.fragment.SolleLorFragmentViewModel")
        public abstract ViewModel bindViewModel(SolleLorFragmentViewModel viewmodel);
    }
}
