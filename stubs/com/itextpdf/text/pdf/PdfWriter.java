// Stand-in for iText 5 (com.itextpdf.text.*), which is AGPL-licensed and not used by this app.
// Written from the calls this app makes; it hands the work on to OpenPDF (com.lowagie.text.*),
// which writes the real PDF.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;

import java.io.OutputStream;

/**
 * Wraps OpenPDF's PdfWriter (whose constructors are not open to subclasses): getInstance attaches
 * an OpenPDF writer to the document, so what is added after open() is written to the stream and
 * close() finishes the file.
 */
public class PdfWriter {

    private final com.lowagie.text.pdf.PdfWriter delegate;

    private PdfWriter(com.lowagie.text.pdf.PdfWriter delegate) {
        this.delegate = delegate;
    }

    public static PdfWriter getInstance(Document document, OutputStream os) throws DocumentException {
        try {
            return new PdfWriter(com.lowagie.text.pdf.PdfWriter.getInstance(document, os));
        } catch (com.lowagie.text.DocumentException e) {
            throw e instanceof DocumentException ? (DocumentException) e : new DocumentException(e);
        }
    }

    /** The OpenPDF writer this hands on to. */
    public com.lowagie.text.pdf.PdfWriter getOpenPdfWriter() {
        return delegate;
    }
}
