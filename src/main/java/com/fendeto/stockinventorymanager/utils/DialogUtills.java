package com.fendeto.stockinventorymanager.utils;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Builds SweetAlert dialogs. They are returned unshown; callers call show().
 */
public class DialogUtills {

    /**
     * A progress dialog with the message as its title. It cannot be cancelled by the user.
     */
    public static SweetAlertDialog showProgress(Context context, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(message);
        dialog.setCancelable(false);
        return dialog;
    }

    public static SweetAlertDialog showInformation(Context context, String title, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText(title);
        dialog.setContentText(message);
        return dialog;
    }
}
