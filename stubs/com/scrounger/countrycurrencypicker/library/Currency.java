// Stand-in for the CountryCurrencyPicker library, which is not served on Maven Central.
// Written from the calls this app makes (only those members, plus what the dialog needs).
package com.scrounger.countrycurrencypicker.library;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * A currency in use, built from java.util.Currency and java.util.Locale: its name in the default
 * locale, the symbol used for it in a country that uses it, and the countries that use it.
 */
public class Currency {

    private final String code;
    private final String name;
    private final String symbol;
    private final ArrayList<Country> countries;

    Currency(String code, String name, String symbol, ArrayList<Country> countries) {
        this.code = code;
        this.name = name;
        this.symbol = symbol;
        this.countries = countries;
    }

    /** ISO 4217 code, e.g. "EUR". */
    public String getCode() {
        return code;
    }

    /** Name in the default locale, e.g. "Euro". */
    public String getName() {
        return name;
    }

    /** Symbol as written where the currency is used, e.g. "€". */
    public String getSymbol() {
        return symbol;
    }

    /** The countries using this currency, sorted by name; never null, the first is the representative one. */
    public ArrayList<Country> getCountries() {
        return countries;
    }

    /**
     * Every currency some country of an available locale uses, one entry each, sorted by name.
     * The symbol is the shortest one any of its countries' locales writes (so "$" rather than
     * "US$"); the country of that locale is put first in getCountries().
     */
    public static List<Currency> listAll() {
        Map<String, String> symbolByCode = new TreeMap<>();
        Map<String, String> symbolCountryByCode = new TreeMap<>();
        Map<String, TreeMap<String, Country>> countriesByCode = new TreeMap<>();
        Locale[] locales = Locale.getAvailableLocales();
        // Stable order so ties between equally short symbols always resolve the same way.
        List<Locale> sorted = new ArrayList<>(List.of(locales));
        sorted.sort(Comparator.comparing(Locale::toLanguageTag));
        for (Locale locale : sorted) {
            String country = locale.getCountry();
            if (country.length() != 2 || locale.getLanguage().isEmpty()) {
                continue;
            }
            java.util.Currency jc;
            try {
                jc = java.util.Currency.getInstance(locale);
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (jc == null) {
                continue;
            }
            String code = jc.getCurrencyCode();
            String symbol = jc.getSymbol(locale);
            String known = symbolByCode.get(code);
            if (known == null || symbol.length() < known.length()) {
                symbolByCode.put(code, symbol);
                symbolCountryByCode.put(code, country);
            }
            countriesByCode.computeIfAbsent(code, k -> new TreeMap<>())
                    .computeIfAbsent(country, Country::new);
        }
        Collator collator = Collator.getInstance();
        List<Currency> result = new ArrayList<>();
        for (Map.Entry<String, String> entry : symbolByCode.entrySet()) {
            String code = entry.getKey();
            ArrayList<Country> countries = new ArrayList<>(countriesByCode.get(code).values());
            countries.sort((a, b) -> collator.compare(a.getName(), b.getName()));
            String representative = symbolCountryByCode.get(code);
            for (int i = 0; i < countries.size(); i++) {
                if (countries.get(i).getCode().equals(representative)) {
                    Collections.swap(countries, 0, i);
                    break;
                }
            }
            String name = java.util.Currency.getInstance(code).getDisplayName();
            result.add(new Currency(code, name, entry.getValue(), countries));
        }
        result.sort((a, b) -> collator.compare(a.getName(), b.getName()));
        return result;
    }

    @Override
    public String toString() {
        return name + " (" + symbol + ")";
    }
}
