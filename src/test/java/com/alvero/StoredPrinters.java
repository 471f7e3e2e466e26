/*
 * Builds paper and printer beans and writes or reads the stored printer list through
 * SharedPreferenceUtils, so a test can place a Bluetooth printer in storage before an activity
 * starts, or check what the app saved.
 */
package com.alvero;

import android.content.Context;

import com.alvero.bean.PaperListProp;
import com.alvero.bean.PortType;
import com.alvero.bean.PrinterInstruction;
import com.alvero.bean.PrinterListProp;
import com.alvero.bean.SNBCPrinter;
import com.alvero.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bluetooth printers and papers stored as the app stores them, under "PrintersParam"/"Printers".
 */
public final class StoredPrinters {

    private StoredPrinters() {
    }

    public static PaperListProp paper(String name, String width, String height, boolean isDefault) {
        PaperListProp paper = new PaperListProp();
        paper.setPaperName(name);
        paper.setPaperWidth(width);
        paper.setPaperHight(height);
        paper.setDefault(isDefault);
        return paper;
    }

    /**
     * The alias serves as both the name and the alias, and the address becomes the connect fields
     * of a paired Bluetooth printer. The papers are copied into a new ArrayList, which, unlike
     * Arrays.asList, can still grow.
     */
    public static PrinterListProp printer(String alias, String address, PrinterInstruction instruction,
                                          boolean isDefault, PaperListProp... papers) {
        PrinterListProp printer = new PrinterListProp();
        printer.setPrinterName(alias);
        printer.setPrinterAliasName(alias);
        printer.setConnectFields(address);
        printer.setPortType(PortType.BT);
        printer.setPair(true);
        printer.setPrinterInstruction(instruction);
        printer.setDefault(isDefault);
        printer.setPaperListPropList(new ArrayList<>(Arrays.asList(papers)));
        return printer;
    }

    public static void save(Context context, List<PrinterListProp> printers) {
        SNBCPrinter bean = new SNBCPrinter();
        bean.setInfos(printers);
        // save overwrites whatever was stored under the same file and key.
        new SharedPreferenceUtils(context).putBean("PrintersParam", "Printers", bean);
    }

    /**
     * The stored printers, none when nothing was stored yet.
     */
    public static List<PrinterListProp> load(Context context) {
        SNBCPrinter bean = (SNBCPrinter) new SharedPreferenceUtils(context).getBean("PrintersParam", "Printers", new SNBCPrinter());
        // A null bean gives an empty list rather than an exception.
        return bean == null ? new ArrayList<>() : bean.getInfos();
    }
}
