/*
 * Runs a trial fee calculation for a park and billing rule from bare start and end times, with no
 * order involved. testFee loads the park config, falls back to the park's default rule when no
 * bill id is given, and prices the span through chargeFee. It returns the fee formatted to at most
 * two decimals under the key "fee". chargeFee passes the times, the rule, and the current database
 * host and credentials to the library behind Clibrary.INSTANTCE, retries once on a negative
 * result, and can round down to the nearest half.
 */
package com.ellerix.cloudcenter.service.queryfee.impl;

import com.alibaba.druid.pool.DruidDataSource;
import com.baomidou.dynamic.datasource.DynamicRoutingDataSource;
import com.ellerix.cloudcenter.api.TestFeeService;
import com.ellerix.cloudcenter.api.request.TestFeeRequest;
import com.ellerix.cloudcenter.common.utils.JdbcUtils;
import com.ellerix.cloudcenter.dao.park.ParkChargeconfigDao;
import com.ellerix.cloudcenter.domain.park.ParkChargeconfig;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.service.park.impl.ParkServiceImpl;
import com.ellerix.cloudcenter.service.runso.Clibrary;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.exception.ResponseBodyException;
import com.ellerix.commonbase.util.ResponseUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("testFeeService")
public class TestFeeServiceImpl implements TestFeeService {

    private static final Logger log = LoggerFactory.getLogger(TestFeeServiceImpl.class);
    @Resource
    private DynamicRoutingDataSource dataSource;
    @Autowired
    private ParkServiceImpl parkService;
    @Autowired
    private ParkChargeconfigDao parkChargeconfigDao;

    /**
     * Used here only as a pattern: each call formats with a clone, so concurrent requests never
     * share one DecimalFormat instance.
     */
    private static DecimalFormat FORMAT = new DecimalFormat("###.##");

    @Override
    public ObjectResponse<Map<String, Object>> testFee(TestFeeRequest testFeeRequest) {

        ObjectResponse<ParkConfig> objectResponse = parkService.getParkConfig(testFeeRequest.getParkId());
        // A failed config lookup returns code 400 before any pricing happens.
        if (!ResultTools.isSuccess(objectResponse)) {
            return ResponseUtils.returnErrorResponse("400");
        }
        ParkConfig data = objectResponse.getData();

        String csStartTime = testFeeRequest.getCsStartTime();
        String csEndTime = testFeeRequest.getCsEndTime();
        Long billId = testFeeRequest.getBillId();
        // Without a bill id the park's default rule is used, and a park with no default returns
        // code 402.
        if (billId == null) {
            ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectDefaultBill(testFeeRequest.getParkId());
            if (parkChargeconfig == null) {
                return ResponseUtils.returnErrorResponse("402", "未配置默认计费规则");
            }
            billId = parkChargeconfig.getId().longValue();
        }
        // The start and end times are narrowed to int for the library, while discountTime,
        // chargeFlag and carType are passed straight through.
        float fee = chargeFee(testFeeRequest.getParkId(), Math.toIntExact(billId), testFeeRequest.getStartTime().intValue()
                , testFeeRequest.getEndTime().intValue(), testFeeRequest.getDiscountTime()
                , testFeeRequest.getChargeFlag(), testFeeRequest.getCarType(), csStartTime, csEndTime, data.getIsnotgetsmallchange());
        Map<String, Object> feeMap = new HashMap<>();
        // Formats with a clone of the pattern, so 12.5f becomes "12.5" and 3.0f becomes "3".
        feeMap.put("fee", String.valueOf(((DecimalFormat) FORMAT.clone()).format(fee)));
        return ResponseUtils.returnSuccessResponse(feeMap);
    }

    /**
     * Returns the library's fee or throws; a negative value is the failure signal, and it is tried
     * twice before code 3001 is raised.
     */
    private float chargeFee(Long parkId, int billId, int startTime, int tmExit, int discountMinutes, Integer chargeFlag, Integer carType, String csStartTime, String csEndTime, Integer isnotgetsmallchange) {
        Clibrary instantce = Clibrary.INSTANTCE;
        // Connection details for the library come from the active Druid pool of the routing
        // datasource: the host parsed from its URL, plus the username and password.
        DruidDataSource druidDataSource = JdbcUtils.getDruidDateSource(dataSource);
        String dbserver = JdbcUtils.getHost(druidDataSource.getUrl());
        String username = druidDataSource.getUsername();
        String password = druidDataSource.getPassword();
        log.info("[计费测试] 调用so获取费用参数：startTime:{},tmExit:{},discountMinutes:{},chargeFlag:{},carType:{},parkId:{},{},{},{},{}",
                startTime, tmExit, discountMinutes, chargeFlag, carType, parkId, dbserver, username, csStartTime, csEndTime);
        float fee = 0;
        // Both cs bounds must be present to use the time variant, which also takes them and two
        // trailing zeros; otherwise the plain variant prices by times and rule alone.
        if (ToolsUtil.isNotNull(csStartTime) && ToolsUtil.isNotNull(csEndTime)) {
            fee = instantce.chargeinterface_time_db(startTime, tmExit, discountMinutes, chargeFlag, carType, parkId.intValue(), billId, dbserver, username, password, csStartTime, csEndTime, 0, 0);
            // A single retry with identical arguments, whose result is logged whether or not it
            // succeeded.
            if(fee<0){
                fee = instantce.chargeinterface_time_db(startTime, tmExit, discountMinutes, chargeFlag, carType, parkId.intValue(), billId, dbserver, username, password, csStartTime, csEndTime, 0, 0);
                log.info("[计费测试] 第一次计费失败，二次计费结果：{}", fee);
            }
        } else {
            fee = instantce.chargeinterface_db(startTime, tmExit, discountMinutes, chargeFlag, carType, parkId.intValue(), billId, dbserver, username, password);    //计费接口
            if(fee<0){
                fee = instantce.chargeinterface_db(startTime, tmExit, discountMinutes, chargeFlag, carType, parkId.intValue(), billId, dbserver, username, password);    //计费接口
                log.info("[计费测试] 第一次计费失败，二次计费结果：{}", fee);
            }
        }
        log.info("[计费测试] 调用so获取费用：{}元", fee);
        // Still negative after the retry, so the request fails with code 3001.
        if (fee < 0) {
            log.info("[计费测试] 调用so获取费用失败");
            throw new ResponseBodyException("3001", "so错时计费失败");
        }
        // Setting 1 drops change below half a unit: 12.7 becomes 12.5, and 12.3 becomes 12.
        if (isnotgetsmallchange != null && isnotgetsmallchange == 1) {
            float ys = fee % 1;
            if (ys >= 0.50) {
                fee = (int) fee + 0.5f;
            } else {
                fee = (int) fee;
            }
        }
        return fee;
    }

}
