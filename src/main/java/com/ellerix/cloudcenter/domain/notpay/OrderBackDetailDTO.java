/*
 * Extends the OrderBack entity with a park name and an entry number, both strings.
 */
package com.ellerix.cloudcenter.domain.notpay;

import com.ellerix.order.domain.entity.OrderBack;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 补录
 * </p>
 *
 */
@Data
public class OrderBackDetailDTO extends OrderBack implements Serializable {
    private String parkName;
    private String enterNo;
    
}
