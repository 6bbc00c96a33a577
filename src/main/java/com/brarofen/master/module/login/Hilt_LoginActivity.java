package com.brarofen.master.module.login;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.atmob.app.lib.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class Hilt_LoginActivity<T extends j3.c_2> extends BaseActivity<T> implements wg.d_2 {

    /**
     * 同步锁
     */
    public final Object componentManagerLock = new Object();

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
        addOnContextAvailableListener(new b.c_2() {
            @Override
            public void a(Context context) {
                Hilt_LoginActivity.this.inject();
            }
        });
    }

    /**
     * 获取组件管理器
     * @return 返回创建的组件管理器
     */
    @Override
    public final ActivityComponentManager i() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            ((LoginComponent) c()).inject((LoginActivity) wg.i_2.a(this));
        }
    }

    @Override
    public final Object c() {
        return i().c();
    }

    /**
     * 使用 Hilt 的 ViewModel 工厂包装默认工厂
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
