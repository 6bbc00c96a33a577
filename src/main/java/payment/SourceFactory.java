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
public final class SourceFactory implements h_2<ApiService> {
    public final c_2<DataStore> apiProvider;

    public SourceFactory(c_2<DataStore> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SourceFactory create(c_2<DataStore> apiProvider) {
        return new SourceFactory(apiProvider);
    }

    public static ApiService provide(DataStore api) {
        return new ApiService(api);
    }

    @Override
    public ApiService get() {
        return provide(apiProvider.get());
    }
}
