/*
 * MyBatis-Plus entity for table ice_temp_car_statistics: one row holds a park id, a pay date and
 * amounts split by payment channel, and Lombok generates the accessors and builder.
 */
package com.ellerix.cloudcenter.domain.entity.report;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(value = "ice_temp_car_statistics")
public class TempCarStatistics implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key to the database, so new rows are inserted with a null id.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private Long parkId;
    /**
     * Kept as a String, so its format is not checked here.
     */
    private String payDate;
    private BigDecimal aliAmount;
    private BigDecimal wxAmount;
    private BigDecimal cashAmount;
    private BigDecimal bankAmount;
    private BigDecimal etcAmount;

    /**
     * MyBatis-Plus auto-fills this on insert only.
     */
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    /**
     * Auto-filled on update only, so it stays null after insert.
     */
    @TableField(fill = FieldFill.UPDATE)
    private Date updateTime;

}
