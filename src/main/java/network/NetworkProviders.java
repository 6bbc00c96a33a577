package network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the network layer: the app's Gson and the Retrofit client for the app server.
 */
public final class NetworkProviders {
    /** System property that gives the app server's base url. */
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8086/";

    private NetworkProviders() {
    }

    public static Gson gson() {
        return new Gson();
    }

    public static String serverUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static Retrofit retrofit(Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl())
                .client(new OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Calls run where the app's streams put them (RxUtils.Schedulers: io, results on main).
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build();
    }
}
