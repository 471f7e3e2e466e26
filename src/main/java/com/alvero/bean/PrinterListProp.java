/*
 * Plain settings record for one printer: names, a connection string, port type, flags for default,
 * saved paper, editing and pairing, a printer instruction object, a list of paper entries and a
 * caller tag. Each field has a getter and setter with no checks. It implements Serializable, so
 * Java serialization writes every field. Any non-null PortType, PrinterInstruction or list element
 * must itself be serializable, or writing fails with NotSerializableException.
 */
package com.alvero.bean;

import java.io.Serializable;
import java.util.List;

public class PrinterListProp implements Serializable {
    /**
     * Fixed stream version, so saved copies can still be read after fields are added; change it
     * only when old copies must be rejected.
     */
    private static final long serialVersionUID = 1L;

    private String printerName;             //打印机名称
    private String printerAliasName;        //打印机别名
    private String connectFields;
    private PortType portType;              //打印机连接方式
    private boolean isDefault;              //是否设置为默认
    private boolean isSavePaper;              //是否记住纸张
    private PrinterInstruction printerInstruction;  //打印机指令
    private boolean isEdit;                          //是否可编辑
    private List<PaperListProp> paperListPropList;    //纸张位置信息列表
    private String fromActivity;            //从哪个activity跳转过来

    public boolean isPair() {
        return isPair;
    }

    public void setPair(boolean pair) {
        isPair = pair;
    }

    /**
     * Declared after its accessors; like the other flags it stays false until setPair is called.
     */
    private boolean isPair;



    public List<PaperListProp> getPaperListPropList() {
        return paperListPropList;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later edits to that list show through
     * the getter.
     */
    public void setPaperListPropList(List<PaperListProp> paperListPropList) {
        this.paperListPropList = paperListPropList;
    }





    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public PrinterInstruction getPrinterInstruction() {
        return printerInstruction;
    }

    public void setPrinterInstruction(PrinterInstruction printerInstruction) {
        this.printerInstruction = printerInstruction;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getPrinterAliasName() {
        return printerAliasName;
    }

    public void setPrinterAliasName(String printerAliasName) {
        this.printerAliasName = printerAliasName;
    }

    public PortType getPortType() {
        return portType;
    }

    public void setPortType(PortType portType) {
        this.portType = portType;
    }

    public String getConnectFields() {
        return connectFields;
    }

    public void setConnectFields(String connectFields) {
        this.connectFields = connectFields;
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    public boolean isSavePaper() {
        return isSavePaper;
    }

    public void setSavePaper(boolean savePaper) {
        isSavePaper = savePaper;
    }


}
