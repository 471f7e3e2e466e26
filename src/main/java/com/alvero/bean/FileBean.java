package com.alvero.bean;

/**
 * A file found on the device: its full path, its name and its type.
 */
public class FileBean {
    private String path;
    private String name;
    private int type;

    public FileBean(String path, String name, int type) {
        this.path = path;
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }
}
