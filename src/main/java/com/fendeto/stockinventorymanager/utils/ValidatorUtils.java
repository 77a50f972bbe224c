package com.fendeto.stockinventorymanager.utils;

import android.widget.EditText;

/**
 * Checks form fields before a save.
 */
public class ValidatorUtils {

    /**
     * False when any field is empty after trimming. Each empty field is marked with an error;
     * callers show their own message.
     */
    public static boolean validate(EditText... fields) {
        boolean valid = true;
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError("Required");
                valid = false;
            }
        }
        return valid;
    }
}
