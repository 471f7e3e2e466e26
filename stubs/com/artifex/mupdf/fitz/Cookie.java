/*
 * Stand-in for MuPDF's Cookie, which no registry here serves. MuPDF uses it to follow and abort a
 * page being drawn; the stand-in in MuPDFCore draws a page in one go and never reads it.
 */
package com.artifex.mupdf.fitz;

public class Cookie {
}
