/*
 * Builds the Retrofit service used for network calls from three parts: an OkHttp client with a
 * ten-second connect timeout and an IPv4-first resolver, a Gson converter that turns JSON null
 * strings into empty strings, and RxJava call adapters. getApi serves one shared instance, created
 * lazily on first use through the holder class, and its base URL comes from a system property with
 * a fixed fallback. The public constructor builds a separate, unshared client for a given base
 * URL.
 */
package com.mb.bestanswer.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.BestAnswerApi;

public class ApiClient {

    /**
     * The setting that holds the server's base URL; runs and tests point it at the server on this
     * machine before the first call.
     */
    public static final String BASE_URL_KEY = "bestanswer.baseUrl";

    // 静态内部类持有实例
    public static class SingletonHolder {
        /**
         * Java runs this initializer only when SingletonHolder is first touched, which is the
         * first getApi call, and class initialization is thread-safe. The property must therefore
         * be set before that call, and later changes to it have no effect.
         */
        public static ApiClient instance = new ApiClient();
    }

    // 提供获取实例的方法
    public static BestAnswerApi getApi() {
        return SingletonHolder.instance.api;
    }

    public Retrofit retrofit;
    public BestAnswerApi api;

    public class Ipv4FirstDns implements Dns {
        @Override
        public List<InetAddress> lookup(String host) throws UnknownHostException {
            try {
                List<InetAddress> ipv4Addresses = new ArrayList<>();
                // Each IPv4 address is inserted at the front, so IPv4 entries come out ahead of
                // the rest but in reverse lookup order: a lookup giving v6a, v4a, v4b yields v4b,
                // v4a, v6a.
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    if (address instanceof Inet4Address) {
                        ipv4Addresses.add(0, address);  // 将 IPv4 地址放在前面
                    } else {
                        ipv4Addresses.add(address);
                    }
                }
                return ipv4Addresses;
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behavior");
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        }
    }

    public static class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            // Returning null tells Gson this factory does not handle the type, so every non-String
            // type falls through to Gson's default adapters.
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new StringAdapter();
        }
    }

    public static class StringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            // JSON null becomes an empty string on read, while on write a Java null still goes out
            // as JSON null. A read-then-write round trip therefore turns null into an empty
            // string.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    public Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
                .create();
    }

    private ApiClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        httpClient.dns(new Ipv4FirstDns());
        retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create(createGson()))  // 确保使用的是GsonConverterFactory
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(System.getProperty(BASE_URL_KEY, "https://api.quizapp.example/dev-api/sdk/v2/"))
                .build();
        api = retrofit.create(BestAnswerApi.class);
    }

    public ApiClient(String baseUrl) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        httpClient.dns(new Ipv4FirstDns());
        retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create(createGson()))  // 确保使用的是GsonConverterFactory
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        api = retrofit.create(BestAnswerApi.class);
    }
}
