/*
 * Serializable row of cross-time fee settings, linked to a billing mode by billtypecode: a span in
 * minutes, its fee, and a separate large-vehicle fee.
 */
package com.ellerix.cloudcenter.domain.charge;

import lombok.Data;

import java.io.Serializable;

/**
* <p>Charge24chargeSet</p>
* <p>设置跨时金额表</p>
*/
@Data
public class Charge24chargeSet implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    /** 收费模式代码 */
    private String billtypecode;
    /** 跨时时长（分钟） */
    private Integer feespantime;
    /** 跨时金额 */
    private Float feespanrate;
    /**大车跨时金额*/
    private Float feespanrateBig;
}
