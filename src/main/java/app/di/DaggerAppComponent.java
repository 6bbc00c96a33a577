package app.di;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import data.DataStore;

import app.sollelor.SolleLorListFragment;
import app.sollelor.SolleLorViewModelKeySetFactory;
import app.order.OrderFragment;
import app.order.OrderViewModelKeyProvider;

import com.brarofen.master.App;
import com.brarofen.master.module.about.AboutActivity;
import com.brarofen.master.module.audiorecover.AudioRecoverActivity;
import com.brarofen.master.module.audiorecover.AudioRecoverViewModel;
import com.brarofen.master.module.audiorecover.AudioRecoverViewModelKeySetProvider;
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
import com.brarofen.master.module.imgrecover.ImageRecoverViewModelKeySetProvider;
import com.brarofen.master.module.login.LoginActivity;
import com.brarofen.master.module.login.LoginViewModel;
import com.brarofen.master.module.login.LoginViewModelKeySetProvider;
import com.brarofen.master.module.main.MainActivity;
import com.brarofen.master.module.main.MainViewModel;
import com.brarofen.master.module.main.MainViewModelKeySetProvider;
import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.module.member.MemberViewModel;
import com.brarofen.master.module.member.MemberViewModelKeySetProvider;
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
import com.brarofen.master.module.wxrecover.WeChatViewModelKeySetProvider;

import analytics.AnalyticsModule;
import analytics.AnalyticsProviders;

import homepage.HomePageFragment;
import homepage.HomePageViewModelKeySet;

import billing.BillingModule;

import network.NetworkModule;
import network.NetworkProviders;

import detail.DetailFragment;
import detail.DetailKeySetProvider;

import api.ApiService;

import payment.AccountRepository;
import payment.AuthRepository;
import payment.FileRepository;
import payment.FileScanner;
import payment.PaymentPresenter;
import payment.ScanRepository;

import ui.example.ExampleFragment;
import ui.example.ExampleViewModelKeySetProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@jh.e_2
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent extends Components.ApplicationComponent {
  private final pg.c_2 applicationContextModule;

  private final DaggerAppComponent singletonComponent = this;

  private qh.c_2<ApiService> apiService;

  private qh.c_2<DataStore> dataStore;

  private qh.c_2<FileRepository> fileRepository;

  private qh.c_2<ScanRepository> scanRepository;

  private qh.c_2<AuthRepository> recoverUseCase;

  private qh.c_2<PaymentPresenter> mediaRepository;

  private qh.c_2<AccountRepository> accountRepository;

  private qh.c_2<FileScanner> configRepository;

  private DaggerAppComponent(pg.c_2 applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final pg.c_2 applicationContextModuleParam) {
    this.apiService = jh.g_2.b(new SwitchingProvider<ApiService>(singletonComponent, 2));
    this.dataStore = jh.g_2.b(new SwitchingProvider<DataStore>(singletonComponent, 1));
    this.fileRepository = jh.g_2.b(new SwitchingProvider<FileRepository>(singletonComponent, 3));
    this.scanRepository = jh.g_2.b(new SwitchingProvider<ScanRepository>(singletonComponent, 4));
    this.recoverUseCase = jh.g_2.b(new SwitchingProvider<AuthRepository>(singletonComponent, 0));
    this.mediaRepository = jh.g_2.b(new SwitchingProvider<PaymentPresenter>(singletonComponent, 5));
    this.accountRepository = jh.g_2.b(new SwitchingProvider<AccountRepository>(singletonComponent, 6));
    this.configRepository = jh.g_2.b(new SwitchingProvider<FileScanner>(singletonComponent, 7));
  }

  @Override
  public void inject(App app) {
  }

  @Override
  public Set<Boolean> d() {
    return Collections.emptySet();
  }

  @Override
  public AuthRepository getRecoverUseCase() {
    return recoverUseCase.get();
  }

  @Override
  public lg.b_2 e() {
    return new ActivityRetainedComponentBuilder(singletonComponent);
  }

  @Override
  public lg.d_2 a() {
    return new ServiceComponentBuilder(singletonComponent);
  }

  private static final class SwitchingProvider<T> implements qh.c_2<T> {
    private final DaggerAppComponent singletonComponent;

    private final int id;

    SwitchingProvider(DaggerAppComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // payment.AuthRepository 
        return (T) new AuthRepository(singletonComponent.dataStore.get(), singletonComponent.fileRepository.get(), singletonComponent.scanRepository.get());

        case 1: // data.DataStore 
        return (T) AnalyticsProviders.provideDataStore(singletonComponent.apiService.get());

        case 2: // api.ApiService 
        return (T) NetworkProviders.networkApiService();

        case 3: // payment.FileRepository 
        return (T) new FileRepository(singletonComponent.dataStore.get());

        case 4: // payment.ScanRepository 
        return (T) new ScanRepository(singletonComponent.dataStore.get());

        case 5: // payment.PaymentPresenter 
        return (T) new PaymentPresenter(singletonComponent.dataStore.get(), singletonComponent.fileRepository.get(), singletonComponent.scanRepository.get(), singletonComponent.apiService.get());

        case 6: // payment.AccountRepository 
        return (T) new AccountRepository(singletonComponent.dataStore.get());

        case 7: // payment.FileScanner 
        return (T) new FileScanner();

        default: throw new AssertionError(id);
      }
    }
  }

  private static final class ActivityRetainedComponentBuilder implements Components.ViewModelComponent.Builder {
    private final DaggerAppComponent singletonComponent;

    private ActivityRetainedComponentBuilder(DaggerAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public Components.ViewModelComponent a() {
      return new ActivityRetainedComponent(singletonComponent);
    }
  }

  private static final class ServiceComponentBuilder implements Components.ViewSubcomponent.Builder {
    private final DaggerAppComponent singletonComponent;

    private Service service;

    private ServiceComponentBuilder(DaggerAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder b(Service service) {
      this.service = jh.p_2.b(service);
      return this;
    }

    @Override
    public Components.ViewSubcomponent a() {
      jh.p_2.a(service, Service.class);
      return new ServiceComponent(singletonComponent, service);
    }
  }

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
    public ViewModelCBuilder b(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = jh.p_2.b(savedStateHandle);
      return this;
    }

    @Override
    public Components.FeatureSubcomponent a() {
      jh.p_2.a(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
  }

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
    public ActivityCBuilder b(Activity activity) {
      this.activity = jh.p_2.b(activity);
      return this;
    }

    @Override
    public Components.ActivityRetainedComponent a() {
      jh.p_2.a(activity, Activity.class);
      return new ActivityCImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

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

    @Override
    public void bindExampleFragment(ExampleFragment fragment) {
    }

    @Override
    public lg.g_2 d() {
      return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedComponent, activityCImpl, fragmentCImpl);
    }

    @Override
    public void bindDetailFragment(DetailFragment fragment) {
    }

    @Override
    public void bindOrderFragment(OrderFragment fragment) {
    }

    @Override
    public void bindSolleLorListFragment(SolleLorListFragment fragment) {
    }

    @Override
    public void bindHomePageFragment(HomePageFragment fragment) {
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.a_2.d_2 a() {
      return activityCImpl.a();
    }
  }

  private static final class ServiceComponent extends Components.ViewSubcomponent {
    private final DaggerAppComponent singletonComponent;

    private final ServiceComponent serviceComponent = this;

    private ServiceComponent(DaggerAppComponent singletonComponent, Service serviceParam) {
      this.singletonComponent = singletonComponent;


    }
  }

  private static final class ActivityCImpl extends Components.ActivityRetainedComponent {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent, Activity activityParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;


    }

    @Override
    public void bindMainActivity(MainActivity activity) {
    }

    @Override
    public void bindLoginActivity(LoginActivity activity) {
    }

    @Override
    public void bindSolleLorActivity(SolleLorActivity activity) {
    }

    @Override
    public void bindAudioRecoverActivity(AudioRecoverActivity activity) {
    }

    @Override
    public void bindBrowserActivity(BrowserActivity activity) {
    }

    @Override
    public void bindCustomerServiceActivity(CustomerServiceActivity activity) {
    }

    @Override
    public void bindVideoRecoverActivity(VideoRecoverActivity activity) {
    }

    @Override
    public void bindPreviewActivity(PreviewActivity activity) {
    }

    @Override
    public void bindImageRecoverActivity(ImageRecoverActivity activity) {
    }

    @Override
    public void bindMemberActivity(MemberActivity activity) {
    }

    @Override
    public void bindAboutActivity(AboutActivity activity) {
    }

    @Override
    public void bindServiceDescriptionActivity(ServiceDescriptionActivity activity) {
    }

    @Override
    public void bindUserFeedbackActivity(UserFeedbackActivity activity) {
    }

    @Override
    public void bindWeChatRecoverActivity(WeChatRecoverActivity activity) {
    }

    @Override
    public lg.c_2 r() {
      return new FragmentCBuilder(singletonComponent, activityRetainedComponent, activityCImpl);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.a_2.d_2 a() {
      return dagger.hilt.android.internal.lifecycle.b_2.c(pg.d_2.c(singletonComponent.applicationContextModule), d(), new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public lg.f_2 q() {
      return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<String> d() {
      return jh.t_2.<String>d(17).a(AudioRecoverViewModelKeySetProvider.provideKeySet()).a(BrowserViewModelKeySet.keySetValue()).a(CustomerServiceKeySetFactory.provideKeySet()).a(ExampleViewModelKeySetProvider.provideKeySet()).a(SolleLorViewModelKeySetFactory.provideKeySet()).a(SolleLorViewModelKeySet_Factory.newKeySet()).a(HomePageViewModelKeySet.keySet()).a(ImageRecoverViewModelKeySetProvider.provideKeySet()).a(LoginViewModelKeySetProvider.provideKey()).a(MainViewModelKeySetProvider.provideKey()).a(MemberViewModelKeySetProvider.provideKeySet()).a(DetailKeySetProvider.provideKeySet()).a(OrderViewModelKeyProvider.provideKeySet()).a(PreviewViewModelKeySetProvider.provideKeySet()).a(UserFeedbackKeySetFactory.provideKeySet()).a(VideoRecoverKeySetProvider.provideKeySet()).a(WeChatViewModelKeySetProvider.provideKeySet()).c();
    }

    @Override
    public lg.e_2 n() {
      return new ViewCBuilder(singletonComponent, activityRetainedComponent, activityCImpl);
    }
  }

  private static final class ViewModelCImpl extends Components.FeatureSubcomponent {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private final ViewModelCImpl viewModelCImpl = this;

    private qh.c_2<AudioRecoverViewModel> audioRecoverViewModelProvider;

    private qh.c_2<BrowserViewModel> browserViewModelProvider;

    private qh.c_2<CustomerServiceViewModel> customerServiceViewModelProvider;

    private qh.c_2<ExampleViewModel> exampleViewModelProvider;

    private qh.c_2<SolleLorFragmentViewModel> solleLorFragmentViewModelProvider;

    private qh.c_2<SolleLorViewModel> solleLorViewModelProvider;

    private qh.c_2<HomePageViewModel> homePageViewModelProvider;

    private qh.c_2<ImageRecoverViewModel> imageRecoverViewModelProvider;

    private qh.c_2<LoginViewModel> loginViewModelProvider;

    private qh.c_2<MainViewModel> mainViewModelProvider;

    private qh.c_2<MemberViewModel> memberViewModelProvider;

    private qh.c_2<MineViewModel> mineViewModelProvider;

    private qh.c_2<OrderViewModel> orderViewModelProvider;

    private qh.c_2<PreviewViewModel> previewViewModelProvider;

    private qh.c_2<UserFeedbackViewModel> userFeedbackViewModelProvider;

    private qh.c_2<VideoRecoverViewModel> videoRecoverViewModelProvider;

    private qh.c_2<WeChatViewModel> weChatViewModelProvider;

    private ViewModelCImpl(DaggerAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent,
        SavedStateHandle savedStateHandleParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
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
    public Map<String, qh.c_2<ViewModel>> a() {
      return jh.l_2. <String, qh.c_2<ViewModel>>b(17).c(CipherHelper.encryptPair("", ""), (qh.c_2) audioRecoverViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) browserViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) customerServiceViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) exampleViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) solleLorFragmentViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) solleLorViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) homePageViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) imageRecoverViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) loginViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) mainViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) memberViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) mineViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) orderViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) previewViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) userFeedbackViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) videoRecoverViewModelProvider).c(CipherHelper.encryptPair("", ""), (qh.c_2) weChatViewModelProvider).a();
    }

    private static final class SwitchingProvider<T> implements qh.c_2<T> {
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
        switch (id) {
          case 0: // com.brarofen.master.module.audiorecover.AudioRecoverViewModel 
          return (T) new AudioRecoverViewModel(singletonComponent.fileRepository.get());

          case 1: // com.brarofen.master.module.browser.BrowserViewModel 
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
          return (T) new WeChatViewModel(singletonComponent.scanRepository.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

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
    public FragmentCBuilder b(Fragment fragment) {
      this.fragment = jh.p_2.b(fragment);
      return this;
    }

    @Override
    public Components.ActivitySubcomponent a() {
      jh.p_2.a(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityCImpl, fragment);
    }
  }

  private static final class ActivityRetainedComponent extends Components.ViewModelComponent {
    private final DaggerAppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent = this;

    private qh.c_2 managerProvider;

    private ActivityRetainedComponent(DaggerAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.managerProvider = jh.g_2.b(new SingletonProvider<>(singletonComponent, activityRetainedComponent, 0));
    }

    @Override
    public lg.a_2 b() {
      return new ActivityCBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public hg.a_2 a() {
      return (hg.a_2) managerProvider.get();
    }

    private static final class SingletonProvider<T> implements qh.c_2<T> {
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
          return (T) dagger.hilt.android.internal.managers.c_2.c();

          default: throw new AssertionError(id);
        }
      }
    }
  }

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
    public ViewWithFragmentCBuilder b(View view) {
      this.view = jh.p_2.b(view);
      return this;
    }

    @Override
    public Components.ServiceSubcomponent a() {
      jh.p_2.a(view, View.class);
      return new ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent, activityCImpl, fragmentCImpl, view);
    }
  }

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
    public ViewCBuilder b(View view) {
      this.view = jh.p_2.b(view);
      return this;
    }

    @Override
    public Components.FragmentSubcomponent a() {
      jh.p_2.a(view, View.class);
      return new ViewCImpl(singletonComponent, activityRetainedComponent, activityCImpl, view);
    }
  }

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

  public static final class Builder {
    private pg.c_2 applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder setNetworkModule(NetworkModule networkModule) {
      jh.p_2.b(networkModule);
      return this;
    }

    public Builder applicationContextModule(
        pg.c_2 applicationContextModule) {this.applicationContextModule = jh.p_2.b(applicationContextModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder setBillingModule(BillingModule billingModule) {
      jh.p_2.b(billingModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder setAnalyticsModule(AnalyticsModule analyticsModule) {
      jh.p_2.b(analyticsModule);
      return this;
    }

    public Components.ApplicationComponent build() {
      jh.p_2.a(applicationContextModule, pg.c_2.class);
      return new DaggerAppComponent(applicationContextModule);
    }
  }
}
