package com.fendeto.stockinventorymanager.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() calls provideDatabaseName on every request and caches nothing. The binding is unscoped,
 * so the component does not memoize it either.
 */
public final class RoomDatabaseModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final RoomDatabaseModule module;

  public RoomDatabaseModule_ProvideDatabaseNameFactory(RoomDatabaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(RoomDatabaseModule module) {
    return proxyProvideDatabaseName(module);
  }

  public static RoomDatabaseModule_ProvideDatabaseNameFactory create(RoomDatabaseModule module) {
    return new RoomDatabaseModule_ProvideDatabaseNameFactory(module);
  }

  /**
   * A null name from the module method throws NullPointerException here instead of reaching Room.
   */
  public static String proxyProvideDatabaseName(RoomDatabaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDatabaseName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
