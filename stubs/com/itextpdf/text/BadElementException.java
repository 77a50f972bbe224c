// Stand-in for iText 5 (com.itextpdf.text.*), which is AGPL-licensed and not used by this app.
// Written from the calls this app makes; it hands the work on to OpenPDF (com.lowagie.text.*),
// which writes the real PDF.
package com.itextpdf.text;

/** Only named in the app's {@code throws} clauses. */
public class BadElementException extends DocumentException {

    public BadElementException() {
        super();
    }

    public BadElementException(String message) {
        super(message);
    }

    public BadElementException(Exception cause) {
        super(cause);
    }
}
