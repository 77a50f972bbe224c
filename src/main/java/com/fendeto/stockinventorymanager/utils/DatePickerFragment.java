/*
 * Shows a date picker dialog that opens on today's date and hands the chosen date to a listener as
 * text in the app's "EEE, d MMM yyyy" pattern. The listener is set only by newInstance, so the
 * fragment has to be created there before it is shown.
 */
package com.fendeto.stockinventorymanager.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker opening on today. The picked date goes to the listener as "EEE, d MMM yyyy".
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private DateInterface.DatInterface listener;

    public static DatePickerFragment newInstance(DateInterface.DatInterface listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based and DatePickerDialog takes them the same way, so the
        // values pass straight through.
        return new DatePickerDialog(requireActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // set keeps the current time of day, but only the day is formatted, so the time never
        // shows in the text.
        calendar.set(year, month, dayOfMonth);
        listener.setDate(new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(calendar.getTime()));
    }
}
