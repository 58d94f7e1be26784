package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 商户信息
 * </p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MerchantLoginResponse implements Serializable {

    /**
     * token
     */
    private String token;
    /**
     * 1-需要修改密码，0-不用修改
     */
    @Builder.Default
    private Integer updateFlag = 0;
}
