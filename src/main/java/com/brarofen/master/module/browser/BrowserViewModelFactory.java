/*
 * Builds BrowserViewModel for Dagger. create always returns the single stateless factory kept in
 * InstanceHolder, which the JVM creates on first use of that holder class. get and newInstance
 * construct a fresh view model on every call, since nothing here caches or scopes it.
 */
package com.brarofen.master.module.browser;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrowserViewModelFactory implements Factory<BrowserViewModel> {
  @Override
  public BrowserViewModel get() {
    return newInstance();
  }

  public static BrowserViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static BrowserViewModel newInstance() {
    return new BrowserViewModel();
  }

  public static final class InstanceHolder {
    public static final BrowserViewModelFactory INSTANCE = new BrowserViewModelFactory();

    public static BrowserViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
