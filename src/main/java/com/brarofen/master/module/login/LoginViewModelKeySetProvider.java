/*
 * Supplies LoginViewModel's class-name key to Hilt's ViewModel key set. Both get and the static
 * provideKey return the name given by the module's provider method, and checkNotNullFromProvides
 * rejects a null result. create hands out one shared stateless instance, held in the nested holder
 * class.
 */
package com.brarofen.master.module.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static LoginViewModelKeySetProvider create() {
    return LoginViewModelKeySetProvider.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelModule.LoginViewModelKeyProvider.provideKey());
  }

  public static final class InstanceHolder {
    public static final LoginViewModelKeySetProvider INSTANCE = new LoginViewModelKeySetProvider();

    public static LoginViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
