package payment;

import api.DataStore;

import jh.e_2;
import jh.h_2;
import jh.r_2;
import jh.s_2;

import qh.c_2;

@e_2
@r_2
@s_2("javax.inject.Singleton")
public final class PaymentPresenterFactory implements h_2<PaymentPresenter> {
    public final c_2<DataStore> apiProvider;

    public final c_2<ApiService> storeProvider;

    public final c_2<ScanRepository> sessionProvider;

    public final c_2<ud.e_2> billingProvider;

    public PaymentPresenterFactory(
            c_2<DataStore> apiProvider,
            c_2<ApiService> storeProvider,
            c_2<ScanRepository> sessionProvider,
            c_2<ud.e_2> billingProvider) {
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
            c_2<DataStore> apiProvider,
            c_2<ApiService> storeProvider,
            c_2<ScanRepository> sessionProvider,
            c_2<ud.e_2> billingProvider) {
        return new PaymentPresenterFactory(apiProvider, storeProvider, sessionProvider, billingProvider);
    }

    public static PaymentPresenter provide(
            DataStore api, ApiService store, ScanRepository session, ud.e_2 billing) {
        return new PaymentPresenter(api, store, session, billing);
    }
}
