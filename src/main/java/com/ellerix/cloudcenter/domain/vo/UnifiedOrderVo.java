package com.ellerix.cloudcenter.domain.vo;

import com.ellerix.common.utils.MapUtils;
import com.ellerix.common.utils.SignTools;
import lombok.Data;

import java.net.URLEncoder;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 统一下单的请求参数
 */
@Data
public class UnifiedOrderVo {


    private static final  Logger log = LoggerFactory.getLogger(com.ellerix.cloudcenter.domain.vo.UnifiedOrderVo.class);

    /*签名密钥*/
    private static final String KEY = "YOUR_SIGN_KEY";
     /*场内平台id(停车场编号)*/
    private String parkCode;
     /*停车订单ID OrderCharge中的id， 必传*/
    private String orderNum;
     /*商户订单ID    OrderCharge中trade_no， 必传*/
    private String tradeNo;
     /*用户的IP   用来获取客户端的ip地址*/
    private String spbillCreateIp;
     /*openId   微信公众号用户登录获得 */
    private String openId;
     /*userId   支付宝客户登录获得userId*/
    private String userId;
    /*支付方式ID    对应PayParkRelation表的ID  必传*/
    private Integer payWay;

    /*待支付金额   OrderCharge中的  unpayamount   必传*/
    private String unpayPrice;
    /*车牌号码  OrderCharge中的 plateNum  必传*/
    private String plateNum;
     /*选择交易方式    选择具体的支付类型   如  ALIPAY payWay中的payChannel 微信选择orderType，微信支付只用传orderType就行了，必传*/
    private String selectTradeType;
    /*支付渠道      选择该交易方式下具体的支付渠道   selectTradeType付款类型下的具体支付渠道如  特惠支付  现金支付*/
    private String channelId;

    /*支付签名   根据商户提供的签名key生成*/
    private String sign;
    /*进场时间     OrderCharge 中的createTime  必传*/
    private Long enterTime;
    /*同步返回地址*/
    private String retUrl;
    private String version;

    /**
     * 拼接字符串，用“=” 连接键值对，用“&”拼接；车牌号URL编码，不含用户IP
     * @return 按键排序后的参数串，出错时返回null
     */
    public String createLinkStr(){
        try {
            String plateNum = URLEncoder.encode(this.plateNum, "utf-8");
            Map<String, Object> stringObjectMap = SignTools.convertMap(this);
            stringObjectMap.put("plateNum",plateNum);
            stringObjectMap.remove("spbillCreateIp");
            String linkStr = MapUtils.toSortedUrlParam(stringObjectMap);
            return linkStr;
        }catch (Exception e){
            log.error(String.valueOf(e.getMessage()),e);
            return null;
        }
    }

    /**
     * 验签
     * @return true 验签成功
     */
    public boolean verifySign(){
        try{
            String backup = spbillCreateIp;
            setSpbillCreateIp(null);
            boolean res = SignTools.verifyMD5Sign(this, KEY);
            setSpbillCreateIp(backup);
            return res;
        }catch (Exception e) {
            return false;
        }
    }

    public void setSign(){
        try{
            String backup = spbillCreateIp;
            setSpbillCreateIp(null);
            String sign = SignTools.sign(this, KEY);
            setSign(sign);
            setSpbillCreateIp(backup);
        }catch (Exception e) {
            setSign(null);
        }

    }
}
