/*
 * Dagger module with a single binding: HomeActivity is supplied wherever HomeContract.View is
 * requested; unlike the other screens, no presenter is bound here.
 */
package com.fendeto.stockinventorymanager.di.modules.activity_providers;

import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.ui.activities.home.HomeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeActivityModule {

    @Provides
    HomeContract.View providesView(HomeActivity homeActivity){
        return homeActivity;
    }

}
