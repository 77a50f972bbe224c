// Stand-in for iText 5 (com.itextpdf.text.*), which is AGPL-licensed and not used by this app.
// Written from the calls this app makes; it hands the work on to OpenPDF (com.lowagie.text.*),
// which writes the real PDF.
package com.itextpdf.text;

/** OpenPDF takes java.awt.Color for colours, so this colour is one. */
public class BaseColor extends java.awt.Color {

    public static final BaseColor RED = new BaseColor(255, 0, 0);
    public static final BaseColor BLACK = new BaseColor(0, 0, 0);
    public static final BaseColor WHITE = new BaseColor(255, 255, 255);

    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }

    public BaseColor(int red, int green, int blue, int alpha) {
        super(red, green, blue, alpha);
    }
}
