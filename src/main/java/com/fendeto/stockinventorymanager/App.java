package com.fendeto.stockinventorymanager;

import android.app.Activity;
import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.fendeto.stockinventorymanager.di.DaggerAppComponent;
import com.fendeto.stockinventorymanager.utils.NotificationHandler;
import com.fendeto.stockinventorymanager.utils.PrefManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import timber.log.Timber;

import javax.inject.Inject;

/**
 * Application entry: gives the static helpers their context and builds the Dagger graph, whose
 * activity injector AndroidInjection.inject(activity) looks up here.
 */
public class App extends Application implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        PrefManager.init(this);
        NotificationHandler.init(this);
        // The library manifests are not merged, so WorkManager is started here, not by its provider.
        WorkManager.initialize(this, new Configuration.Builder().build());
        Timber.plant(new Timber.DebugTree());
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }
}
