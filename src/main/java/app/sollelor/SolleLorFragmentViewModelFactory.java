/*
 * Dagger factory that builds SolleLorFragmentViewModel with its no-argument constructor. It holds
 * no state, so one shared factory instance serves every caller.
 */
package app.sollelor;

import com.brarofen.master.module.sollelor.fragment.SolleLorFragmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SolleLorFragmentViewModelFactory implements Factory<SolleLorFragmentViewModel> {
    /**
     * The holder class defers creating the single instance until first use, because class
     * initialization runs only once.
     */
    public static final class SolleLorFragmentViewModelFactoryHolder {
        public static final SolleLorFragmentViewModelFactory INSTANCE = new SolleLorFragmentViewModelFactory();

        public static SolleLorFragmentViewModelFactory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Each call returns a new view model, and nothing is cached here.
     */
    @Override
    public SolleLorFragmentViewModel get() {
        return newInstance();
    }

    public static SolleLorFragmentViewModelFactory create() {
        return SolleLorFragmentViewModelFactoryHolder.INSTANCE;
    }

    public static SolleLorFragmentViewModel newInstance() {
        return new SolleLorFragmentViewModel();
    }
}
