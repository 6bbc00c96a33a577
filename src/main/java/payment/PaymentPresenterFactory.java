package payment;

import api.DataStore;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
    public final Provider<DataStore> apiProvider;

    public final Provider<ApiService> storeProvider;

    public final Provider<ScanRepository> sessionProvider;

    public final Provider<Gson> billingProvider;

    public PaymentPresenterFactory(
            Provider<DataStore> apiProvider,
            Provider<ApiService> storeProvider,
            Provider<ScanRepository> sessionProvider,
            Provider<Gson> billingProvider) {
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.billingProvider = billingProvider;
    }

    @Override
    public PaymentPresenter get() {
        return provide(apiProvider.get(), storeProvider.get(), sessionProvider.get(), billingProvider.get());
    }

    public static PaymentPresenterFactory create(
            Provider<DataStore> apiProvider,
            Provider<ApiService> storeProvider,
            Provider<ScanRepository> sessionProvider,
            Provider<Gson> billingProvider) {
        return new PaymentPresenterFactory(apiProvider, storeProvider, sessionProvider, billingProvider);
    }

    public static PaymentPresenter provide(
            DataStore api, ApiService store, ScanRepository session, Gson billing) {
        return new PaymentPresenter(api, store, session, billing);
    }
}
