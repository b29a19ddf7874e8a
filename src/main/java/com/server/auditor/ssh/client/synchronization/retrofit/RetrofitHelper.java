/*
 * Builds Retrofit clients for the sync service and for a password-breach lookup service. Each of
 * the four sync factories creates a fresh OkHttpClient builder and attaches an interceptor that
 * rewrites every outgoing request. It then passes the builder to a shared step that fixes the
 * timeouts and binds it to a Gson-backed Retrofit pointed at SYNC_SERVICE_URL. The variants differ
 * in whether the device token is sent and whether Gson writes null fields.
 */
package com.server.auditor.ssh.client.synchronization.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.server.auditor.ssh.client.synchronization.HaveIBeenPwnedRestInterface;
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey;
import com.server.auditor.ssh.client.synchronization.api.models.MobileDeviceHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitHelper {

    public static boolean LOG_NETWORK = true;
    /**
     * Base URL of the sync service; a run or a test may point it at another server.
     */
    public static String SYNC_SERVICE_URL = "https://api.sync-service.example/";
    /**
     * Seconds; buildHttpClientTimeout applies it to both the read and the connect timeout.
     */
    private static final int TIMEOUT = 60;
    private static final String sAuthorizationHeader = "Authorization";
    /**
     * Authorization value template; a key "abc" becomes "DeviceToken abc".
     */
    private static final String API_KEY_OF_DEVICE = "DeviceToken %s";

    // Headers for Mobile Device
    private static final String sXDeviceAppVersion = "X-DEVICE-APP-VERSION";
    private static final String sXDevicePlatform = "X-DEVICE-PLATFORM";
    /**
     * Value sent in X-DEVICE-PLATFORM on every request from the sync interfaces.
     */
    private static final String sXDevicePlatformGoogle = "Google";

    /**
     * The token string is formatted once here and captured by the interceptor, so every request
     * from the returned interface carries this key. A null apiKey fails here on getKey. Null
     * fields are written into JSON bodies.
     */
    public static SyncRestInterface getAuthSyncRestInterface(final ApiKey apiKey) {
        final String keyDevice = String.format(API_KEY_OF_DEVICE, apiKey.getKey());

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        addLoggingInterceptors(httpClient);
        httpClient.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        httpClient.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                // header() replaces any Authorization value the call already set, so the device
                // token always wins.
                Request.Builder requestBuilder = original.newBuilder()
                        .header(sAuthorizationHeader, keyDevice)
                        .method(original.method(), original.body());

                addDeviceHeaders(requestBuilder);

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
        return createRetrofitInterface(httpClient);
    }

    /**
     * Runs once per request inside the interceptors: a new MobileDeviceHelper is asked for the app
     * version each time. addHeader appends rather than replaces, so a request that already had
     * these headers would carry both values.
     */
    private static void addDeviceHeaders(Request.Builder requestBuilder) {
        MobileDeviceHelper mobileDeviceHelper = new MobileDeviceHelper();
        String appVersion = mobileDeviceHelper.getAppVersion();

        requestBuilder.addHeader(sXDeviceAppVersion, appVersion).addHeader(sXDevicePlatform, sXDevicePlatformGoogle);
    }

    /**
     * Same token handling as getAuthSyncRestInterface(ApiKey), but its Gson omits null fields, so
     * a null property is left out of the body instead of being sent as null.
     */
    public static SyncRestInterface getAuthSyncRestInterfaceWithoutSerializeNulls(final ApiKey apiKey) {
        final String keyDevice = String.format(API_KEY_OF_DEVICE, apiKey.getKey());

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        addLoggingInterceptors(httpClient);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder()
                        .header(sAuthorizationHeader, keyDevice)
                        .method(original.method(), original.body());

                addDeviceHeaders(requestBuilder);

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
        return createRetrofitInterfaceWithoutSerializeNulls(httpClient);
    }

    /**
     * Sends only the device headers, with no Authorization, and its Gson omits null fields.
     */
    public static SyncRestInterface getAuthSyncRestInterface() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        addLoggingInterceptors(httpClient);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();

                addDeviceHeaders(requestBuilder);

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
        return createRetrofitInterfaceWithoutSerializeNulls(httpClient);
    }

    /**
     * Also sends no Authorization header, but unlike the no-argument getAuthSyncRestInterface, its
     * Gson writes null fields.
     */
    public static SyncRestInterface getRegularSyncRestInterface() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        buildHttpClientTimeout(httpClient);
        addLoggingInterceptors(httpClient);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder()
                        .method(original.method(), original.body());

                addDeviceHeaders(requestBuilder);

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
        return createRetrofitInterface(httpClient);
    }

    /**
     * Builds the client with the fixed timeouts and creates a SyncRestInterface proxy backed by
     * the null-serializing Gson.
     */
    private static SyncRestInterface createRetrofitInterface(OkHttpClient.Builder httpClientBuilder) {
        final OkHttpClient httpClient = buildHttpClientTimeout(httpClientBuilder);

        return getRetrofitBuilder()
                .client(httpClient)
                .build()
                .create(SyncRestInterface.class);
    }

    private static SyncRestInterface createRetrofitInterfaceWithoutSerializeNulls(OkHttpClient.Builder httpClientBuilder) {
        final OkHttpClient httpClient = buildHttpClientTimeout(httpClientBuilder);

        return getRetrofitBuilderWithoutSerializeNulls()
                .client(httpClient)
                .build()
                .create(SyncRestInterface.class);
    }

    /**
     * Sets both read and connect timeouts to TIMEOUT seconds and builds, replacing any timeout set
     * on the builder earlier.
     */
    private static OkHttpClient buildHttpClientTimeout(OkHttpClient.Builder httpClientBuilder) {
        return httpClientBuilder.readTimeout(TIMEOUT, TimeUnit.SECONDS).connectTimeout(TIMEOUT, TimeUnit.SECONDS).build();
    }

    private static void addLoggingInterceptors(OkHttpClient.Builder httpClientBuilder) {
    }

    /**
     * Carries no custom OkHttpClient, so calls made through it get neither the device headers nor
     * the timeouts above.
     */
    public static Retrofit getRetrofit() {
        return getRetrofitBuilder().build();
    }

    private static Retrofit.Builder getRetrofitBuilder() {
        final GsonBuilder builder = new GsonBuilder();
        // With serializeNulls, a field holding null is written out; without it, the key is
        // dropped, e.g. {"name":null} versus {}.
        builder.serializeNulls();
        final Gson gson = builder.create();

        return new Retrofit.Builder()
                .baseUrl(SYNC_SERVICE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    private static Retrofit.Builder getRetrofitBuilderWithoutSerializeNulls() {
        final GsonBuilder builder = new GsonBuilder();
        final Gson gson = builder.create();

        return new Retrofit.Builder()
                .baseUrl(SYNC_SERVICE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    public static HaveIBeenPwnedRestInterface getHaveIBeenPwnedRestInterface() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        addLoggingInterceptors(httpClientBuilder);
        httpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        OkHttpClient httpClient = buildHttpClientTimeout(httpClientBuilder);

        // Uses its own fixed base URL and the scalars converter, so responses are read as plain
        // strings rather than JSON. No device headers or token are added.
        return new Retrofit.Builder()
                .baseUrl("https://api.pwnedpasswords.com/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient)
                .build()
                .create(HaveIBeenPwnedRestInterface.class);
    }
}
