// Stand-in for the CountryCurrencyPicker library, which is not served on Maven Central.
// Written from the calls this app makes (only those members, plus what the dialog needs).
package com.scrounger.countrycurrencypicker.library;

/** What the picker lists. The app only asks for currencies. */
public enum PickerType {
    CURRENCY
}
