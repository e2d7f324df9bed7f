/*
 * Builds the single Retrofit instance the app uses on the first request and caches it in a static
 * field, so later calls return the same object. The OkHttp client gets a logging interceptor set
 * to log nothing and 30-second connect, read and write timeouts. Gson is set up to use
 * StringAdapter for String values, to read only fields marked @Expose, and to accept lenient JSON.
 */
package com.britetro.snaptv.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.britetro.snaptv.utils.StringAdapter;

import java.util.concurrent.TimeUnit;

import net.idik.lib.cipher.so.CipherClient;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;

    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private static HttpLoggingInterceptor loggingInterceptor =
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);


    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            clientBuilder.addInterceptor(loggingInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);

            final GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(String.class, new StringAdapter());
            // For this reason the response classes mark every field they want filled with @Expose;
            // an unannotated field keeps its default value.
            builder.excludeFieldsWithoutExposeAnnotation();
            builder.setLenient();
            Gson gson = builder.create();

            // the returned value is not used; the base URL below is fixed
            CipherClient.url();
            retrofit = new retrofit2.Retrofit.Builder()
                    .baseUrl("http://media-panel.example/panel/app/api/")
                    .client(clientBuilder.build())

                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getClient() {
        return getRetrofit();
    }
}
