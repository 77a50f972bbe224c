// Stand-in for iText 5 (com.itextpdf.text.*), which is AGPL-licensed and not used by this app.
// Written from the calls this app makes; it hands the work on to OpenPDF (com.lowagie.text.*),
// which writes the real PDF.
package com.itextpdf.text;

/** The alignment constants (ALIGN_CENTER, ...) are those OpenPDF's Element declares. */
public interface Element extends com.lowagie.text.Element {
}
