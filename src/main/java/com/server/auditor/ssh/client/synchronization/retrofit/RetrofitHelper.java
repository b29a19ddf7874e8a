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

import y.a0_2;
import y.c0;
import y.e0;
import y.x_2;

public class RetrofitHelper {

    public static boolean LOG_NETWORK = true;
    private static final int TIMEOUT = 60;
    private static final String sAuthorizationHeader = "Authorization";
    /**
     * Formatted with the device key, so a key of "abc" gives the header value "DeviceToken abc".
     */
    private static final String API_KEY_OF_DEVICE = "DeviceToken %s";

    // Headers for Mobile Device
    private static final String sXDeviceAppVersion = "X-DEVICE-APP-VERSION";
    private static final String sXDevicePlatform = "X-DEVICE-PLATFORM";
    private static final String sXDevicePlatformGoogle = "Google";

    /**
     * The device token is formatted once per client, so a client built with one key keeps sending
     * that key.
     */
    public static SyncRestInterface getAuthSyncRestInterface(final ApiKey apiKey) {
        // Calls getKey() on the argument, so a null apiKey fails here before any client is built.
        final String keyDevice = String.format(API_KEY_OF_DEVICE, apiKey.getKey());

        a0_2.a httpClient = new a0_2.a();
        addLoggingInterceptors(httpClient);
        httpClient.M(TIMEOUT, TimeUnit.SECONDS);
        httpClient.c(RetrofitHelper.TIMEOUT, TimeUnit.SECONDS);
        httpClient.a(new x_2() {
            @Override
            public e0 a(x_2.a chain) throws IOException {
                c0 original = chain.request();
                // Adds the device token and the device headers to every request, while keeping its
                // method and body.
                c0.a requestBuilder = original.h()
                        .c(sAuthorizationHeader, keyDevice)
                        .e(original.g(), original.a());

                addDeviceHeaders(requestBuilder);

                c0 request = requestBuilder.b();
                return chain.a(request);
            }
        });
        return createRetrofitInterface(httpClient);
    }

    private static void addDeviceHeaders(c0.a requestBuilder) {
        MobileDeviceHelper mobileDeviceHelper = new MobileDeviceHelper();
        String appVersion = mobileDeviceHelper.getAppVersion();

        requestBuilder.a(sXDeviceAppVersion, appVersion).a(sXDevicePlatform, sXDevicePlatformGoogle);
    }

    /**
     * Same authorised headers as getAuthSyncRestInterface, but the Gson used here leaves null
     * fields out of the JSON body.
     */
    public static SyncRestInterface getAuthSyncRestInterfaceWithoutSerializeNulls(final ApiKey apiKey) {
        final String keyDevice = String.format(API_KEY_OF_DEVICE, apiKey.getKey());

        a0_2.a httpClient = new a0_2.a();
        addLoggingInterceptors(httpClient);

        httpClient.a(new x_2() {
            @Override
            public e0 a(x_2.a chain) throws IOException {
                c0 original = chain.request();
                c0.a requestBuilder = original.h()
                        .c(sAuthorizationHeader, keyDevice)
                        .e(original.g(), original.a());

                addDeviceHeaders(requestBuilder);

                c0 request = requestBuilder.b();
                return chain.a(request);
            }
        });
        return createRetrofitInterfaceWithoutSerializeNulls(httpClient);
    }

    /**
     * Sends no Authorization header, only the device headers, and leaves null fields out of
     * request bodies.
     */
    public static SyncRestInterface getAuthSyncRestInterface() {
        a0_2.a httpClient = new a0_2.a();
        addLoggingInterceptors(httpClient);

        httpClient.a(new x_2() {
            @Override
            public e0 a(x_2.a chain) throws IOException {
                c0 original = chain.request();
                c0.a requestBuilder = original.h();

                addDeviceHeaders(requestBuilder);

                c0 request = requestBuilder.b();
                return chain.a(request);
            }
        });
        return createRetrofitInterfaceWithoutSerializeNulls(httpClient);
    }

    /**
     * Sends no Authorization header. Null fields are written to the JSON body.
     */
    public static SyncRestInterface getRegularSyncRestInterface() {
        a0_2.a httpClient = new a0_2.a();
        buildHttpClientTimeout(httpClient);
        addLoggingInterceptors(httpClient);

        httpClient.a(new x_2() {
            @Override
            public e0 a(x_2.a chain) throws IOException {
                c0 original = chain.request();
                c0.a requestBuilder = original.h()
                        .e(original.g(), original.a());

                addDeviceHeaders(requestBuilder);

                c0 request = requestBuilder.b();
                return chain.a(request);
            }
        });
        return createRetrofitInterface(httpClient);
    }

    /**
     * The builder is finished here, so interceptors must be added before this call.
     */
    private static SyncRestInterface createRetrofitInterface(a0_2.a httpClientBuilder) {
        final a0_2 httpClient = buildHttpClientTimeout(httpClientBuilder);

        return getRetrofitBuilder()
                .client(httpClient)
                .build()
                .create(SyncRestInterface.class);
    }

    private static SyncRestInterface createRetrofitInterfaceWithoutSerializeNulls(a0_2.a httpClientBuilder) {
        final a0_2 httpClient = buildHttpClientTimeout(httpClientBuilder);

        return getRetrofitBuilderWithoutSerializeNulls()
                .client(httpClient)
                .build()
                .create(SyncRestInterface.class);
    }

    /**
     * Both calls take the shared 60-second value, which is applied to the builder just before it
     * is built.
     */
    private static a0_2 buildHttpClientTimeout(a0_2.a httpClientBuilder) {
        return httpClientBuilder.M(TIMEOUT, TimeUnit.SECONDS).c(TIMEOUT, TimeUnit.SECONDS).b();
    }

    /**
     * Kept as the single place every client builder passes through before interceptors are added.
     */
    private static void addLoggingInterceptors(a0_2.a httpClientBuilder) {
    }

    public static Retrofit getRetrofit() {
        return getRetrofitBuilder().build();
    }

    private static Retrofit.Builder getRetrofitBuilder() {
        final GsonBuilder builder = new GsonBuilder();
        // Null fields are written as explicit JSON nulls instead of being left out, so the server
        // sees them as set to null.
        builder.serializeNulls();
        final Gson gson = builder.create();

        return new Retrofit.Builder()
                .baseUrl("https://api.sync-service.example/")
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    private static Retrofit.Builder getRetrofitBuilderWithoutSerializeNulls() {
        final GsonBuilder builder = new GsonBuilder();
        final Gson gson = builder.create();

        return new Retrofit.Builder()
                .baseUrl("https://api.sync-service.example/")
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    /**
     * Returns plain strings through the scalars converter instead of Gson, and sends neither the
     * device headers nor a token.
     */
    public static HaveIBeenPwnedRestInterface getHaveIBeenPwnedRestInterface() {
        a0_2.a httpClientBuilder = new a0_2.a();
        addLoggingInterceptors(httpClientBuilder);
        httpClientBuilder.M(10, TimeUnit.SECONDS);
        httpClientBuilder.c(10, TimeUnit.SECONDS);
        a0_2 httpClient = buildHttpClientTimeout(httpClientBuilder);

        return new Retrofit.Builder()
                .baseUrl("https://api.pwnedpasswords.com/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient)
                .build()
                .create(HaveIBeenPwnedRestInterface.class);
    }
}
