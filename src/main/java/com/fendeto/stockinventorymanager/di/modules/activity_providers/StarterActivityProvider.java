/*
 * Dagger module with no @Provides methods, so it adds no bindings.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import dagger.Module;

@Module
public class StarterActivityProvider {
}
