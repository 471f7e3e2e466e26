/*
 * A Robolectric shadow for PrintManager whose print records each job name and document adapter in
 * two parallel static lists and returns no PrintJob. The lists live across tests, so reset empties
 * them between runs.
 */
package com.alvero;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the system print spooler behind PrintManager: it keeps each job handed to it.
 */
@Implements(PrintManager.class)
public class ShadowRecordingPrintManager {
    public static final List<String> JOB_NAMES = new ArrayList<>();
    public static final List<PrintDocumentAdapter> ADAPTERS = new ArrayList<>();

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        JOB_NAMES.add(printJobName);
        ADAPTERS.add(documentAdapter);
        // Code that calls print under this shadow gets null, not a job.
        return null;
    }

    public static void reset() {
        JOB_NAMES.clear();
        ADAPTERS.clear();
    }
}
