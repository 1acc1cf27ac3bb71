package app.telemetry;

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

import checks.Preconditions2;

import converter.JsonConverterFactory;

import json.JsonMapper;

import net.HttpClient;
import net.HttpUrl;

import rest.BuiltInConverters;
import rest.CallAdapter;
import rest.DefaultCallAdapterFactory;
import rest.FutureCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.RestClient;
import rest.ServiceInvocationHandler;

/**
 * Builds a REST client with a JSON converter and exposes HoneycombApi as a dynamic proxy over it.
 */
public final class HoneycombClient {

    public final RestClient retrofit;

    public HoneycombClient() {
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        HttpClient httpClient = new HttpClient(clientBuilder);
        Platform platform = Platform.CURRENT;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        // The base URL ends in a slash so that relative endpoint paths resolve beneath its last
        // segment instead of replacing it.
        urlBuilder.parse(null, "https://collector.example/v1/");
        HttpUrl baseUrl = urlBuilder.build();
        List<String> pathSegments = baseUrl.pathSegments;
        // A trailing slash leaves an empty last segment; "a/b/" splits to ["a", "b", ""]. Any
        // other last segment throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        JsonMapper jsonMapper = new JsonMapper();
        converterFactories.add(new JsonConverterFactory(jsonMapper));
        Executor executor = platform.defaultCallbackExecutor();
        // Adapter order is any caller factories, then the future adapter when java8Supported, with
        // the default adapter last.
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultFactory = new DefaultCallAdapterFactory(executor);
        adapterFactories.addAll(platform.java8Supported ? Arrays.asList(new CallAdapter.Factory[]{FutureCallAdapterFactory.INSTANCE, defaultFactory}) : Collections.singletonList(defaultFactory));
        // Built-in converters come first, the optional converter last
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.java8Supported ? 1 : 0));
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        converters.addAll(platform.java8Supported ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        // Both factory lists are wrapped as unmodifiable before the client takes them. The final
        // false disables eager validation.
        this.retrofit = new RestClient(httpClient, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories), executor, false);
    }

    public final HoneycombApi createApi() {
        RestClient restClient = this.retrofit;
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
            // The constructor passes false for this flag, so with this client the loop does not
            // run.
            if (restClient.validateEagerly) {
                Platform platform = Platform.CURRENT;
                for (Method method : HoneycombApi.class.getDeclaredMethods()) {
                    // Default and static methods carry no request mapping and are skipped.
                    if (!(platform.java8Supported && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        restClient.loadServiceMethod(method);
                    }
                }
            }
            // Every call builds a new proxy whose methods are routed through the invocation
            // handler.
            Object newProxyInstance = Proxy.newProxyInstance(HoneycombApi.class.getClassLoader(), new Class[]{HoneycombApi.class}, new ServiceInvocationHandler(restClient, HoneycombApi.class));
            Preconditions2.checkExpressionNotNull(newProxyInstance, "retrofit.create(HoneyCombService::class.java)");
            return (HoneycombApi) newProxyInstance;
        }
    }

}
