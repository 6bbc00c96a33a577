/*
 * Dagger factory for OrderViewModel: each get() pulls a ScanRepository and a PaymentPresenter from
 * their providers and passes them to the constructor, so every call builds a new view model.
 * create and newInstance let generated code build the factory or the instance directly.
 */
package app.order;

import com.brarofen.master.module.order.OrderViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import payment.PaymentPresenter;
import payment.ScanRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {

    public final Provider<ScanRepository> repositoryProvider;

    public final Provider<PaymentPresenter> serviceProvider;

    public OrderViewModel_Factory(Provider<ScanRepository> repositoryProvider,
                                  Provider<PaymentPresenter> serviceProvider) {

        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public OrderViewModel get() {
        // Providers are read on every call rather than once, so their own scoping decides whether
        // repository and presenter instances are shared across view models.
        return newInstance(repositoryProvider.get(), serviceProvider.get());
    }

    public static OrderViewModel_Factory create(
        Provider<ScanRepository> repositoryProvider,
        Provider<PaymentPresenter> serviceProvider) {
        return new OrderViewModel_Factory(repositoryProvider, serviceProvider);
    }

    public static OrderViewModel newInstance(ScanRepository repository,
                                             PaymentPresenter service) {
        return new OrderViewModel(repository, service);
    }
}
