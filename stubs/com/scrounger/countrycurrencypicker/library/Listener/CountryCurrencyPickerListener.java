// Stand-in for the CountryCurrencyPicker library, which is not served on Maven Central.
// Written from the calls this app makes (only those members, plus what the dialog needs).
package com.scrounger.countrycurrencypicker.library.Listener;

import com.scrounger.countrycurrencypicker.library.Country;
import com.scrounger.countrycurrencypicker.library.Currency;

/** Told what the user picked. */
public interface CountryCurrencyPickerListener {

    void onSelectCountry(Country country);

    void onSelectCurrency(Currency currency);
}
