/*
 * Three list-row actions, each with a fixed int code: 0, 1 or 2.
 */
package com.alvero.bean;

public enum ListManagement {
    EDIT (0),
    DEFAULT(1),
    DELETE(2);

    private final int type;

    ListManagement(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
