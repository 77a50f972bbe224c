// Stand-in for iText 5 (com.itextpdf.text.*), which is AGPL-licensed and not used by this app.
// Written from the calls this app makes; it hands the work on to OpenPDF (com.lowagie.text.*),
// which writes the real PDF.
package com.itextpdf.text;

/**
 * Unchecked, like OpenPDF's own DocumentException (which it extends), so the app's
 * {@code catch (DocumentException e)} clauses and {@code throws} declarations compile either way.
 */
public class DocumentException extends com.lowagie.text.DocumentException {

    public DocumentException() {
        super();
    }

    public DocumentException(String message) {
        super(message);
    }

    public DocumentException(Exception cause) {
        super(cause);
    }

    /** Returns {@code e} as this type, wrapping an OpenPDF exception that is not one already. */
    static DocumentException from(com.lowagie.text.DocumentException e) {
        return e instanceof DocumentException ? (DocumentException) e : new DocumentException(e);
    }
}
