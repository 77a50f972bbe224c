package com.fendeto.stockinventorymanager.ui.base;

/**
 * Common view side of every screen contract. T is the screen's presenter type.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    /**
     * Shows the progress dialog with the message when display is true, hides it otherwise.
     */
    void displayProgress(boolean display, String message);

    void onError(String message);

    void onSuccess(String message);
}
