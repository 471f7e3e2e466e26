/*
 * Lists the four quarter-turn rotations, each giving its index 0 to 3 through getRotation.
 */
package com.ralvedex.printservice.imageproc;

public enum Rotation {
    Rotation0(0), Rotation90(1), Rotation180(2), Rotation270(3);
    private final int rot;
    public int getRotation(){
        return rot;
    }
    Rotation(int i) {
        rot=i;
    }
}
