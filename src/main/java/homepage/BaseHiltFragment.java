package homepage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import d.l0_2;

import dagger.hilt.android.internal.managers.g_2;

import j3.c_2;

import base.BaseFragment;

import wg.d_2;

import app.di.CipherHelper;

public abstract class BaseHiltFragment<T extends c_2> extends BaseFragment<T>
        implements d_2 {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;

    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        return i().c();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public f1_2.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    @d.i_2
    @l0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context must belong to the activity being attached.
        wg.f_2.d(
                contextWrapper == null || g_2.f(contextWrapper) == activity,
                CipherHelper.encryptPair("", ""));
        initContextWrapper();
        inject();
    }

    @Override
    @d.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

        return LayoutInflater.from(g_2.e(localInflater, this));
    }

    @Override
    public final g_2 i() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for this fragment.
     */
    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            disableGetContext = jg.a_2.a(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    public void inject() {
        if (!injected) {
            injected = true;
            ((HomePageInjector) c())
                    .inject((HomePageFragment) wg.i_2.a(this));
        }
    }
}
