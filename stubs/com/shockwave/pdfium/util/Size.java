/* Stand-in for pdfium's util.Size, a page size in whole units, as PDFView reads it. */
package com.shockwave.pdfium.util;

/**
 * Equality is by identity here, unlike pdfium's Size, which compares both dimensions.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
