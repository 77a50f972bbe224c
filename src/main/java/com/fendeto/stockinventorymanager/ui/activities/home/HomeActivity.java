/*
 * Hosts three fragments in R.id.container and swaps them from the bottom navigation, showing the
 * dashboard for any item id that is not report or settings. The layout is set and ButterKnife
 * binds navigation before its listener is attached, and the dashboard is added only on a fresh
 * start. The date callbacks from DateInterface arrive at this activity and are forwarded to the
 * fragment in the container, but only when it is a Dashboard1Activity; otherwise they are dropped.
 * The HomeContract view methods for the presenter and progress do nothing, while success and error
 * messages appear as top alerts.
 */
package com.fendeto.stockinventorymanager.ui.activities.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendeto.stockinventorymanager.R;
import com.fendeto.stockinventorymanager.SettingsActivity;
import com.fendeto.stockinventorymanager.ui.activities.dashboard.Dashboard1Activity;
import com.fendeto.stockinventorymanager.ui.activities.report.ReportActivity;
import com.fendeto.stockinventorymanager.utils.DateInterface;
import com.fendeto.stockinventorymanager.utils.TopAlertUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Hosts the Dashboard, Reports and Settings fragments behind a bottom navigation. The date-range
 * dialog opened by the dashboard attaches to this activity, so its results are passed on to the
 * dashboard.
 */
public class HomeActivity extends AppCompatActivity implements HasSupportFragmentInjector,
        HomeContract.View, DateInterface.DatInterface {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dashboard fragment is injected from this activity's subcomponent, so this runs first.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Every branch returns true, which marks the tapped item as selected; the default branch
        // covers the dashboard item and any other id, and each tap builds a new fragment instance.
        navigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_report:
                    showFragment(ReportActivity.newInstance());
                    return true;
                case R.id.navigation_settings:
                    showFragment(SettingsActivity.newInstance());
                    return true;
                default:
                    showFragment(Dashboard1Activity.newInstance());
                    return true;
            }
        });
        // Only on first creation; after recreation the fragment manager restores the fragment
        // already in the container, and adding one here would replace it.
        if (savedInstanceState == null) {
            showFragment(Dashboard1Activity.newInstance());
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container before adding the new one; commit
        // is scheduled rather than immediate, so the fragment is attached on a later main-thread
        // pass.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    public void setDate(String date) {
        // The fragment is looked up at call time because the container's content changes with
        // navigation; a non-dashboard fragment or an empty container makes this a no-op.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof Dashboard1Activity) {
            ((Dashboard1Activity) fragment).setDate(date);
        }
    }

    @Override
    public void doFilter(String startDate, String endDate, String dateRange) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof Dashboard1Activity) {
            ((Dashboard1Activity) fragment).doFilter(startDate, endDate, dateRange);
        }
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
    }

    @Override
    public void displayProgress(boolean display) {
    }

    @Override
    public void displayProgress(boolean display, String message) {
    }

    @Override
    public void onSuccess(String message) {
        TopAlertUtils.success(this, message);
    }

    @Override
    public void onError(String message) {
        TopAlertUtils.error(this, message);
    }
}
