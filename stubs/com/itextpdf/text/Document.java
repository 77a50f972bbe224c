// Stand-in for iText 5 (com.itextpdf.text.*), which is AGPL-licensed and not used by this app.
// Written from the calls this app makes; it hands the work on to OpenPDF (com.lowagie.text.*),
// which writes the real PDF.
package com.itextpdf.text;

/**
 * open/newPage/close and the addTitle/addSubject/... metadata calls are OpenPDF's own; add() turns
 * OpenPDF's failure into this package's DocumentException so the app's catch clauses see it.
 */
public class Document extends com.lowagie.text.Document {

    public Document() {
        super();
    }

    @Override
    public boolean add(com.lowagie.text.Element element) throws DocumentException {
        try {
            return super.add(element);
        } catch (com.lowagie.text.DocumentException e) {
            throw DocumentException.from(e);
        }
    }
}
