/*
 * Base for LoginActivity that performs Hilt member injection. The constructor registers a
 * context-available listener. On its first call, that listener builds the ActivityComponentManager
 * once under a lock, fetches the generated component and injects the activity. It also wraps the
 * default ViewModel factory with Hilt's, so @HiltViewModel classes such as LoginViewModel can be
 * obtained from the activity's provider.
 */
package com.brarofen.master.module.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.atmob.app.lib.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LoginActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * 同步锁
     */
    public final Object componentManagerLock = new Object();

    /**
     * Volatile so that the unlocked first check in componentManager() only sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * 是否已注入
     */
    public boolean injected = false;

    /**
     * 注册注入监听
     */
    public Hilt_LoginActivity() {
        registerInjectListener();
    }

    /**
     * 注册注入监听，当 Context 可用时，将自动触发注入动作
     */
    public final void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LoginActivity.this.inject();
            }
        });
    }

    /**
     * 获取组件管理器
     * @return 返回创建的组件管理器
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked inside the lock because another thread may have created the manager
                // between the first check and acquiring the lock.
                if (componentManager == null) {
                    // 创建组件管理器，并将其缓存
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * 创建组件管理器
     * @return 返回创建的组件管理器
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * 触发注入动作，只执行一次
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // 触发注入动作
            ((LoginComponent) generatedComponent()).inject((LoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * 使用 Hilt 的 ViewModel 工厂包装默认工厂
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing the superclass factory keeps it as the fallback for view models Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
