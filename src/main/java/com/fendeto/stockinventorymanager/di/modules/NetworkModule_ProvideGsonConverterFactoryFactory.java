/*
 * Dagger factory that supplies the Retrofit Converter.Factory by calling
 * provideGsonConverterFactory on the NetworkModule it was given. get() and provideInstance() both
 * go through the proxy method, which throws a NullPointerException with the message below if the
 * module returns null. This class caches nothing, so each get() calls the module method again.
 */
package com.fendeto.stockinventorymanager.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module);
  }

  public static Converter.Factory provideInstance(NetworkModule module) {
    return proxyProvideGsonConverterFactory(module);
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the module for later get()
   * calls.
   */
  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static Converter.Factory proxyProvideGsonConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGsonConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
