/*
 * Holds a PDF file reference and name, read only through getters.
 */
package com.telnono.top_dog.Model;

public class PdfDownloadModel {
    private String pdfFile, pdfNames;

    public String getPdfFile() {
        return pdfFile;
    }

    public String getPdfNames() {
        return pdfNames;
    }
}
