package com.ellerix.cloudcenter.domain.enumeration;

public enum ShowTypeEnum {
    普通文本(1),
    动态二维码(2),
    文本和二维码(3);
    /**
     * Stored as a primitive, so the Integer constructor argument is unboxed and a null value would
     * throw.
     */
    private int val;

    private ShowTypeEnum(Integer val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
