// Stand-in for the CountryCurrencyPicker library, which is not served on Maven Central.
// Written from the calls this app makes (only those members, plus what the dialog needs).
package com.scrounger.countrycurrencypicker.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.scrounger.countrycurrencypicker.library.Listener.CountryCurrencyPickerListener;

import java.util.List;

/**
 * A dialog listing every currency (see {@link Currency#listAll()}), one row each, sorted by name.
 * Tapping a row hands that currency to the listener's onSelectCurrency and closes the dialog.
 */
public class CountryCurrencyPicker extends DialogFragment {

    public static final String DIALOG_NAME = "CountryCurrencyPicker";

    private static final String ARG_TYPE = "pickerType";
    private static final String ARG_TITLE = "dialogTitle";

    // Not kept across re-creation of the fragment: a re-created picker just closes on a tap.
    private CountryCurrencyPickerListener listener;
    private List<Currency> currencies;

    public CountryCurrencyPicker() {
    }

    public static CountryCurrencyPicker newInstance(PickerType pickerType, CountryCurrencyPickerListener listener) {
        CountryCurrencyPicker picker = new CountryCurrencyPicker();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, pickerType.name());
        picker.setArguments(args);
        picker.listener = listener;
        return picker;
    }

    public void setDialogTitle(String title) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString(ARG_TITLE, title);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        currencies = Currency.listAll();
        String[] rows = new String[currencies.size()];
        for (int i = 0; i < rows.length; i++) {
            Currency currency = currencies.get(i);
            List<Country> countries = currency.getCountries();
            String country = countries.isEmpty() ? "" : " - " + countries.get(0).getName();
            rows[i] = currency.getName() + " (" + currency.getSymbol() + ")" + country;
        }
        String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(rows, (dialog, which) -> {
                    if (listener != null) {
                        listener.onSelectCurrency(currencies.get(which));
                    }
                    dismissAllowingStateLoss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dismissAllowingStateLoss())
                .create();
    }
}
