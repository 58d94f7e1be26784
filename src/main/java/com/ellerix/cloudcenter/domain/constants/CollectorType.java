/*
 * Interface fields are implicitly public static final, so these collector codes 1 to 3 are
 * constants.
 */
package com.ellerix.cloudcenter.domain.constants;

/**
 * 收费员类型(1,岗亭收费员,2,云岗厅收费员,3,中央收费站)
 */
public interface CollectorType {

    Integer 岗亭收费员 = 1;

    Integer 云岗厅收费员 = 2;

    Integer 中央收费站 = 3;

}
