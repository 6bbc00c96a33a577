package app.sollelor;

import com.brarofen.master.module.sollelor.fragment.SolleLorFragmentViewModel;

import app.daggerinternal.DaggerGenerated;
import app.daggerinternal.Factory;
import app.daggerinternal.QualifierMetadata;
import app.daggerinternal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SolleLorFragmentViewModelFactory implements Factory<SolleLorFragmentViewModel> {
    public static final class SolleLorFragmentViewModelFactoryHolder {
        public static final SolleLorFragmentViewModelFactory INSTANCE = new SolleLorFragmentViewModelFactory();

        public static SolleLorFragmentViewModelFactory getInstance() {
            return INSTANCE;
        }
    }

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
