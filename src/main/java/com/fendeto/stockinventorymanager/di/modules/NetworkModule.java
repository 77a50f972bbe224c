/*
 * Builds the HTTP stack for Dagger. The base URL and the two factories feed provideRetrofit, the
 * two interceptors feed provideHttpClient, and the resulting Retrofit creates the UserService.
 * Each @Singleton binding is built once per component. The base URL string is unscoped and is read
 * again on each request for it.
 */
package com.fendeto.stockinventorymanager.di.modules;

import com.fendeto.stockinventorymanager.data.Config;
import com.fendeto.stockinventorymanager.data.api.HeaderInterceptor;
import com.fendeto.stockinventorymanager.data.services.UserService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The REST client for the account calls (UserService): Gson bodies, RxJava 2 return types,
 * requests against Config.BASE_URL.
 */
@Module
public class NetworkModule {

    @Provides
    String provideBaseUrl() {
        return Config.BASE_URL;
    }

    @Provides
    @Singleton
    Converter.Factory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    CallAdapter.Factory provideRxJavaAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    HeaderInterceptor provideHeaderInterceptor() {
        return new HeaderInterceptor();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BODY logs the headers and full bodies of every request and response.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(HeaderInterceptor headerInterceptor, HttpLoggingInterceptor httpInterceptor) {
        // Interceptors run in the order they are added, so the header interceptor changes the
        // request first and the logger then shows the request with those headers.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(httpInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(String baseURL, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory, OkHttpClient client) {
        // Retrofit throws IllegalArgumentException at build time if the base URL's path does not
        // end with "/".
        return new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(client)
                .build();
    }

    @Provides
    @Singleton
    UserService providesUserService(Retrofit retrofit) {
        // Builds a proxy whose methods map to HTTP calls. @Singleton means the whole component
        // shares this one proxy.
        return retrofit.create(UserService.class);
    }
}
