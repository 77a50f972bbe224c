/*
 * Supplies the AppDatabase binding by resolving a Context and a String from two providers and
 * passing both to RoomDatabaseModule.provideStackOverflowDao. get hands the stored module and
 * providers to provideInstance. That method resolves the context first, then the name, and calls
 * the static proxy. The proxy throws with a fixed message if the module returns null. Each get
 * here calls the module again, so the single shared database depends on the component's scoping.
 */
package com.fendeto.stockinventorymanager.di.modules;

import android.content.Context;

import com.fendeto.stockinventorymanager.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseModule_ProvideStackOverflowDaoFactory implements Factory<AppDatabase> {
  private final RoomDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> databaseNameProvider;

  public RoomDatabaseModule_ProvideStackOverflowDaoFactory(RoomDatabaseModule module,
      Provider<Context> contextProvider, Provider<String> databaseNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseNameProvider = databaseNameProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider, databaseNameProvider);
  }

  public static AppDatabase provideInstance(RoomDatabaseModule module,
      Provider<Context> contextProvider, Provider<String> databaseNameProvider) {
    // Both providers are resolved on every call before the module method runs.
    return proxyProvideStackOverflowDao(module, contextProvider.get(), databaseNameProvider.get());
  }

  public static RoomDatabaseModule_ProvideStackOverflowDaoFactory create(RoomDatabaseModule module,
      Provider<Context> contextProvider, Provider<String> databaseNameProvider) {
    return new RoomDatabaseModule_ProvideStackOverflowDaoFactory(module, contextProvider, databaseNameProvider);
  }

  public static AppDatabase proxyProvideStackOverflowDao(RoomDatabaseModule instance,
      Context context, String databaseName) {
    // A null database from the module becomes a NullPointerException here, not a null handed to
    // DAO bindings.
    return Preconditions.checkNotNull(instance.provideStackOverflowDao(context, databaseName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
