// Stand-in for iText 5 (com.itextpdf.text.*), which is AGPL-licensed and not used by this app.
// Written from the calls this app makes; it hands the work on to OpenPDF (com.lowagie.text.*),
// which writes the real PDF.
package com.itextpdf.text;

public class Paragraph extends com.lowagie.text.Paragraph implements Element {

    public Paragraph() {
        super();
    }

    public Paragraph(String text) {
        super(text);
    }

    public Paragraph(String text, com.lowagie.text.Font font) {
        super(text, font);
    }

    /** Copy: the phrase's content and font; from a paragraph also its alignment and spacing. */
    public Paragraph(com.lowagie.text.Phrase phrase) {
        super(phrase);
    }

    /**
     * A paragraph added to a paragraph is kept whole (OpenPDF would merge its text into this one),
     * so it is laid out as its own paragraph with its own alignment and font.
     */
    @Override
    public boolean add(com.lowagie.text.Element element) {
        if (element instanceof com.lowagie.text.Paragraph) {
            addSpecial(element);
            return true;
        }
        return super.add(element);
    }
}
