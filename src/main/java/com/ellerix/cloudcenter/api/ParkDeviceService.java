/*
 * Declares park device and log operations. They cover call-log counting, listing and adding,
 * channel and device alarm queries, and device lookups by park, type, channel, region, user or
 * serial number. They also cover device add and update, status changes and reports, and token
 * updates. Count and list calls share one request type (QueryCallLogRequest or
 * QueryDeviceRequest), so a page and its count can be fetched with the same filters.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.CallLogRequest;
import com.ellerix.cloudcenter.api.request.QueryCallLogRequest;
import com.ellerix.cloudcenter.api.request.QueryDeviceRequest;
import com.ellerix.cloudcenter.api.response.ChannelAlarmDto;
import com.ellerix.cloudcenter.api.response.ParkCallLogDto;
import com.ellerix.cloudcenter.api.response.ParkDeviceDto;
import com.ellerix.cloudcenter.domain.device.ParkDevice;
import com.ellerix.cloudcenter.domain.device.ParkDevrecord;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;
import java.util.Map;

/**
 * @Description 停车场，设备，日志服务
 */
public interface ParkDeviceService {

    ObjectResponse countCallLogList(QueryCallLogRequest request);

    ObjectResponse<List<ParkCallLogDto>> getCallLogList(QueryCallLogRequest request);

    ObjectResponse addCallLog(CallLogRequest request);

    ObjectResponse<List<ChannelAlarmDto>> getChannelAlarm(String parkCode);

    /**
     * Takes no arguments, so the call is not scoped to a park or device.
     */
    ObjectResponse enDeviceStatus();

    ObjectResponse operation(String orderNum, Long parkId);

    ObjectResponse<Map<String, Object>> countDeviceAlarmList(QueryDeviceRequest request);

    ObjectResponse<List<ParkDevrecord>> getDeviceAlarmList(QueryDeviceRequest request);

    ObjectResponse<List<ParkDeviceDto>> getDeviceList(QueryDeviceRequest request);

    /**
     * Type is a primitive int here, while getDeviceListByParkIdAndType takes a boxed Integer
     * payType.
     */
    ObjectResponse<List<ParkDevice>> getDeviceListByType(Long parkId, int type);

    ObjectResponse<ParkDeviceDto> getDeviceDetail(String channelId, Integer regionId);

    /**
     * Carries an Integer status and a Long status1 alongside a cause string for the given park and
     * device number.
     */
    ObjectResponse modifyStatus(Long parkId, String deviceNum, Integer status, String cause, Long status1);

    /**
     * Takes a list of string maps, so several entries can be passed in one call, with keys set by
     * the caller.
     */
    ObjectResponse updateAccessToken(List<Map<String, String>> mapList);

    ObjectResponse<List<ParkDevice>> getDeviceListByParkIdAndType(Long parkId, Integer payType);

    /**
     * Its second argument is declared as Integer payType, matching the signature of
     * getDeviceListByParkIdAndType.
     */
    ObjectResponse<List<ParkDevice>> getDeviceListByChannelId(Long parkId, Integer payType);

    /**
     * This lookup and the one below are parallel: one is scoped by channel id and the other by
     * region id, and each takes a primitive int deviceType.
     */
    ObjectResponse<List<ParkDevice>> getDeviceListByParkChannelId(Long parkId, Integer channleId, int deviceType);

    ObjectResponse<List<ParkDevice>> getDeviceListByParkRegionId(Long parkId, Integer regionId, int deviceType);

    /**
     * Identifies the device by number alone, with normalStatus and retryNum integers and no park
     * id.
     */
    ObjectResponse reportDeviceStatus(String deviceNum, Integer normalStatus, Integer retryNum);

    ObjectResponse<List<ParkDeviceDto>> getUserDeviceList(QueryDeviceRequest request);

    ObjectResponse<List<ParkDeviceDto>> countUserDeviceList(QueryDeviceRequest request);

    ObjectResponse<List<ParkDeviceDto>> getDeviceByUser(Integer userId, Integer parkId);

    ObjectResponse<List<ParkDevice>> getDeviceByParkChannel(Long parkId, Long channelId);

    /**
     * Takes a String enable with the park id and returns a single device rather than a list.
     */
    ObjectResponse<ParkDevice> getDeviceByParkIdDevice(Long parkId, String enable);

    ObjectResponse<ParkDevice> getDeviceBySerialNumber(String serialNumber);

    ObjectResponse<List<ParkDevice>> getDeviceByChannel(Long channelId, String carNumber, Integer parkId);

    ObjectResponse addDevice(ParkDevice device);

    ObjectResponse updateDevice(ParkDevice node);

    /**
     * Looks up by park code and device number and returns a ParkInoutdevice rather than a
     * ParkDevice.
     */
    ObjectResponse<ParkInoutdevice> selectChannelInfo(String parkCode, String deviceNum);

    /**
     * 刷新该视频设备的取流 token, 存入 Redis "<deviceNo>-<parkId>".
     */
    ObjectResponse updateConsoleTokenForRedis(ParkDevice parkDevice);
}
