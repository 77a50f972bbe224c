// Stand-in for iText 5 (com.itextpdf.text.*), which is AGPL-licensed and not used by this app.
// Written from the calls this app makes; it hands the work on to OpenPDF (com.lowagie.text.*),
// which writes the real PDF.
package com.itextpdf.text;

public class Phrase extends com.lowagie.text.Phrase implements Element {

    public Phrase(String text) {
        super(text);
    }

    public Phrase(String text, com.lowagie.text.Font font) {
        super(text, font);
    }
}
