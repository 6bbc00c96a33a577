package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.brarofen.master.App;

import config.AppConfig;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import network.NetworkChecker;

/**
 * Hilt's application base for {@link App} (the part that Hilt's processor generates for an
 * {@code @HiltAndroidApp} class): it owns the singleton component ({@link DaggerAppComponent}),
 * injects the application once it is created, and starts the SDKs that wait for the privacy
 * agreement when the agreement was accepted on an earlier launch.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    app.AppProvider.init(this);
    // Safe: App is the only subclass.
    ((Components.AppInjector) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
    super.onCreate();
    if (AppConfig.isAgreementAccepted()) {
      onPrivacyAccepted(true);
      initTracking(NetworkChecker.isOnline(this));
    }
  }

  public abstract int getDebugMode();

  public abstract int getLaunchType();

  public abstract String getChannel();

  public abstract int getFlavor();

  public abstract boolean isAdEnabled();

  /** Starts the tracking SDKs; {@code online} tells whether the network is reachable now. */
  public abstract void initTracking(boolean online);

  /** Starts what may only run once the user has accepted the privacy agreement. */
  public abstract void onPrivacyAccepted(boolean accepted);
}
