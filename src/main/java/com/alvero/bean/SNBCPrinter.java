/*
 * Holds a list of printer settings records, set and read as a whole.
 */
package com.alvero.bean;

import java.util.List;

public class SNBCPrinter{
    private List<PrinterListProp> infos;

    public List<PrinterListProp> getInfos() {
        return infos;
    }

    public void setInfos(List<PrinterListProp> infos) {
        this.infos = infos;
    }
}
