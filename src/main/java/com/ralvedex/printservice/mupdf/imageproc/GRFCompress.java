/*
 * Turns bitmaps into packed one-bit-per-pixel rows and run-length encodes packed rows as hex-digit
 * text. The two ImageFormatConvert methods threshold each pixel with _getGreyLevel and OR the bits
 * into a buffer the caller supplies. GRFDataCompress walks the rows nibble by nibble and calls
 * GRFWriteData to emit each run as count letters followed by the digit. No state is kept between
 * calls, and callers own and size every output array.
 */
package com.ralvedex.printservice.mupdf.imageproc;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GRFCompress {

  /**
   *
   * @param hexData hex data
   * @param hexDataSum total number of bytes in hexData
   * @param byteWidth byte width
   * @param GRFData output grf
   * @return byte index of GRFData
   */
  public int GRFDataCompress(byte[] hexData, int hexDataSum, int byteWidth,
      byte[] GRFData) {
    // compressCount is both the write position in GRFData and the returned length, so GRFData must
    // be big enough for the whole output.
    int compressCount = 0;
    byte thisChar = 0;
    byte lastChar = 0;
    byte oldChar = 0;
    int srcMaxIndex = byteWidth * 2 - 1;
    int continueCount = 0;
    int continueCount1 = 0;

    int lineMaxByteCount = byteWidth;

    // A partial trailing row is dropped; for example, hexDataSum 10 with byteWidth 4 gives 2 rows.
    int imageHeight = hexDataSum / byteWidth;
    int m, n;

    for (m = 0; m < imageHeight; m++) {
      int continueCount2 = 0;
      if (m >= 1) {
        // a line identical to the previous one is written as ':'
        for (continueCount2 = 0; continueCount2 < byteWidth; continueCount2++) {
          if (hexData[m * byteWidth + continueCount2] != hexData[(m - 1)
              * byteWidth + continueCount2]) {
            break;
          }
        }
        // A repeated row emits only ':' and no CR LF; row 0 is never compared.
        if (continueCount2 == byteWidth) {
          compressCount = compressCount + 1;
          GRFData[compressCount - 1] = 58; // ':'
          continue;
        }
      }
      // The row's first high nibble becomes the ASCII digit '0'–'9' or 'A'–'F', and the digit loop
      // then starts at nibble 1.
      oldChar = (byte) ((hexData[m * byteWidth] & 0xff) >> 4);
      if ((oldChar >= 0) && (oldChar <= 9))
        oldChar += 0x30;
      else
        oldChar = (byte) (oldChar - 10 + 0x41);
      // continueCount counts repeats after a run's first digit, so each flush adds one when it is
      // nonzero and otherwise passes 0, which writes a lone digit.
      continueCount = 0;
      for (n = 1; n < srcMaxIndex + 1; n++) {
        // At each byte boundary, if more than one remaining byte is zero and all of them are, the
        // open run is flushed, ',' ends the row and the loop stops. A pending run of '0' is folded
        // into the ','. For example, row 12 00 00 00 encodes as "12,".
        if (n % 2 == 0) {
          continueCount1 = n / 2;
          continueCount2 = 0;

          for (; continueCount1 < lineMaxByteCount; continueCount1++) {
            if ((hexData[m * byteWidth + continueCount1] & 0xff) == 0) {
              continueCount2++;
            } else {
              break;
            }
          }
          if ((continueCount2 == (lineMaxByteCount - n / 2))
              && (continueCount2 > 1)) {
            if (oldChar != '0') {
              if (continueCount > 0) {
                continueCount++;
              }
              compressCount =
                  GRFWriteData(oldChar, continueCount, GRFData, compressCount);
            }
            GRFData[compressCount] = 44; // ','
            compressCount++;
            break;
          }
        }
        // Even n reads the high nibble of byte n/2 and odd n reads the low nibble, so the digits
        // go left to right.
        if (n % 2 == 0) {
          thisChar = (byte) ((hexData[m * byteWidth + n / 2] & 0xff) >> 4);
        } else {
          thisChar = (byte) (hexData[m * byteWidth + n / 2] & 0xff & 0x0f);
        }

        if ((thisChar >= 0) && (thisChar <= 9)) {
          thisChar += 0x30;
        } else {
          thisChar = (byte) (thisChar - 10 + 0x41);
        }
        lastChar = thisChar;
        if (thisChar == oldChar) {
          continueCount++;
        } else if (thisChar != oldChar) {
          if (continueCount > 0) {
            continueCount++;
          }
          compressCount =
              GRFWriteData(oldChar, continueCount, GRFData, compressCount);
          continueCount = 0;
        }

        // The last digit flushes the open run. In a one-byte row with two equal digits, "00"
        // becomes ',', "FF" becomes '!', and any other pair is written with count 2.
        if (n == 2 * byteWidth - 1) {
          if ((byteWidth == 1) && (continueCount == 1)) {
            if (lastChar == '0') {
              GRFData[compressCount] = 44;
              compressCount++;
            } else if (lastChar == 'F') {
              GRFData[compressCount] = 33; // '!'
              compressCount++;
            } else {
              compressCount = GRFWriteData(thisChar, 2, GRFData, compressCount);
            }
          } else // a~z
          {
            if (continueCount > 0) {
              continueCount++;
            }
            compressCount =
                GRFWriteData(thisChar, continueCount, GRFData, compressCount);
            continueCount = 0;
          }
        }
        oldChar = lastChar;
      }
      // Each encoded row that is not a repeat ends with CR LF.
      GRFData[compressCount++] = 0x0d;
      GRFData[compressCount++] = 0x0a;
    }
    return compressCount;
  }

  /**
   * Writes a count prefix and then ZChar, and returns the next write position. The prefix is one
   * 'z' for each full 400, then 'g'–'y' for the remaining twenties, then 'G'–'Y' for the units.
   * For example, 445 gives "zhK" before ZChar, 1 gives 'G', and 0 gives no prefix.
   */
  public int GRFWriteData(byte ZChar, int Zcount, byte[] GRFData, int compressCount) {
    int Z;
    int G, L;

    Z = Zcount;
    G = Zcount % 400;
    L = G % 20;
    byte tmp = 0;
    for (int i = 0; i < Z / 400; i++) {
      GRFData[compressCount++] = 122; // 'z'
    }
    if (G / 20 > 0) {
      tmp = (byte) ((G / 20) + 102);
      GRFData[compressCount] = tmp;
      compressCount++;
    }
    if (L > 0) {
      tmp = (byte) (L + 70);
      GRFData[compressCount] = tmp;
      compressCount++;
    }
    GRFData[compressCount] = ZChar;
    compressCount++;
    return compressCount;
  }

  /**
   * Averages red, green and blue, ignores alpha, scales by ratio and clamps to 255; for example,
   * RGB (200, 100, 30) at ratio 1 gives 110.
   */
  public int _getGreyLevel(int color, float ratio) {
    int Grey;
    Grey =
        (int) ((((float) Color.red(color) + (float) Color.green(color) + (float) Color.blue(color)) / 3.0) * ratio);
    if (Grey > 0xff)
      Grey = 0xff;
    return Grey;
  }

  /**
   * Packs one bit per pixel, most significant bit first, and sets the bit when the grey level is
   * above 127. bmpData must be zeroed and hold mapByteWidth × height bytes, because bits are only
   * ever ORed in. The method returns -1 for a null bitmap and 0 otherwise.
   */
  public int ImageFormatConvertPixels(Bitmap bitmap, byte[] bmpData) {
    int[] pixels;
    int w, h;
    int i, j, k, m, n;
    int mapByteWidth;
    byte[] buflist = new byte[] { (byte) 0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01 };
    if (bitmap == null) {
      return -1;
    }
    h = bitmap.getHeight();
    w = bitmap.getWidth();

    // Pads each row to a multiple of 4 bytes; for example, width 33 gives 8 bytes.
    mapByteWidth = (w + 31) / 32 * 32 / 8;
    pixels = new int[h * w];
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h); // pixels 转换为RGB

    m = 0;
    // The bottom source row is stored first, so the output rows run bottom-up.
    for (i = h - 1; i >= 0; i--) // 每行
    {
      k = m;
      n = 0;
      for (j = 0; j < w; j++) // 每列
      {
        if (_getGreyLevel(pixels[i * w + j], 1f) > 127) {
          bmpData[k] |= buflist[n];
        }
        n++;
        if (n >= 8) {
          n = 0;
          k++;
        }
      }
      m += mapByteWidth;
    }
    return 0;
  }

  /**
   * Packs the bitmap the same way, but reads each pixel with getPixel instead of allocating an h ×
   * w int array.
   */
  public int ImageFormatConvert(Bitmap bitmap, byte[] bmpData) {
    int w, h;
    int i, j, k, m, n;
    int mapByteWidth;
    byte[] buflist = new byte[] {
        (byte) 0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01
    };
    if (bitmap == null) {
      return -1;
    }
    h = bitmap.getHeight();
    w = bitmap.getWidth();
    mapByteWidth = (w + 31) / 32 * 32 / 8;

    m = 0;
    for (i = h - 1; i >= 0; i--) // 每行
    {
      k = m;
      n = 0;
      for (j = 0; j < w; j++) // 每列
      {
        if (_getGreyLevel(bitmap.getPixel(j, i), 1f) > 127) {
          bmpData[k] |= buflist[n];
        }
        n++;
        if (n >= 8) {
          n = 0;
          k++;
        }
      }
      m += mapByteWidth;
    }

    return 0;
  }
}
