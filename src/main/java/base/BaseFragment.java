package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.atmob.app.lib.base.BaseActivity;

import config.ActivityConfigurator;

/**
 * Base of the app's fragments: builds the fragment's view binding from its type argument, gives
 * the binding the view's lifecycle, calls {@link #initViewModel()} once the view exists, and lets
 * the shown fragment set up its activity's system bars.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BaseActivity.inflateBinding(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        }
        initViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            configureWindow(new ActivityConfigurator(getActivity()));
        }
    }

    /** Called once the view exists; the fragment gets its view models here. */
    public void initViewModel() {
    }

    /** Lets the shown fragment set up its activity's system bars. */
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
    }

    /** View models scoped to this fragment. */
    public ViewModelProvider getViewModelProvider() {
        return new ViewModelProvider(this);
    }

    /** View models scoped to the host activity, shared with it and its other fragments. */
    public ViewModelProvider getActivityScopeViewModelProvider() {
        return new ViewModelProvider(requireActivity());
    }
}
