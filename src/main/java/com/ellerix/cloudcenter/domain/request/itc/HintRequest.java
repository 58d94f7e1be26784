/*
 * Holds the data for a hint shown at entry or exit: a scene code plus plate, vehicle type name,
 * remaining days, free spaces, park time, unpaid price and QR code URL. The trailing comments list
 * the scene values each field is used with. Lombok supplies a builder and both constructors. The
 * nested Scene enum maps each scene name to the integer kept in scene.
 */
package com.ellerix.cloudcenter.domain.request.itc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class HintRequest implements Serializable {

    /**
     * 场景
     */
    private Integer scene;

    private String plateNum;

    //NO:3
    private Integer type;

    //MONTH_CAR_ENTER:1
    private String vipTypeName;

    //MONTH_CAR_ENTER:1
    private Integer remainDaysMc;

    //MONTH_CAR_ENTER:1 OTHER_ENTER:2 MONTH_CAR_NOT_ALLOW_EXPIRE:4 NEED_PAY_EXIT:12,NO_FEE_EXIT:9
    private Integer freeSpace;

    //NEED_PAY_EXIT:12 NO_FEE_EXIT:9
    private Long parkTime;

    // NEED_PAY_EXIT:12
    private Integer unpayPrice;

    // NEED_PAY_EXIT:12
    private String qrCodeUrl;

    /**
     * Values 1 to 8 are entry cases and 9 to 13 are exit cases. scene is an Integer, so it is
     * getVal(), not the constant itself, that fits there.
     */
    public enum Scene {
        //入场：1，2，5
        MONTH_CAR_ENTER(1),
        OTHER_ENTER(2),
        NO_PLATE_ENTER(3),
        MONTH_CAR_NOT_ALLOW_EXPIRE(4),
        MULTI_SPACE_NOT_ALLOW_ENTER(5),
        BLACK_NOT_ALLOW_CAR_ENTER(6),
        FULL_NOT_ALLOW_ENTER(7),
        OTHER_CAR_NOT_ALLOW_ENTER(8),
        //出场：9，10，11，12，13
        NO_FEE_EXIT(9),
        NOT_ALLOW_EXIT(10),
        NO_PLATE_EXIT(11),
        NEED_PAY_EXIT(12),
        NO_ORDER_EXIT(13),
        ;



        private int val;

        Scene(int val) {
            this.val = val;
        }

        public int getVal() {
            return val;
        }

        /**
         * For example, NEED_PAY_EXIT prints as HintRequest.Scene.NEED_PAY_EXIT(val=12); name() is
         * unaffected by this override.
         */
        @Override
        public String toString() {
            return "HintRequest.Scene." + this.name()+"(val="+this.getVal()+")";
        }
    }

}
