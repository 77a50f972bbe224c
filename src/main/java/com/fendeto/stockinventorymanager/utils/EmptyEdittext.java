package com.fendeto.stockinventorymanager.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Clears a form after a successful save.
 */
public class EmptyEdittext {

    /**
     * Empties every EditText inside the group, including those in nested groups.
     */
    public static void clearForm(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            } else if (view instanceof ViewGroup) {
                clearForm((ViewGroup) view);
            }
        }
    }
}
