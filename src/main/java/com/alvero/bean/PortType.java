package com.alvero.bean;

/**
 * <p>
 * 类名 : PortType 通讯类型
 */
public enum PortType {
    /** 蓝牙 */
    BT(0),
    /** USB */
    USB(1),
    /** WIFI */
    WIFI(2),
    /** 网络 */
    NET(3);

    private final int type;

    PortType(int type) {
        this.type = type;
    }

    /**
     * Returns the explicit code, not ordinal(), so reordering the constants leaves each code
     * unchanged.
     */
    public int getType() {
        return this.type;
    }
}
