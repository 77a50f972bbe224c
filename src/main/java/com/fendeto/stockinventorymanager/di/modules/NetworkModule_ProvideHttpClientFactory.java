/*
 * Builds the OkHttpClient binding from two dependencies, a HeaderInterceptor and an
 * HttpLoggingInterceptor, each held as a Provider. get() passes through provideInstance, which
 * resolves both providers and then hands the real interceptors to NetworkModule.provideHttpClient;
 * a null client is rejected. Nothing is stored between calls, so each get() asks both providers
 * and the module again.
 */
package com.fendeto.stockinventorymanager.di.modules;

import com.fendeto.stockinventorymanager.data.api.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Holding Providers rather than instances defers resolution until get() and respects each
   * binding's own scope.
   */
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.httpInterceptorProvider = httpInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, headerInterceptorProvider, httpInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpInterceptorProvider) {
    // Java evaluates arguments left to right, so the header interceptor is obtained before the
    // logging one; if either provider throws, no client is built.
    return proxyProvideHttpClient(module, headerInterceptorProvider.get(), httpInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, headerInterceptorProvider, httpInterceptorProvider);
  }

  /**
   * Takes interceptors that are already resolved, so a caller that holds them can skip the
   * providers; a null from the module raises NullPointerException with the message below.
   */
  public static OkHttpClient proxyProvideHttpClient(NetworkModule instance,
      HeaderInterceptor headerInterceptor, HttpLoggingInterceptor httpInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(headerInterceptor, httpInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
