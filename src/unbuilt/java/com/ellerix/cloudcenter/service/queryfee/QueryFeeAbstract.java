/*
 * Base for fee-query strategies. Subclasses implement queryFee for a request, order, park and
 * configuration. They inherit a shared rule that turns five amounts into a status code, whose
 * conditions are tested in a fixed order so that the first match wins. A main method runs that
 * rule on an anonymous subclass whose queryFee returns null.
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
 * 查询费用抽象类
 *
 */
public abstract class QueryFeeAbstract extends BaseQueryFeeTools {

    /**
     * Created per instance with getClass(), so log lines carry the concrete subclass name.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    public abstract ObjectResponse<QueryOrderFeeResponse> queryFee(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, Park park, ParkConfig parkConfig);


    /**
     * 具体金额状态判断
     * @param paidAmount    已支付金额
     * @param unPayPrice    未支付金额
     * @param discountPrice  打折金额
     * @param discountAmount 优惠金额
     * @param totalAmount    总金额
     * @return 返回情况  1：无需支付   2：待支付   3：已支付  4：部分支付
     */
    @Override
    protected Integer getFeeStatus (Float paidAmount,Float unPayPrice,Float discountPrice,Float discountAmount,Float totalAmount){

        logger.info("判断费用状态参数：{}，{}，{}，{}，{}",paidAmount,unPayPrice,discountPrice,discountAmount,totalAmount);

        // 总订单为0
        if (totalAmount == 0.0f){
            // Each argument is unboxed only when its comparison is reached, so a null argument
            // throws a NullPointerException once it is compared.
            return 1;
            // 优惠金额等于总金额
        }else if (discountAmount.equals(totalAmount)){
            // Reached only with a nonzero total; Float.equals compares exact bit patterns, so 0.0f
            // and -0.0f count as different here even though == treats them as equal.
            return 3;
            // 有未支付金额，且未支付过、无优惠金额
        }else if ((unPayPrice > 0.0f || discountPrice >= totalAmount) && paidAmount == 0.0f && discountAmount == 0.0f){
            // An order whose discount price covers the total still counts as pending when nothing
            // was paid and the discount amount is zero.
            return 2;

            // 未支付为0，且已经支付过
        }else if (unPayPrice.floatValue() == 0.0f && paidAmount > 0.0f){
            // The main method's input traces here: total 0.06 is nonzero, 0.0f.equals(0.06f) is
            // false, unpaid -0.0 is not above 0 and discount price 0 is below 0.06, then -0.0f ==
            // 0.0f holds with paid 0.06 > 0, giving 3.
            return 3;

        }else if (unPayPrice > 0.0f && (paidAmount > 0.0f || discountAmount > 0.0f)){
            return 4;

        }else if (unPayPrice > 0.0f){
            return 2;
        }else{
            // Reached when nothing is unpaid and nothing applies above, for example unpaid 0, paid
            // 0 and a discount price below a nonzero total.
            return 1;
        }
    }


    public static void main(String[] args) {

        System.out.println(new QueryFeeAbstract() {
            @Override
            public ObjectResponse<QueryOrderFeeResponse> queryFee(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, Park park, ParkConfig parkConfig) {
                return null;
            }
        }.getFeeStatus(0.060f,-0.0f,0.0f,0.000f,0.06f));
    }
}
