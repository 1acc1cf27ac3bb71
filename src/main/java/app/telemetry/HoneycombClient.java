package app.telemetry;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;

import retrofit2.Retrofit;

/**
 * Builds a REST client with a JSON converter and exposes HoneycombApi as a dynamic proxy over it.
 */
public final class HoneycombClient {

    /**
     * The collector's base URL, read when a client is built. The system property
     * "honeycomb.collector.url" overrides it, so runs and tests can point it at a stand-in collector.
     */
    public static String baseUrl = System.getProperty("honeycomb.collector.url", "https://collector.example/v1/");

    public final Retrofit retrofit;

    public HoneycombClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        OkHttpClient httpClient = clientBuilder.build();
        // The base URL ends in a slash so that relative endpoint paths resolve beneath its last
        // segment instead of replacing it.
        HttpUrl baseUrl = HttpUrl.get(HoneycombClient.baseUrl);
        List<String> pathSegments = baseUrl.pathSegments();
        // A trailing slash leaves an empty last segment; "a/b/" splits to ["a", "b", ""]. Any
        // other last segment throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson jsonMapper = new Gson();
        // Callbacks run on the main thread, as Android's default callback executor does, so
        // RetryingCallback finds a Looper there. The main Looper is looked up on each post, so a
        // client can be built before it exists.
        Executor executor = command -> new Handler(Looper.getMainLooper()).post(command);
        this.retrofit = new Retrofit.Builder().client(httpClient).baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(jsonMapper)).callbackExecutor(executor).build();
    }

    public final HoneycombApi createApi() {
        Retrofit restClient = this.retrofit;
        Objects.requireNonNull(restClient);
        if (!HoneycombApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        } else {
            // Walks HoneycombApi and all its superinterfaces breadth-first. A type parameter
            // anywhere in that hierarchy is rejected.
            ArrayDeque arrayDeque = new ArrayDeque(1);
            arrayDeque.add(HoneycombApi.class);
            while (!arrayDeque.isEmpty()) {
                Class<?> myService = (Class) arrayDeque.removeFirst();
                if (myService.getTypeParameters().length != 0) {
                    StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                    sb.append(myService.getName());
                    if (myService != HoneycombApi.class) {
                        sb.append(" which is an interface of ");
                        sb.append(HoneycombApi.class.getName());
                    }
                    throw new IllegalArgumentException(sb.toString());
                }
                Collections.addAll(arrayDeque, myService.getInterfaces());
            }
            // Every call builds a new proxy whose methods are routed through the invocation
            // handler.
            Object newProxyInstance = restClient.create(HoneycombApi.class);
            Intrinsics.checkNotNullExpressionValue(newProxyInstance, "retrofit.create(HoneyCombService::class.java)");
            return (HoneycombApi) newProxyInstance;
        }
    }

}
