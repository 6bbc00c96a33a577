/*
 * Builds and holds the application-wide object graph for Hilt. The root keeps eight lazily created
 * singletons (Gson, DataStore, ApiService, ScanRepository, AuthRepository, PaymentPresenter,
 * AccountRepository, FileScanner), and nested classes build the child scopes that hang off it.
 * Control runs from the root's retained-component builder to a retained component, then to an
 * activity component, and from there to fragment and view components. Each of these keeps
 * references to its enclosing scopes so that providers deep in the chain can still reach the
 * root's fields. View models come from a separate component built with a SavedStateHandle, whose
 * providers construct a new view model on every call from the root's shared singletons.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.DataStore;

import app.sollelor.SolleLorListFragment;
import app.sollelor.SolleLorViewModelKeySetFactory;
import app.order.OrderFragment;
import app.order.OrderViewModelKeyProvider;

import com.brarofen.master.App;
import com.brarofen.master.module.about.AboutActivity;
import com.brarofen.master.module.audiorecover.AudioRecoverActivity;
import com.brarofen.master.module.audiorecover.AudioRecoverViewModel;
import com.brarofen.master.module.browser.BrowserActivity;
import com.brarofen.master.module.browser.BrowserViewModel;
import com.brarofen.master.module.browser.BrowserViewModelKeySet;
import com.brarofen.master.module.customerservice.CustomerServiceActivity;
import com.brarofen.master.module.customerservice.CustomerServiceKeySetFactory;
import com.brarofen.master.module.customerservice.CustomerServiceViewModel;
import com.brarofen.master.module.example.ExampleViewModel;
import com.brarofen.master.module.feedback.UserFeedbackActivity;
import com.brarofen.master.module.feedback.UserFeedbackKeySetFactory;
import com.brarofen.master.module.feedback.UserFeedbackViewModel;
import com.brarofen.master.module.sollelor.SolleLorActivity;
import com.brarofen.master.module.sollelor.SolleLorViewModel;
import com.brarofen.master.module.sollelor.SolleLorViewModelKeySet_Factory;
import com.brarofen.master.module.sollelor.fragment.SolleLorFragmentViewModel;
import com.brarofen.master.module.homepage.HomePageViewModel;
import com.brarofen.master.module.imgrecover.ImageRecoverActivity;
import com.brarofen.master.module.imgrecover.ImageRecoverViewModel;
import com.brarofen.master.module.login.LoginActivity;
import com.brarofen.master.module.login.LoginViewModel;
import com.brarofen.master.module.login.LoginViewModelKeySetProvider;
import com.brarofen.master.module.main.MainActivity;
import com.brarofen.master.module.main.MainViewModel;
import com.brarofen.master.module.main.MainViewModelKeySetProvider;
import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.module.member.MemberViewModel;
import com.brarofen.master.module.member.ServiceDescriptionActivity;
import com.brarofen.master.module.mine.MineViewModel;
import com.brarofen.master.module.order.OrderViewModel;
import com.brarofen.master.module.preview.PreviewActivity;
import com.brarofen.master.module.preview.PreviewViewModel;
import com.brarofen.master.module.preview.PreviewViewModelKeySetProvider;
import com.brarofen.master.module.videorecover.VideoRecoverActivity;
import com.brarofen.master.module.videorecover.VideoRecoverKeySetProvider;
import com.brarofen.master.module.videorecover.VideoRecoverViewModel;
import com.brarofen.master.module.wxrecover.WeChatRecoverActivity;
import com.brarofen.master.module.wxrecover.WeChatViewModel;

import analytics.AnalyticsModule;
import analytics.AnalyticsProviders;

import homepage.HomePageFragment;
import homepage.HomePageViewModelKeySet;

import billing.BillingModule;

import network.NetworkModule;
import network.NetworkProviders;

import mine.MineFragment;
import mine.MineViewModelKeySetProvider;

import com.google.gson.Gson;

import payment.AccountRepository;
import payment.AuthRepository;
import payment.ApiService;
import payment.FileScanner;
import payment.PaymentPresenter;
import payment.ScanRepository;

import ui.example.ExampleFragment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

/**
 * The root component. Each Builder.build() call makes a new instance, and every singleton below is
 * unique to that instance, so two roots would hold two independent sets of repositories.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent extends Components.ApplicationComponent {
  // The only module instance the root keeps. Activity components read it to obtain the Application
  // they pass into the view-model factory.
  private final ApplicationContextModule applicationContextModule;

  // Self-reference handed to every nested provider and builder. They read this root's provider
  // fields through it when get() runs, not when they are created.
  private final DaggerAppComponent singletonComponent = this;

  // Memoized provider of the shared Gson, built by switch id 2. DataStore, PaymentPresenter,
  // MainViewModel and MemberViewModel read it.
  private Provider<Gson> apiService;

  // Memoized DataStore, built by id 1. Every payment-package singleton except FileScanner takes it
  // as its first constructor argument.
  private Provider<DataStore> dataStore;

  // Memoized ApiService, built by id 3. It is the most widely shared dependency: AuthRepository,
  // PaymentPresenter and nine view models receive this one instance.
  private Provider<ApiService> fileRepository;

  // Memoized ScanRepository, built by id 4. It is shared by AuthRepository, PaymentPresenter and
  // the Member, Order and WeChat view models.
  private Provider<ScanRepository> scanRepository;

  // Memoized AuthRepository, built by id 0. getConfig returns it, and the Login, Member and Mine
  // view models receive it.
  private Provider<AuthRepository> recoverUseCase;

  // Memoized PaymentPresenter, built by id 5. The Main, Member and Order view models receive it.
  private Provider<PaymentPresenter> mediaRepository;

  // Memoized AccountRepository, built by id 6. Only the Main and Mine view models use it.
  private Provider<AccountRepository> accountRepository;

  // Memoized FileScanner, built by id 7. It has no dependencies, and MainViewModel is its only
  // consumer.
  private Provider<FileScanner> configRepository;

  // Private so that roots are only made through Builder. Builder.build guarantees the module
  // argument is non-null.
  private DaggerAppComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // All provider fields must be assigned before any get() call, because each SwitchingProvider
    // reads sibling fields of this root when it runs. Doing this inside the constructor ensures
    // the root never escapes half-initialized.
    initialize(applicationContextModuleParam);

  }

  // Entry point for creating a root. The returned builder must receive an ApplicationContextModule
  // before build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // DoubleCheck wraps each switching provider with synchronized double-checked memoization. The
    // first get() builds the object, and every later call from any thread returns that same
    // instance. Assignment order here is irrelevant, since nothing is built until a get() call.
    // For example, DataStore is assigned after Gson, but it would work either way because
    // DataStore only asks for Gson on its own first use.
    this.apiService = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonComponent, 2));
    this.dataStore = DoubleCheck.provider(new SwitchingProvider<DataStore>(singletonComponent, 1));
    this.fileRepository = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonComponent, 3));
    this.scanRepository = DoubleCheck.provider(new SwitchingProvider<ScanRepository>(singletonComponent, 4));
    this.recoverUseCase = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonComponent, 0));
    this.mediaRepository = DoubleCheck.provider(new SwitchingProvider<PaymentPresenter>(singletonComponent, 5));
    this.accountRepository = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonComponent, 6));
    this.configRepository = DoubleCheck.provider(new SwitchingProvider<FileScanner>(singletonComponent, 7));
  }

  // Sets no fields on the application object. The body is empty because the component interface
  // requires the method.
  @Override
  public void inject(App app) {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty set because no binding here contributes a value to this multibinding.
    return Collections.emptySet();
  }

  @Override
  public AuthRepository getConfig() {
    // On the first call this constructs AuthRepository, and with it DataStore (and Gson through
    // DataStore), ApiService and ScanRepository. Later calls return the cached AuthRepository
    // without building anything.
    return recoverUseCase.get();
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call. Each retained component it builds gets its own memoized
    // lifecycle object.
    return new ActivityRetainedComponentBuilder(singletonComponent);
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // Returns a new builder on each call. The caller must supply a non-null Service before
    // build().
    return new ServiceComponentBuilder(singletonComponent);
  }

  // One class serves all eight root bindings: the id chosen in initialize decides which object
  // get() constructs. The ids must match the switch cases. Because the (T) casts are unchecked, a
  // mismatched id would only fail with a ClassCastException where the caller uses the result.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent singletonComponent;

    private final int id;

    SwitchingProvider(DaggerAppComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Trace for id 5 on a fresh root: dataStore.get() runs id 1, which calls apiService.get()
      // and so runs id 2 for Gson. fileRepository.get() then runs id 3 with the now-cached
      // DataStore, and scanRepository.get() runs id 4 the same way. The final apiService.get()
      // returns the Gson that is already cached.
      switch (id) {
        case 0: // payment.AuthRepository 
        // Argument order (DataStore, ApiService, ScanRepository) must match the AuthRepository
        // constructor. Swapping two same-typed arguments would not be caught here.
        return (T) new AuthRepository(singletonComponent.dataStore.get(), singletonComponent.fileRepository.get(), singletonComponent.scanRepository.get());

        case 1: // api.DataStore 
        // The eight bindings have no cycle. Gson and FileScanner depend on nothing, DataStore
        // depends only on Gson, and the rest depend on DataStore and objects built from it, so
        // recursive get() calls always terminate.
        return (T) AnalyticsProviders.provideDataStore(singletonComponent.apiService.get());

        case 2: // com.google.gson.Gson 
        return (T) NetworkProviders.gson();

        case 3: // payment.ApiService 
        return (T) new ApiService(singletonComponent.dataStore.get());

        case 4: // payment.ScanRepository 
        return (T) new ScanRepository(singletonComponent.dataStore.get());

        case 5: // payment.PaymentPresenter 
        // PaymentPresenter takes four singletons, including Gson directly as well as indirectly
        // through DataStore. Both paths yield the same cached Gson.
        return (T) new PaymentPresenter(singletonComponent.dataStore.get(), singletonComponent.fileRepository.get(), singletonComponent.scanRepository.get(), singletonComponent.apiService.get());

        case 6: // payment.AccountRepository 
        return (T) new AccountRepository(singletonComponent.dataStore.get());

        case 7: // payment.FileScanner 
        return (T) new FileScanner();

        // Reached only for an id outside 0 to 7, which initialize never passes.
        default: throw new AssertionError(id);
      }
    }
  }

  // Builds an activity-retained scope. It needs only the root, so build() has no precondition to
  // check.
  private static final class ActivityRetainedComponentBuilder implements Components.ViewModelComponent.Builder {
    private final DaggerAppComponent singletonComponent;

    private ActivityRetainedComponentBuilder(DaggerAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public Components.ViewModelComponent build() {
      return new ActivityRetainedComponent(singletonComponent);
    }
  }

  private static final class ServiceComponentBuilder implements Components.ViewSubcomponent.Builder {
    private final DaggerAppComponent singletonComponent;

    /**
     * Stays null until service(...) is called. build() refuses to proceed while it is null.
     */
    private Service service;

    private ServiceComponentBuilder(DaggerAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // checkNotNull throws NullPointerException, so a null Service is rejected here rather than
      // at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Components.ViewSubcomponent build() {
      // Throws IllegalStateException if service(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponent(singletonComponent, service);
    }
  }

  // Builds the per-view-model component. A fresh instance goes into the factory from
  // getHiltInternalFactoryFactory and is also returned by getViewModelComponentBuilder.
  private static final class ViewModelCBuilder implements Components.FeatureSubcomponent.Builder {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // Rejects null immediately with NullPointerException, so build() only ever sees a real
      // handle.
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public Components.FeatureSubcomponent build() {
      // Throws IllegalStateException if no SavedStateHandle was supplied.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
  }

  // Builds an activity component under a given retained component. The activity must be set before
  // build().
  private static final class ActivityCBuilder implements Components.ActivityRetainedComponent.Builder {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private Activity activity;

    private ActivityCBuilder(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null activities are rejected here with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Components.ActivityRetainedComponent build() {
      // Throws IllegalStateException when activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  // Fragment-scope component. It keeps the activity component so it can reuse that activity's
  // view-model factory and pass the whole chain down to views created inside the fragment.
  private static final class FragmentCImpl extends Components.ActivitySubcomponent {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Like the other four fragment inject methods here, this sets no fields on the fragment and
     * only satisfies the interface.
     */
    @Override
    public void inject(ExampleFragment fragment) {
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder that carries the root, retained, activity and this
      // fragment scope.
      return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedComponent, activityCImpl, fragmentCImpl);
    }

    @Override
    public void inject(MineFragment fragment) {
    }

    @Override
    public void inject(OrderFragment fragment) {
    }

    @Override
    public void inject(SolleLorListFragment fragment) {
    }

    @Override
    public void inject(HomePageFragment fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the enclosing activity, so a fragment's view models are created with the same
      // Application and key set as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  // Service-scope component. It keeps only the root because a service has no activity or fragment
  // above it.
  private static final class ServiceComponent extends Components.ViewSubcomponent {
    private final DaggerAppComponent singletonComponent;

    private final ServiceComponent serviceComponent = this;

    private ServiceComponent(DaggerAppComponent singletonComponent, Service serviceParam) {
      this.singletonComponent = singletonComponent;


    }
  }

  // Activity-scope component. Its fourteen inject methods set no fields. Its real work is building
  // the view-model key set and factory, plus builders for fragment and view scopes.
  private static final class ActivityCImpl extends Components.ActivityRetainedComponent {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent, Activity activityParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;


    }

    /**
     * Empty, as is every inject method in this class: no members are assigned on the activity.
     */
    @Override
    public void inject(MainActivity activity) {
    }

    @Override
    public void inject(LoginActivity activity) {
    }

    @Override
    public void injectSolleLorActivity(SolleLorActivity activity) {
    }

    @Override
    public void inject(AudioRecoverActivity activity) {
    }

    @Override
    public void inject(BrowserActivity activity) {
    }

    @Override
    public void inject(CustomerServiceActivity activity) {
    }

    @Override
    public void inject(VideoRecoverActivity activity) {
    }

    @Override
    public void inject(PreviewActivity activity) {
    }

    @Override
    public void inject(ImageRecoverActivity activity) {
    }

    @Override
    public void inject(MemberActivity activity) {
    }

    @Override
    public void inject(AboutActivity activity) {
    }

    @Override
    public void injectServiceDescription(ServiceDescriptionActivity activity) {
    }

    @Override
    public void inject(UserFeedbackActivity activity) {
    }

    @Override
    public void injectActivity(WeChatRecoverActivity activity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call. The fragment must be supplied before build().
      return new FragmentCBuilder(singletonComponent, activityRetainedComponent, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Assembles the factory from three parts: the Application taken from the root's module, the
      // current view-model key set, and a new ViewModelCBuilder. Hilt's factory uses the key set
      // to decide which view-model classes it creates through a ViewModelCImpl and which it leaves
      // to the default factory. Every call rebuilds all three parts.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder each call, so each view model can be given its own SavedStateHandle.
      return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<String> getViewModelKeys() {
      // Seventeen contributions, one per view-model provider, with 17 only as the builder's
      // expected size. Each add inserts a single string. If two sources return equal strings, the
      // set holds that string once and ends up smaller. Hilt consults ViewModelCImpl's map only
      // for classes whose name appears here, so these strings need to match the class-name keys
      // used in getHiltViewModelMap.
      return SetBuilder.<String>newSetBuilder(17).add(com.brarofen.master.module.audiorecover.ViewModelKeySetProvider.provideKeySet()).add(BrowserViewModelKeySet.keySetValue()).add(CustomerServiceKeySetFactory.provideKeySet()).add(ui.example.ViewModelKeySetProvider.provideKeySet()).add(SolleLorViewModelKeySetFactory.provideKeySet()).add(SolleLorViewModelKeySet_Factory.newKeySet()).add(HomePageViewModelKeySet.keySet()).add(com.brarofen.master.module.imgrecover.ViewModelKeySetProvider.provideKeySet()).add(LoginViewModelKeySetProvider.provideKey()).add(MainViewModelKeySetProvider.provideKey()).add(com.brarofen.master.module.member.ViewModelKeySetProvider.getViewModelKey()).add(MineViewModelKeySetProvider.provideKeySet()).add(OrderViewModelKeyProvider.provideKeySet()).add(PreviewViewModelKeySetProvider.provideKeySet()).add(UserFeedbackKeySetFactory.provideKeySet()).add(VideoRecoverKeySetProvider.provideKeySet()).add(com.brarofen.master.module.wxrecover.ViewModelKeySetProvider.provideKeySet()).build();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call for views attached directly to this activity.
      return new ViewCBuilder(singletonComponent, activityRetainedComponent, activityCImpl);
    }
  }

  // Per-view-model component, built with a SavedStateHandle. It holds seventeen unscoped
  // providers.
  private static final class ViewModelCImpl extends Components.FeatureSubcomponent {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider per view model. None is wrapped in DoubleCheck, so each get() constructs a new
     * view model, while the repositories passed into it remain the root's shared singletons.
     */
    private Provider<AudioRecoverViewModel> audioRecoverViewModelProvider;

    private Provider<BrowserViewModel> browserViewModelProvider;

    private Provider<CustomerServiceViewModel> customerServiceViewModelProvider;

    private Provider<ExampleViewModel> exampleViewModelProvider;

    private Provider<SolleLorFragmentViewModel> solleLorFragmentViewModelProvider;

    private Provider<SolleLorViewModel> solleLorViewModelProvider;

    private Provider<HomePageViewModel> homePageViewModelProvider;

    private Provider<ImageRecoverViewModel> imageRecoverViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MemberViewModel> memberViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<PreviewViewModel> previewViewModelProvider;

    private Provider<UserFeedbackViewModel> userFeedbackViewModelProvider;

    private Provider<VideoRecoverViewModel> videoRecoverViewModelProvider;

    private Provider<WeChatViewModel> weChatViewModelProvider;

    private ViewModelCImpl(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent,
        SavedStateHandle savedStateHandleParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Providers only record their id here, and nothing is built until a map entry's get() is
      // called. Each id must equal the switch case that constructs the class named in the
      // provider's type.
      this.audioRecoverViewModelProvider = new SwitchingProvider<AudioRecoverViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 0);
      this.browserViewModelProvider = new SwitchingProvider<BrowserViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 1);
      this.customerServiceViewModelProvider = new SwitchingProvider<CustomerServiceViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 2);
      this.exampleViewModelProvider = new SwitchingProvider<ExampleViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 3);
      this.solleLorFragmentViewModelProvider = new SwitchingProvider<SolleLorFragmentViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 4);
      this.solleLorViewModelProvider = new SwitchingProvider<SolleLorViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 5);
      this.homePageViewModelProvider = new SwitchingProvider<HomePageViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 6);
      this.imageRecoverViewModelProvider = new SwitchingProvider<ImageRecoverViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 7);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 8);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 9);
      this.memberViewModelProvider = new SwitchingProvider<MemberViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 10);
      this.mineViewModelProvider = new SwitchingProvider<MineViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 11);
      this.orderViewModelProvider = new SwitchingProvider<OrderViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 12);
      this.previewViewModelProvider = new SwitchingProvider<PreviewViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 13);
      this.userFeedbackViewModelProvider = new SwitchingProvider<UserFeedbackViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 14);
      this.videoRecoverViewModelProvider = new SwitchingProvider<VideoRecoverViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 15);
      this.weChatViewModelProvider = new SwitchingProvider<WeChatViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 16);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys come from getName(), the fully qualified class name. The raw (Provider) casts let
      // typed providers sit in a Map of Provider<ViewModel>. That is correct only because each
      // provider's switch case builds exactly the class of its key. The map is rebuilt on every
      // call but wraps the same provider objects.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(17).put(AudioRecoverViewModel.class.getName(), (Provider) audioRecoverViewModelProvider).put(BrowserViewModel.class.getName(), (Provider) browserViewModelProvider).put(CustomerServiceViewModel.class.getName(), (Provider) customerServiceViewModelProvider).put(ExampleViewModel.class.getName(), (Provider) exampleViewModelProvider).put(SolleLorFragmentViewModel.class.getName(), (Provider) solleLorFragmentViewModelProvider).put(SolleLorViewModel.class.getName(), (Provider) solleLorViewModelProvider).put(HomePageViewModel.class.getName(), (Provider) homePageViewModelProvider).put(ImageRecoverViewModel.class.getName(), (Provider) imageRecoverViewModelProvider).put(LoginViewModel.class.getName(), (Provider) loginViewModelProvider).put(MainViewModel.class.getName(), (Provider) mainViewModelProvider).put(MemberViewModel.class.getName(), (Provider) memberViewModelProvider).put(MineViewModel.class.getName(), (Provider) mineViewModelProvider).put(OrderViewModel.class.getName(), (Provider) orderViewModelProvider).put(PreviewViewModel.class.getName(), (Provider) previewViewModelProvider).put(UserFeedbackViewModel.class.getName(), (Provider) userFeedbackViewModelProvider).put(VideoRecoverViewModel.class.getName(), (Provider) videoRecoverViewModelProvider).put(WeChatViewModel.class.getName(), (Provider) weChatViewModelProvider).build();
    }

    /**
     * Uses the same id dispatch as the root's SwitchingProvider, covering ids 0 to 16. It also
     * carries the retained and view-model scopes, though every case shown reads only the root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent singletonComponent;

      private final ActivityRetainedComponent activityRetainedComponent;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerAppComponent singletonComponent,
          ActivityRetainedComponent activityRetainedComponent, ViewModelCImpl viewModelCImpl,
          int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 9 builds MainViewModel from Gson, PaymentPresenter, AccountRepository and
        // FileScanner. On a fresh root this first call also creates DataStore, ApiService and
        // ScanRepository through PaymentPresenter's dependencies.
        switch (id) {
          case 0: // com.brarofen.master.module.audiorecover.AudioRecoverViewModel 
          return (T) new AudioRecoverViewModel(singletonComponent.fileRepository.get());

          case 1: // com.brarofen.master.module.browser.BrowserViewModel 
          // Browser, CustomerService, SolleLorFragment and UserFeedback view models take no
          // arguments, so nothing is pulled from the root for them.
          return (T) new BrowserViewModel();

          case 2: // com.brarofen.master.module.customerservice.CustomerServiceViewModel 
          return (T) new CustomerServiceViewModel();

          case 3: // com.brarofen.master.module.example.ExampleViewModel 
          return (T) new ExampleViewModel(singletonComponent.fileRepository.get());

          case 4: // com.brarofen.master.module.sollelor.fragment.SolleLorFragmentViewModel 
          return (T) new SolleLorFragmentViewModel();

          case 5: // com.brarofen.master.module.sollelor.SolleLorViewModel 
          return (T) new SolleLorViewModel(singletonComponent.fileRepository.get());

          case 6: // com.brarofen.master.module.homepage.HomePageViewModel 
          return (T) new HomePageViewModel(singletonComponent.fileRepository.get());

          case 7: // com.brarofen.master.module.imgrecover.ImageRecoverViewModel 
          return (T) new ImageRecoverViewModel(singletonComponent.fileRepository.get());

          case 8: // com.brarofen.master.module.login.LoginViewModel 
          return (T) new LoginViewModel(singletonComponent.recoverUseCase.get());

          case 9: // com.brarofen.master.module.main.MainViewModel 
          return (T) new MainViewModel(singletonComponent.apiService.get(), singletonComponent.mediaRepository.get(), singletonComponent.accountRepository.get(), singletonComponent.configRepository.get());

          case 10: // com.brarofen.master.module.member.MemberViewModel 
          // MemberViewModel needs five singletons. The order PaymentPresenter, Gson,
          // AuthRepository, ScanRepository, ApiService must match its constructor parameters.
          return (T) new MemberViewModel(singletonComponent.mediaRepository.get(), singletonComponent.apiService.get(), singletonComponent.recoverUseCase.get(), singletonComponent.scanRepository.get(), singletonComponent.fileRepository.get());

          case 11: // com.brarofen.master.module.mine.MineViewModel 
          return (T) new MineViewModel(singletonComponent.recoverUseCase.get(), singletonComponent.fileRepository.get(), singletonComponent.accountRepository.get());

          case 12: // com.brarofen.master.module.order.OrderViewModel 
          return (T) new OrderViewModel(singletonComponent.scanRepository.get(), singletonComponent.mediaRepository.get());

          case 13: // com.brarofen.master.module.preview.PreviewViewModel 
          return (T) new PreviewViewModel(singletonComponent.fileRepository.get());

          case 14: // com.brarofen.master.module.feedback.UserFeedbackViewModel 
          return (T) new UserFeedbackViewModel();

          case 15: // com.brarofen.master.module.videorecover.VideoRecoverViewModel 
          return (T) new VideoRecoverViewModel(singletonComponent.fileRepository.get());

          case 16: // com.brarofen.master.module.wxrecover.WeChatViewModel 
          // WeChatViewModel depends only on ScanRepository, so it triggers construction of
          // DataStore and Gson but not ApiService.
          return (T) new WeChatViewModel(singletonComponent.scanRepository.get());

          // Reached only for an id outside 0 to 16, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a fragment component under a specific activity component. The fragment must be supplied
  // first.
  private static final class FragmentCBuilder implements Components.ActivitySubcomponent.Builder {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityCImpl activityCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments fail here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Components.ActivitySubcomponent build() {
      // Throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityCImpl, fragment);
    }
  }

  // Activity-retained scope. Each instance memoizes one lifecycle object and hands out builders
  // for activity components.
  private static final class ActivityRetainedComponent extends Components.ViewModelComponent {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent = this;

    /**
     * Raw provider for the lifecycle object. Because it is memoized per component, every call to
     * getActivityRetainedLifecycle on one retained component returns the same lifecycle.
     */
    private Provider managerProvider;

    private ActivityRetainedComponent(DaggerAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoized per retained component, not per root, so two retained components get two distinct
      // lifecycle objects.
      this.managerProvider = DoubleCheck.provider(new SingletonProvider<>(singletonComponent, activityRetainedComponent, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because the field is raw. It holds because the only case, id 0, creates
      // an ActivityRetainedComponentManager.Lifecycle.
      return (ActivityRetainedLifecycle) managerProvider.get();
    }

    /**
     * Only id 0 exists. Any other id throws AssertionError.
     */
    private static final class SingletonProvider<T> implements Provider<T> {
      private final DaggerAppComponent singletonComponent;

      private final ActivityRetainedComponent activityRetainedComponent;

      private final int id;

      SingletonProvider(DaggerAppComponent singletonComponent,
          ActivityRetainedComponent activityRetainedComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds the view component for a view created inside a fragment. The View must be set before
  // build().
  private static final class ViewWithFragmentCBuilder implements Components.ServiceSubcomponent.Builder {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // NullPointerException on null, so build() never receives a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Components.ServiceSubcomponent build() {
      // Throws IllegalStateException when view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the view component for a view attached directly to an activity, with no fragment in the
  // chain.
  private static final class ViewCBuilder implements Components.FragmentSubcomponent.Builder {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityCImpl activityCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Components.FragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The result holds the root, retained and activity scopes but no fragment scope.
      return new ViewCImpl(singletonComponent, activityRetainedComponent, activityCImpl, view);
    }
  }

  // View-scope component under an activity. It only keeps references to its enclosing scopes.
  private static final class ViewCImpl extends Components.FragmentSubcomponent {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;


    }
  }

  // View-scope component under a fragment. It keeps all four enclosing scopes.
  private static final class ViewWithFragmentCImpl extends Components.ServiceSubcomponent {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Collects the inputs for a root. Only the ApplicationContextModule is required, and the other
  // setters exist only for interface compatibility.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder setNetworkModule(NetworkModule networkModule) {
      // The module is null-checked and then discarded, so passing one changes nothing except
      // rejecting null with NullPointerException.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder setBillingModule(BillingModule billingModule) {
      // Accepted only for the null check. The billing module instance is not kept.
      Preconditions.checkNotNull(billingModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder setAnalyticsModule(AnalyticsModule analyticsModule) {
      // Accepted only for the null check. The analytics module instance is not kept.
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Components.ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationContextModule when it was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each call creates a separate root, and with it a separate set of eight singletons.
      return new DaggerAppComponent(applicationContextModule);
    }
  }
}
