/*
 * Supplies the UserService by fetching a Retrofit from retrofitProvider and passing it to
 * NetworkModule.providesUserService. get calls provideInstance, which resolves the Retrofit and
 * then calls the static proxy. The proxy throws when the module returns null. create builds the
 * factory from the same arguments as the constructor.
 */
package com.fendeto.stockinventorymanager.di.modules;

import com.fendeto.stockinventorymanager.data.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesUserServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is requested and providesUserService runs on every get, so any single-instance
    // reuse must come from scoping outside this class.
    return proxyProvidesUserService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesUserServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesUserServiceFactory(module, retrofitProvider);
  }

  public static UserService proxyProvidesUserService(NetworkModule instance, Retrofit retrofit) {
    // Turns a null service from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
