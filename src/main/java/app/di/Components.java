/*
 * Declares the component classes and builder interfaces that DaggerAppComponent implements, one
 * class per Hilt scope. Each class gathers the injector and entry-point interfaces of the classes
 * that live at that scope. Hilt's managers get a child component through the builder entry point
 * that its parent implements. They then cast the built component to the injector interface of the
 * application, activity or fragment they are injecting.
 */
package app.di;

import app.order.OrderFragmentComponent;
import app.sollelor.SolleLorFragmentEntryPoint;

import com.brarofen.master.App;
import com.brarofen.master.module.about.AboutActivitySubcomponent;
import com.brarofen.master.module.audiorecover.AudioRecoverActivityComponent;
import com.brarofen.master.module.browser.BrowserActivityComponent;
import com.brarofen.master.module.customerservice.CustomerServiceActivityComponent;
import com.brarofen.master.module.feedback.UserFeedbackActivityComponent;
import com.brarofen.master.module.imgrecover.ImageRecoverInjector;
import com.brarofen.master.module.login.LoginComponent;
import com.brarofen.master.module.main.MainActivityInjector;
import com.brarofen.master.module.member.MemberComponent;
import com.brarofen.master.module.member.ServiceDescriptionInjector;
import com.brarofen.master.module.preview.PreviewComponent;
import com.brarofen.master.module.sollelor.SolleLorActivity_GeneratedInjector;
import com.brarofen.master.module.videorecover.VideoRecoverComponent;
import com.brarofen.master.module.wxrecover.WeChatRecoverComponent;
import com.brarofen.master.utils.ResponseApi;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import homepage.HomePageInjector;

import mine.MineFragment_GeneratedInjector;

import ui.example.ExampleFragmentInjector;

/**
 * The Hilt component hierarchy of the app, as Hilt's processor declares it for {@link DaggerAppComponent}.
 * The class names do not follow the roles: {@link ApplicationComponent} is the singleton component,
 * {@link ViewModelComponent} the activity-retained one, {@link ActivityRetainedComponent} the activity one,
 * {@link ActivitySubcomponent} the fragment one, {@link FeatureSubcomponent} the view-model one,
 * {@link ViewSubcomponent} the service one, {@link ServiceSubcomponent} the view-with-fragment one and
 * {@link FragmentSubcomponent} the view one. Each extends the Hilt interfaces through which Hilt's
 * component managers and view-model factories reach it.
 */
public final class Components {
  /**
   * Only holds nested types and is never instantiated.
   */
  private Components() {
  }

  /** Member injection of the application class. */
  public interface AppInjector {
    /**
     * BaseApplication.onCreate casts the singleton component to this interface and calls it before
     * super.onCreate(), so App's fields are set before the privacy-dependent start-up runs; the
     * singleton class must keep implementing it or that cast throws ClassCastException.
     */
    void inject(App app);
  }

  /** Singleton role. */
  public abstract static class ApplicationComponent implements AppInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ResponseApi,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /** Activity-retained role. */
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The singleton class implements ActivityRetainedComponentBuilderEntryPoint, and through it
     * Hilt gets this builder and builds one retained component per activity that outlives
     * configuration changes; activity components are then built from it through
     * ActivityComponentBuilderEntryPoint.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /** Activity role. */
  public abstract static class ActivityRetainedComponent implements MainActivityInjector,
      LoginComponent,
      SolleLorActivity_GeneratedInjector,
      AudioRecoverActivityComponent,
      BrowserActivityComponent,
      CustomerServiceActivityComponent,
      VideoRecoverComponent,
      PreviewComponent,
      ImageRecoverInjector,
      MemberComponent,
      AboutActivitySubcomponent,
      ServiceDescriptionInjector,
      UserFeedbackActivityComponent,
      WeChatRecoverComponent,
      dagger.hilt.android.components.ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Built from the retained component for each Hilt activity. The built class must implement
     * every activity's injector interface, so an activity whose interface is missing from
     * ActivityRetainedComponent fails the cast when it is injected; the same class also hands out
     * the fragment and view builders and the activity's default view-model factory.
     */
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /** Fragment role. */
  public abstract static class ActivitySubcomponent implements ExampleFragmentInjector,
      MineFragment_GeneratedInjector,
      OrderFragmentComponent,
      SolleLorFragmentEntryPoint,
      HomePageInjector,
      dagger.hilt.android.components.FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * One is built per fragment through FragmentComponentBuilderEntryPoint on the activity-role
     * class. Fragment injectors listed on ActivitySubcomponent follow the same cast rule as the
     * activity ones, and its ViewWithFragmentComponentBuilderEntryPoint lets views made with a
     * fragment context get their component here.
     */
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /** View-model role. */
  public abstract static class FeatureSubcomponent implements dagger.hilt.android.components.ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * HiltViewModelFactory builds one of these for each view model it creates and reads the
     * view-model providers through ViewModelFactoriesEntryPoint; the DefaultViewModelFactories
     * entry points on the activity and fragment roles hand that factory out.
     */
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /** Service role. */
  public abstract static class ViewSubcomponent implements dagger.hilt.android.components.ServiceComponent,
      GeneratedComponent {
    /**
     * Reached through ServiceComponentBuilderEntryPoint on the singleton class; this role lists no
     * injector interfaces, so a service would fail the cast until its injector is added here.
     */
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /** View-with-fragment role. */
  public abstract static class ServiceSubcomponent implements dagger.hilt.android.components.ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built from the fragment-role component for views created with a fragment context; like the
     * service role, it lists no injectors.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /** View role. */
  public abstract static class FragmentSubcomponent implements dagger.hilt.android.components.ViewComponent,
      GeneratedComponent {
    /**
     * Built through ViewComponentBuilderEntryPoint on the activity-role class for views with an
     * activity context; no view injector is listed, so an injected view needs its interface added
     * here first.
     */
    public interface Builder extends ViewComponentBuilder {
    }
  }
}
