/*
 * Lombok holder for one LCD row's colour, fixed text and dynamic text.
 */
package com.ellerix.cloudcenter.domain.lcd;

import lombok.Data;

import java.io.Serializable;

@Data
public class LcdShow implements Serializable {

    private static final long serialVersionUID = 1L;

    private String rowColor;

    private String customContent;

    private String dynamicContent;

    public enum DisplayTypeEnum {
        入口空闲显示(1),
        出口空闲显示(2),
        入场显示(3),
        出场显示(4);
        /**
         * Read type for the display code 1 to 4, not ordinal(), which is one lower; for example,
         * 入口空闲显示 has ordinal 0 but type 1.
         */
        public int type;
        DisplayTypeEnum(int type) {
            this.type = type;
        }
    }
}
