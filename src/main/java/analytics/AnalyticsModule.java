/*
 * Hilt module that puts one DataStore into the singleton component, built by AnalyticsProviders
 * from the app's Gson.
 */
package analytics;

import api.DataStore;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class AnalyticsModule {

    /**
     * Singleton scope makes every injection share this one proxy for the app's life.
     */
    @Provides
    @Singleton
    public static DataStore provideDataStore(Gson gson) {
        return AnalyticsProviders.provideDataStore(gson);
    }
}
