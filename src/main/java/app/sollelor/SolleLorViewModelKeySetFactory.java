/*
 * Dagger factory that supplies the class name of SolleLorFragmentViewModel as an entry in Hilt's
 * view-model key set. It is stateless and shared through one lazily created instance.
 */
package app.sollelor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SolleLorViewModelKeySetFactory implements Factory<String> {
    public static final class SolleLorViewModelKeySetFactoryHolder {
        public static final SolleLorViewModelKeySetFactory INSTANCE = new SolleLorViewModelKeySetFactory();

        public static SolleLorViewModelKeySetFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    public static SolleLorViewModelKeySetFactory create() {
        return SolleLorViewModelKeySetFactoryHolder.INSTANCE;
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(SolleLorViewModelModule.SolleLorViewModelKeyModule.provideViewModelKey());
    }
}
