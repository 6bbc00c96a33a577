/*
 * Dagger factory for PaymentPresenter. It holds one Provider for each of the four constructor
 * dependencies. get resolves all four providers on every call and passes them to the static
 * provide method, which builds a new presenter. create wraps the given providers in a new factory.
 * provide lets callers that already hold the dependencies build a presenter without providers.
 */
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
    /**
     * Providers are stored rather than resolved values, so each dependency is fetched only when
     * get is called.
     */
    public final Provider<DataStore> apiProvider;

    public final Provider<ApiService> permissionStoreProvider;

    public final Provider<ScanRepository> orderRepositoryProvider;

    public final Provider<Gson> gsonProvider;

    public PaymentPresenterFactory(
            Provider<DataStore> apiProvider,
            Provider<ApiService> permissionStoreProvider,
            Provider<ScanRepository> orderRepositoryProvider,
            Provider<Gson> gsonProvider) {
        this.apiProvider = apiProvider;
        this.permissionStoreProvider = permissionStoreProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PaymentPresenter get() {
        // The providers are resolved in constructor order: DataStore, ApiService, ScanRepository,
        // Gson.
        return provide(apiProvider.get(), permissionStoreProvider.get(), orderRepositoryProvider.get(), gsonProvider.get());
    }

    public static PaymentPresenterFactory create(
            Provider<DataStore> apiProvider,
            Provider<ApiService> permissionStoreProvider,
            Provider<ScanRepository> orderRepositoryProvider,
            Provider<Gson> gsonProvider) {
        return new PaymentPresenterFactory(apiProvider, permissionStoreProvider, orderRepositoryProvider, gsonProvider);
    }

    public static PaymentPresenter provide(
            DataStore api, ApiService permissionStore, ScanRepository orderRepository, Gson gson) {
        return new PaymentPresenter(api, permissionStore, orderRepository, gson);
    }
}
