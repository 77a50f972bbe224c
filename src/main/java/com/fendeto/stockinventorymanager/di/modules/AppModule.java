/*
 * Supplies app-wide bindings and pulls in NetworkModule and RoomDatabaseModule, so their objects
 * join the singleton graph.
 */
package com.fendeto.stockinventorymanager.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = {
        NetworkModule.class,
        RoomDatabaseModule.class
})
public class AppModule {

    // Exposes the Application bound by AppComponent's builder as the one Context shared across the
    // whole graph.
    @Singleton
    @Provides
    Context provideContext(Application application) {
        return application;
    }
}
