/*
 * Printer link contract: open, send bytes, read bytes and close, each returning an int.
 */
package com.alvero.communication.bt;

public interface IConnect {
    int openPrinter(final String connectStr);

    int closePrinter();

    int sendData(final byte[] sendData);

    int readData(final byte[] readData);
}
