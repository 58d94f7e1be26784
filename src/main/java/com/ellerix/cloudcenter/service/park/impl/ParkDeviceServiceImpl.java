/*
 * Keeps video-cloud access tokens in Redis for each video device and brings stored video device
 * statuses in line with what the video cloud reports. Both token paths fetch a token from
 * VideoCloudClient and pass it to saveToken, which writes it under a key made from device number
 * and park id, with the client's TOKEN_SECONDS expiry. Device lookups go through
 * ParkDeviceDao.selectDeviceList with a one-element type list. Every other interface method
 * returns the same error response through notProvided.
 */
package com.ellerix.cloudcenter.service.park.impl;

import com.ellerix.cloudcenter.api.park.ParkDeviceService;
import com.ellerix.cloudcenter.api.request.CallLogRequest;
import com.ellerix.cloudcenter.api.request.QueryCallLogRequest;
import com.ellerix.cloudcenter.api.request.QueryDeviceRequest;
import com.ellerix.cloudcenter.api.response.ChannelAlarmDto;
import com.ellerix.cloudcenter.api.response.ParkCallLogDto;
import com.ellerix.cloudcenter.api.response.ParkDeviceDto;
import com.ellerix.cloudcenter.dao.device.ParkDeviceDao;
import com.ellerix.cloudcenter.domain.device.ParkDevice;
import com.ellerix.cloudcenter.domain.device.ParkDevrecord;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.third.video.VideoCloudClient;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 车场设备服务: 视频取流 token (Redis "<deviceNo>-<parkId>", read by ParkServiceImpl) and the video
 * device status reconciliation. One bean serves both api.ParkDeviceService and api.park.ParkDeviceService.
 */
@Slf4j
@Service("parkDeviceService")
public class ParkDeviceServiceImpl implements ParkDeviceService {

    /** 视频设备类型 */
    private static final int VIDEO_TYPE = 6;

    @Autowired
    private ParkDeviceDao parkDeviceDao;
    @Autowired
    private StringRedisTemplate redisTemplate;
    @Autowired
    private VideoCloudClient videoCloudClient;

    /** 视频云账号, for refreshing the token of a single device */
    @Value("${cloudcenter.video.app-key:}")
    private String appKey;
    /**
     * Like appKey, the trailing colon gives an empty default, so the bean still starts when the
     * property is not set.
     */
    @Value("${cloudcenter.video.app-secret:}")
    private String appSecret;

    /**
     * 萤石云 token 刷新: each map names a park ("parkId") and the video account of its cameras
     * ("appKey", "appSecret"); the new token is stored for every video device of that park. The data
     * is the number of devices updated.
     */
    @Override
    public ObjectResponse updateAccessToken(List<Map<String, String>> mapList) {
        // This counts token writes across all maps, so it is the total over every park in the
        // list.
        int count = 0;
        for (Map<String, String> map : mapList) {
            // One token is fetched per map and shared by all video devices of that park, so two
            // maps with the same account still make two fetches.
            String accessToken = videoCloudClient.getAccessToken(map.get("appKey"), map.get("appSecret"));
            // A missing or non-numeric "parkId" throws here and ends the loop, but tokens already
            // saved for earlier maps stay in Redis.
            List<ParkDevice> parkDevices = parkDeviceDao.selectDeviceList(Long.valueOf(map.get("parkId")), null, null,
                    Collections.singletonList(VIDEO_TYPE));
            for (ParkDevice parkDevice : parkDevices) {
                saveToken(parkDevice, accessToken);
                count++;
            }
        }
        return ResponseUtils.returnSuccessResponse(count);
    }

    @Override
    public ObjectResponse updateConsoleTokenForRedis(ParkDevice parkDevice) {
        // This path uses the configured account rather than an account passed in per park.
        String accessToken = videoCloudClient.getAccessToken(appKey, appSecret);
        saveToken(parkDevice, accessToken);
        // The response data here is the token itself, while updateAccessToken returns a count.
        return ResponseUtils.returnSuccessResponse(accessToken);
    }

    private void saveToken(ParkDevice parkDevice, String accessToken) {
        // For example, device number "D01" in park 7 gives the key "D01-7".
        String redisKey = String.format("%s-%s", parkDevice.getDeviceNo(), String.valueOf(parkDevice.getParkId()));
        // Setting with a timeout replaces any earlier token under the same key and restarts its
        // expiry.
        redisTemplate.opsForValue().set(redisKey, accessToken, VideoCloudClient.TOKEN_SECONDS, TimeUnit.SECONDS);
        log.info("<萤石云-token> 更新 {}", redisKey);
    }

    /**
     * 车场视频设备状态对账: every video device gets status 1 (online) or 2 (offline) as the video cloud
     * reports it; the data is the number of devices whose status changed.
     */
    @Override
    public ObjectResponse enDeviceStatus() {
        // Unlike the token refresh, no park id is passed here, only the video type filter.
        List<ParkDevice> parkDevices = parkDeviceDao.selectDeviceList(null, null, null, Collections.singletonList(VIDEO_TYPE));
        int changed = 0;
        for (ParkDevice parkDevice : parkDevices) {
            // Each device costs one isOnline call, looked up by serial number rather than device
            // number.
            Integer status = videoCloudClient.isOnline(parkDevice.getSerialNumber()) ? 1 : 2;
            // The stored status is compared as an Integer, so a device with no stored status
            // counts as changed and is written.
            if (!status.equals(parkDevice.getStatus())) {
                // The update is keyed by park id and device number, the same pair that forms the
                // token key.
                parkDeviceDao.updateStatus(Long.valueOf(parkDevice.getParkId()), parkDevice.getDeviceNo(), status);
                changed++;
            }
        }
        log.info("<设备状态对账> 视频设备 {} 台, 状态变更 {} 台", parkDevices.size(), changed);
        return ResponseUtils.returnSuccessResponse(changed);
    }

    @Override
    public ObjectResponse<List<ParkDevice>> getDeviceListByType(Long parkId, int type) {
        // The caller's single type is wrapped in a list to fit the DAO's type filter, and the DAO
        // result is returned directly.
        return ResponseUtils.returnSuccessResponse(parkDeviceDao.selectDeviceList(parkId, null, null, Collections.singletonList(type)));
    }

    // The members below are part of the interface but nothing in this program calls them; device
    // management itself is not done by the cloud center.

    private static <T> ObjectResponse<T> notProvided() {
        // The type parameter lets this one error response match each method's declared return
        // type; every caller gets code 500 with the same message.
        return ResponseUtils.returnErrorResponse("500", "云中心不提供该设备接口");
    }

    @Override
    public ObjectResponse countCallLogList(QueryCallLogRequest request) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkCallLogDto>> getCallLogList(QueryCallLogRequest request) {
        return notProvided();
    }

    @Override
    public ObjectResponse addCallLog(CallLogRequest request) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ChannelAlarmDto>> getChannelAlarm(String parkCode) {
        return notProvided();
    }

    @Override
    public ObjectResponse operation(String orderNum, Long parkId) {
        return notProvided();
    }

    @Override
    public ObjectResponse<Map<String, Object>> countDeviceAlarmList(QueryDeviceRequest request) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDevrecord>> getDeviceAlarmList(QueryDeviceRequest request) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDeviceDto>> getDeviceList(QueryDeviceRequest request) {
        return notProvided();
    }

    @Override
    public ObjectResponse<ParkDeviceDto> getDeviceDetail(String channelId, Integer regionId) {
        return notProvided();
    }

    @Override
    public ObjectResponse modifyStatus(Long parkId, String deviceNum, Integer status, String cause, Long status1) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDevice>> getDeviceListByParkIdAndType(Long parkId, Integer payType) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDevice>> getDeviceListByChannelId(Long parkId, Integer payType) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDevice>> getDeviceListByParkChannelId(Long parkId, Integer channleId, int deviceType) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDevice>> getDeviceListByParkRegionId(Long parkId, Integer regionId, int deviceType) {
        return notProvided();
    }

    @Override
    public ObjectResponse reportDeviceStatus(String deviceNum, Integer normalStatus, Integer retryNum) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDeviceDto>> getUserDeviceList(QueryDeviceRequest request) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDeviceDto>> countUserDeviceList(QueryDeviceRequest request) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDeviceDto>> getDeviceByUser(Integer userId, Integer parkId) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDevice>> getDeviceByParkChannel(Long parkId, Long channelId) {
        return notProvided();
    }

    @Override
    public ObjectResponse<ParkDevice> getDeviceByParkIdDevice(Long parkId, String enable) {
        return notProvided();
    }

    @Override
    public ObjectResponse<ParkDevice> getDeviceBySerialNumber(String serialNumber) {
        return notProvided();
    }

    @Override
    public ObjectResponse<List<ParkDevice>> getDeviceByChannel(Long channelId, String carNumber, Integer parkId) {
        return notProvided();
    }

    @Override
    public ObjectResponse addDevice(ParkDevice device) {
        return notProvided();
    }

    @Override
    public ObjectResponse updateDevice(ParkDevice node) {
        return notProvided();
    }

    /**
     * Like the methods above, this returns the fixed error instead of looking up a channel.
     */
    @Override
    public ObjectResponse<ParkInoutdevice> selectChannelInfo(String parkCode, String deviceNum) {
        return notProvided();
    }
}
