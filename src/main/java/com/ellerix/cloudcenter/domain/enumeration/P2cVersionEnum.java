/*
 * Maps camera protocol version strings to integer indexes so that versions can be compared
 * numerically; the string lookup falls back to 0.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * 相机协议版本. index orders the versions; getIndex(String) gives 0 for a version not listed.
 */
public enum P2cVersionEnum {

    版本3("3", 3),
    版本4("4", 4),
    版本9("9", 9),
    版本16("16", 16),
    版本18("18", 18),
    版本20("20", 20);

    private final String version;
    private final int index;

    P2cVersionEnum(String version, int index) {
        this.version = version;
        this.index = index;
    }

    public String getVersion() {
        return version;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Linear scan with an exact string match, so "4.0" or null returns 0, which is below every
     * listed index.
     */
    public static int getIndex(String version) {
        for (P2cVersionEnum e : values()) {
            if (e.version.equals(version)) {
                return e.index;
            }
        }
        return 0;
    }
}
