package com.fendeto.stockinventorymanager.ui.base;

/**
 * Common presenter side of every screen contract.
 */
public interface BasePresenter {

    void start();

    /**
     * Called when the view goes away, so pending work can be dropped.
     */
    void onDestroy();
}
