package com.britetro.snaptv.api;

import c.c.b.p;
import c.c.b.q;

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
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);


    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            clientBuilder.addInterceptor(loggingInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);

            final q builder = new q();
            builder.a(String.class, new StringAdapter());
            builder.b();
            builder.c();
            p gson = builder.a();

            // the returned value is not used; the base URL below is fixed
            CipherClient.url();
            retrofit = new retrofit2.Retrofit.Builder()
                    .baseUrl("http://media-panel.example/panel/app/api/")

                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
