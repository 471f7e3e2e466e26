/*
 * A test double for the print spooler side of a print service. client() returns an
 * IPrintServiceClient proxy that routes every call into invoke, which dispatches on the method
 * name against the printers list and three maps keyed by print job id. A test registers jobs with
 * job, hands the client to the service, then reads back state, error and the printers the service
 * reported. invoke, state and error share the object's lock, so a state read on the test thread
 * sees calls made on other threads.
 */
package com.alvero;

import android.content.pm.ParceledListSlice;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrinterId;
import android.print.PrinterInfo;
import android.printservice.IPrintServiceClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays Android's print spooler towards a print service: it keeps the printers the service
 * reports, hands out queued jobs and their documents, and follows each job's state.
 */
public final class PrintSpooler implements InvocationHandler {
    /**
     * Filled only by onPrintersAdded and only appended to, so a printer reported twice appears
     * twice.
     */
    public final List<PrinterInfo> printers = new ArrayList<>();
    private final Map<PrintJobId, PrintJobInfo> jobs = new HashMap<>();
    private final Map<PrintJobId, byte[]> documents = new HashMap<>();
    private final Map<PrintJobId, String> errors = new HashMap<>();

    /**
     * Every interface method, including ones not named in invoke, lands in invoke on this object.
     */
    public IPrintServiceClient client() {
        return (IPrintServiceClient) Proxy.newProxyInstance(IPrintServiceClient.class.getClassLoader(),
                new Class<?>[]{IPrintServiceClient.class}, this);
    }

    /**
     * A queued job of the given label and copies for the printer, on the given paper.
     */
    public PrintJobInfo job(String label, PrinterId printer, PrintAttributes.MediaSize paper, int copies, byte[] pdf) {
        PrintJobInfo info = new PrintJobInfo();
        // A new id on each call keeps jobs apart in the maps, even when labels are equal.
        info.setId(new PrintJobId());
        info.setLabel(label);
        info.setPrinterId(printer);
        info.setCopies(copies);
        info.setState(PrintJobInfo.STATE_QUEUED);
        info.setAttributes(new PrintAttributes.Builder().setMediaSize(paper)
                .setResolution(new PrintAttributes.Resolution("R1", "203", 203, 203))
                .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
        jobs.put(info.getId(), info);
        // The PDF bytes are kept under the job's id, so writePrintJobData can stream them when the
        // service asks for the document.
        documents.put(info.getId(), pdf);
        return info;
    }

    public synchronized int state(PrintJobInfo job) {
        // Throws NullPointerException for a job that was not created through job, because the map
        // has no entry for it.
        return jobs.get(job.getId()).getState();
    }

    /**
     * The message the service gave with the job's last state.
     */
    public synchronized String error(PrintJobInfo job) {
        // Null until the service sets a state for the job, or when it sets one with no message.
        return errors.get(job.getId());
    }

    /**
     * The printer the service reported last under this name.
     */
    public PrinterInfo printer(String name) {
        PrinterInfo found = null;
        for (PrinterInfo printer : printers) {
            // There is no break, so when several printers share the name the last one reported
            // wins.
            if (printer.getName().equals(name)) {
                found = printer;
            }
        }
        return found;
    }

    @Override
    public synchronized Object invoke(Object proxy, Method method, Object[] args) throws IOException {
        switch (method.getName()) {
            case "onPrintersAdded":
                printers.addAll(((ParceledListSlice<PrinterInfo>) args[0]).getList());
                return null;
            case "getPrintJobInfo":
                return jobs.get((PrintJobId) args[0]);
            case "getPrintJobInfos":
                return new ArrayList<>(jobs.values());
            case "setPrintJobState":
                PrintJobInfo info = jobs.get((PrintJobId) args[0]);
                // The arguments are the job id, the new state and a message that may be null; the
                // message replaces any earlier one.
                info.setState((Integer) args[1]);
                errors.put(info.getId(), (String) args[2]);
                return true;
            case "writePrintJobData":
                ParcelFileDescriptor sink = (ParcelFileDescriptor) args[0];
                // The stored document goes into the descriptor the service passed, and the
                // ParcelFileDescriptor is then closed as well.
                try (FileOutputStream out = new FileOutputStream(sink.getFileDescriptor())) {
                    out.write(documents.get((PrintJobId) args[1]));
                }
                sink.close();
                return null;
            case "setPrintJobTag":
                // Reports success without storing the tag.
                return true;
            default:
                // progress, status and icons
                return null;
        }
    }
}
