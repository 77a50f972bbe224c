// Stand-in for the CountryCurrencyPicker library, which is not served on Maven Central.
// Written from the calls this app makes (only those members, plus what the dialog needs).
package com.scrounger.countrycurrencypicker.library;

import java.util.Locale;

/** A country, by its ISO 3166 two-letter code. */
public class Country {

    private final String code;
    private final String name;

    public Country(String code) {
        this.code = code;
        this.name = new Locale("", code).getDisplayCountry();
    }

    /** ISO 3166 two-letter code, e.g. "DE". */
    public String getCode() {
        return code;
    }

    /** Name in the default locale, e.g. "Germany". */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
