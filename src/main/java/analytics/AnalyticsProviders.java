/*
 * Builds the DataStore proxy from NetworkProviders' Retrofit instance for the given Gson, and
 * AnalyticsModule keeps it as a singleton.
 */
package analytics;

import api.DataStore;

import com.google.gson.Gson;

import network.NetworkProviders;

/**
 * Creates the app server's {@link DataStore}.
 */
public final class AnalyticsProviders {

    private AnalyticsProviders() {
    }

    public static DataStore provideDataStore(Gson gson) {
        return NetworkProviders.retrofit(gson).create(DataStore.class);
    }
}
