/*
 * Dagger factory that supplies ApiService by wrapping the DataStore from its provider. Each get
 * call resolves the DataStore and builds a new ApiService through the static provide method.
 */
package payment;

import api.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SourceFactory implements Factory<ApiService> {
    public final Provider<DataStore> apiProvider;

    public SourceFactory(Provider<DataStore> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SourceFactory create(Provider<DataStore> apiProvider) {
        return new SourceFactory(apiProvider);
    }

    public static ApiService provide(DataStore api) {
        return new ApiService(api);
    }

    @Override
    public ApiService get() {
        // The DataStore provider is resolved again on every get call, not once when the factory is
        // built.
        return provide(apiProvider.get());
    }
}
