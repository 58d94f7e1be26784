/*
 * Declares the contract for park-specific fee queries and supplies a shared status rule.
 * Subclasses implement queryFee, while getFeeStatus maps paid, unpaid, discount and total amounts
 * to a status code from 1 to 4 through an ordered chain of checks, so earlier checks win.
 */
package com.ellerix.cloudcenter.service.queryfee;

import com.ellerix.cloudcenter.api.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.service.queryfee.impl.BaseQueryFeeTools;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 查询费用抽象类
 */
public abstract class QueryFeeAbstract extends BaseQueryFeeTools {

    private static final Logger log = LoggerFactory.getLogger(QueryFeeAbstract.class);

    /**
     * 具体服务查询费用
     *
     * @param queryOrderFeeRequest 查询费用请求对象
     * @param orderInfo            订单信息
     * @param park                 停车场信息
     * @param parkConfig           停车场配置
     * @return 查询费用响应对象
     */
    public abstract ObjectResponse<QueryOrderFeeResponse> queryFee(QueryOrderFeeRequest queryOrderFeeRequest,
                                                         OrderInfo orderInfo, Park park, ParkConfig parkConfig);

    /**
     * 判断费用状态
     *
     * @param paidAmount    已支付
     * @param unPayPrice    未支付
     * @param discountPrice 折扣费用
     * @param discountAmount 优惠金额
     * @param totalAmount   总费用
     * @return 费用状态
     */
    @Override
    protected Integer getFeeStatus(Float paidAmount, Float unPayPrice, Float discountPrice,Float discountAmount, Float totalAmount) {
        log.info("判断费用状态参数：{}，{}，{}，{}，{}", paidAmount, unPayPrice, discountPrice, discountAmount ,totalAmount);
        // A zero total returns 1 before any other amount is read.
        if (totalAmount == 0) {
            return 1;
        }
        // Float.equals compares exact values, so a discount amount equal to the total returns 3
        // even when something is still unpaid.
        if (discountAmount.equals(totalAmount)) {
            return 3;
        }else if ((unPayPrice > 0 || discountPrice >= totalAmount)&& paidAmount == 0 && discountAmount == 0) {
            return 2;
        } else if(unPayPrice == 0 && paidAmount > 0) {
            return 3;
        } else if (unPayPrice > 0 && (paidAmount > 0 || discountAmount > 0)) {
            return 4;
        } else if (unPayPrice > 0) {
            return 2;
        } else {
            return 1;
        }
    }


    /**
     * Sample run: the total 0.06 is non-zero and differs from the zero discount, and -0.0 is not
     * above zero. But -0.0 == 0 holds and 0.06 was paid, so 3 is logged.
     */
    public static void main(String[] args) {
        log.info("{}",new QueryFeeAbstract() {
            @Override
            public ObjectResponse<QueryOrderFeeResponse> queryFee(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, Park park, ParkConfig parkConfig) {
                return null;
            }
        }.getFeeStatus(0.06f,-0.0f,0f,0f,0.06f));
    }

}
