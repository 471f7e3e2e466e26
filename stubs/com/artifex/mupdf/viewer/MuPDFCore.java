/*
 * Stand-in for MuPDF's MuPDFCore, which no registry here serves: the members SNBCPrintService
 * calls, handing on to Apache PDFBox for the page count, the page sizes and the pixels.
 */
package com.artifex.mupdf.viewer;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.artifex.mupdf.fitz.Cookie;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class MuPDFCore {
    private final PDDocument document;
    private final PDFRenderer renderer;

    /**
     * Reads the whole file, so it may be deleted once this returns.
     */
    public MuPDFCore(String path) throws IOException {
        document = Loader.loadPDF(Files.readAllBytes(Paths.get(path)));
        renderer = new PDFRenderer(document);
    }

    public int countPages() {
        return document.getNumberOfPages();
    }

    /**
     * The page's size in points.
     */
    public PointF getPageSize(int page) {
        PDRectangle box = document.getPage(page).getCropBox();
        return new PointF(box.getWidth(), box.getHeight());
    }

    /**
     * Draws the page scaled to pageW x pageH pixels on a white ground, and copies the patch at
     * patchX, patchY of patchW x patchH pixels into bm.
     */
    public synchronized void drawPage(Bitmap bm, int page, int pageW, int pageH,
                                      int patchX, int patchY, int patchW, int patchH, Cookie cookie) {
        PointF size = getPageSize(page);
        BufferedImage image = new BufferedImage(patchW, patchH, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, patchW, patchH);
            // PDFBox clears the page with the background colour before drawing it.
            graphics.setBackground(Color.WHITE);
            graphics.translate(-patchX, -patchY);
            renderer.renderPageToGraphics(page, graphics, pageW / size.x, pageH / size.y);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            graphics.dispose();
        }
        int[] pixels = image.getRGB(0, 0, patchW, patchH, null, 0, patchW);
        bm.setPixels(pixels, 0, patchW, 0, 0, Math.min(patchW, bm.getWidth()), Math.min(patchH, bm.getHeight()));
    }
}
