/*
 * Root Dagger component scoped as @Singleton, combining the Android support injection, app and
 * activity-binding modules. The Builder must be given the Application before build(), because it
 * is bound as an instance that AppModule relies on, and inject(App) then fills the App's fields.
 */
package com.fendeto.stockinventorymanager.di;

import android.app.Application;

import com.fendeto.stockinventorymanager.App;
import com.fendeto.stockinventorymanager.di.modules.ActivityBuilderModule;
import com.fendeto.stockinventorymanager.di.modules.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ActivityBuilderModule.class})
public interface AppComponent {

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(App app);
}
