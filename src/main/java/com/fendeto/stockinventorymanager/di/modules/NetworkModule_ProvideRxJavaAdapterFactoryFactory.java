/*
 * Supplies the Retrofit CallAdapter.Factory by calling NetworkModule.provideRxJavaAdapterFactory,
 * which takes no arguments, so the module is the only state held. get goes through provideInstance
 * to the static proxy, which throws if the module returns null.
 */
package com.fendeto.stockinventorymanager.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvideRxJavaAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJavaAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideInstance(module);
  }

  public static CallAdapter.Factory provideInstance(NetworkModule module) {
    return proxyProvideRxJavaAdapterFactory(module);
  }

  public static NetworkModule_ProvideRxJavaAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJavaAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory proxyProvideRxJavaAdapterFactory(NetworkModule instance) {
    // A null adapter factory fails here, so no consumer of this binding receives null.
    return Preconditions.checkNotNull(instance.provideRxJavaAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
