// Stand-in for the maker's base library (com.atmob.app.lib.base, not served): the activity base
// that the app's screens extend. Builds the screen's view binding, sets up the system bars and
// calls the hooks the screens override.
package com.atmob.app.lib.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import config.ActivityConfigurator;
import util.ThemeHelper;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEdgeToEdgeEnabled()) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        binding = inflateBinding(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).setLifecycleOwner(this);
        }
        configureWindow(new ActivityConfigurator(this));
        initViewModel();
    }

    /** True when the screen draws under the status bar (its layout leaves room for it). */
    public boolean isEdgeToEdgeEnabled() {
        return false;
    }

    /** Lets the screen set up its system bars. */
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
    }

    /** Called once the binding is set; the screen gets its view models here. */
    public void initViewModel() {
    }

    /** Moves a title bar below the status bar when the screen draws under it. */
    public void setupToolbar(View toolbar) {
        if (toolbar == null || !isEdgeToEdgeEnabled()) {
            return;
        }
        int inset = ThemeHelper.getStatusBarHeight();
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += inset;
            toolbar.setLayoutParams(params);
        }
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + inset,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    public ViewModelProvider getViewModelProvider() {
        return new ViewModelProvider(this);
    }

    /**
     * Creates the binding named by the first ViewBinding type argument found up the class hierarchy,
     * its views laid out for {@code container} (null for a window's content) and not attached to it.
     */
    @SuppressWarnings("unchecked")
    public static <B extends ViewBinding> B inflateBinding(Class<?> type, LayoutInflater inflater, ViewGroup container) {
        Class<?> bindingClass = findBindingClass(type);
        if (bindingClass == null) {
            throw new IllegalStateException("No ViewBinding type argument on " + type.getName());
        }
        try {
            return (B) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    private static Class<?> findBindingClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return null;
    }
}
