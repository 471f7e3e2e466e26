package com.alvero;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a Bluetooth printer: the device the radio finds, and the far end of the RFCOMM socket
 * that the app's BluetoothApi opens.
 */
public final class PrinterPeer {
    private static final long WAIT_MILLIS = 10000;
    private final BluetoothSocket socket;

    private PrinterPeer(BluetoothSocket socket) {
        this.socket = socket;
    }

    /**
     * A printer (major device class imaging) with the given name and bond state.
     */
    public static BluetoothDevice device(String address, String name, int bondState, int majorClass) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(bondState);
        shadowOf(device).setBluetoothClass(new BluetoothClass(majorClass));
        return device;
    }

    /**
     * Waits until the BluetoothApi held in the given field of owner has opened its socket.
     */
    public static PrinterPeer connectedTo(Object owner, String field) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            PrinterPeer peer = opened(owner, field);
            if (peer != null) {
                return peer;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the app opened no Bluetooth socket");
    }

    /**
     * The far end of the socket that the BluetoothApi in the given field has opened, or null.
     */
    public static PrinterPeer opened(Object owner, String field) {
        Object connect = ReflectionHelpers.getField(owner, field);
        BluetoothSocket socket = connect == null ? null : ReflectionHelpers.getField(connect, "mSocket");
        return socket == null ? null : new PrinterPeer(socket);
    }

    /**
     * Reads what the app sent until count bytes have come or the app stops sending for a while.
     */
    public byte[] read(int count) throws IOException, InterruptedException {
        InputStream in = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (out.size() < count && System.currentTimeMillis() < end) {
            if (in.available() > 0) {
                byte[] buffer = new byte[Math.min(in.available(), count - out.size())];
                out.write(buffer, 0, in.read(buffer));
                end = System.currentTimeMillis() + 2000;
            } else {
                Thread.sleep(10);
            }
        }
        return out.toByteArray();
    }

    /**
     * Keeps reading what the app sends, on a thread of its own, so that the app never waits for
     * room in the socket's buffer. Returns where the bytes collect.
     */
    public ByteArrayOutputStream record() {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            InputStream in = shadowOf(socket).getOutputStreamSink();
            byte[] buffer = new byte[4096];
            try {
                for (int read; (read = in.read(buffer)) >= 0; ) {
                    synchronized (received) {
                        received.write(buffer, 0, read);
                    }
                }
            } catch (IOException ended) {
                // the app's writing thread has ended
            }
        });
        reader.setDaemon(true);
        reader.start();
        return received;
    }

    public void answer(byte[] reply) throws IOException {
        shadowOf(socket).getInputStreamFeeder().write(reply);
        shadowOf(socket).getInputStreamFeeder().flush();
    }

    public static void assertStartsWith(byte[] expected, byte[] actual) {
        assertTrue("sent " + new String(actual), actual.length >= expected.length);
        for (int i = 0; i < expected.length; i++) {
            assertTrue("byte " + i + " of " + new String(actual), expected[i] == actual[i]);
        }
    }
}
