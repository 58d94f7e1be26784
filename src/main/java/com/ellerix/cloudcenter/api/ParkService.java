/*
 * Declares the park-level lookups: regions, channels (ParkInoutdevice), configuration, free space
 * and free time, plate signs, the organization tree, park lists and dictionary items. It also
 * declares a few writes, such as adding a plate sign and saving an opening record. Almost all
 * methods wrap their result in ObjectResponse; isFullNoEnter and getFreeTimeByBillId return plain
 * values instead.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.OpeningDtoRequest;
import com.ellerix.cloudcenter.api.response.AisleDto;
import com.ellerix.cloudcenter.api.response.DictionaryItemDto;
import com.ellerix.cloudcenter.api.response.OrganizationTreeDto;
import com.ellerix.cloudcenter.api.response.ParkAreaDetailDto;
import com.ellerix.cloudcenter.api.response.ParkDto;
import com.ellerix.cloudcenter.api.response.ParkPlotsDto;
import com.ellerix.cloudcenter.api.response.PassWayDto;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.park.ParkFreespace;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.cloudcenter.domain.park.ParkRegion;
import com.ellerix.cloudcenter.domain.park.ParkSignPlate;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;

public interface ParkService {

    ObjectResponse<List<ParkRegion>> selectRegionById(Long parkId);

    ObjectResponse<ParkRegion> getParkRegionById(Long id);

    ObjectResponse addPlateSign(ParkSignPlate parkSignPlate);

    ObjectResponse<ParkSignPlate> selectPlateSign(String parkCode, String plateNum);

    ObjectResponse<List<PassWayDto>> getUserDefultAisle(Integer userId);

    ObjectResponse<List<ParkDto>> selectParkByname(String name);

    /**
     * id and type are primitive ints and cannot be null, while userId is a nullable Integer.
     */
    ObjectResponse<List<PassWayDto>> getPassageWayInfo(int id, int type, Integer userId);

    ObjectResponse<List<OrganizationTreeDto>> selectOrganizationTree(Integer userId);

    ObjectResponse<Park> findByParkId(Long parkId);

    ObjectResponse<Park> findByParkCode(String parkCode);

    /**
     * Returns the free count as a Long, found by park code rather than park id.
     */
    ObjectResponse<Long> getFreeByParkCode(String parkCode);

    ObjectResponse<Boolean> reportParkInfo();

    ObjectResponse<ParkPlotsDto> countParkPlots(String parkIdList);

    ObjectResponse<List<ParkAreaDetailDto>> countParkPlotsByArea(String parkIdList);

    /**
     * Two overloads; the second narrows the same user's park list with an extra key string.
     */
    ObjectResponse<List<ParkDto>> getParkList(Integer userId);

    ObjectResponse<List<ParkDto>> getParkList(Integer userId, String key);

    ObjectResponse<List<AisleDto>> getAisleList(String parkCode, Integer type);

    ObjectResponse<List<ParkInoutdevice>> getChannelByType(Long parkId, Integer type);

    ObjectResponse<List<ParkInoutdevice>> getAllChannel(Long parkId);

    /**
     * Finds a channel by serial number; getInOutDeviceByCode finds one by channel id string, and
     * getInoutDeviceById finds one by record id.
     */
    ObjectResponse<ParkInoutdevice> getChannelInfo(Long parkId, String serialNumber);

    /**
     * Two overloads return the same ParkConfig type, one keyed by park id and one by park code.
     */
    ObjectResponse<ParkConfig> getParkConfig(Long parkId);

    ObjectResponse<ParkConfig> getParkConfig(String parkCode);

    ObjectResponse<Park> getAllParkInfo(Long parkId);

    ObjectResponse<ParkInoutdevice> getInoutDeviceById(Long id);

    ObjectResponse<Integer> getFreeTime(Long parkId);

    ObjectResponse<ParkInoutdevice> getInOutDeviceByCode(Long parkId, String channelId);

    ObjectResponse saveOpeningRecord(OpeningDtoRequest request);

    ObjectResponse<String> selectGroupPayType(String parkCode);

    /**
     * type is a primitive int here, so callers must always pass a value.
     */
    ObjectResponse<List<Park>> parkListByType(int type);

    /**
     * Returns the full-and-no-pass answer wrapped in ObjectResponse; isFullNoEnter below answers a
     * similar question unwrapped.
     */
    ObjectResponse<Boolean> isFullNoPass(Long parkId);

    ObjectResponse<ParkFreespace> getParkSpace(Long parkId);

    ObjectResponse<List<DictionaryItemDto>> getDicItemList(Integer type);

    ObjectResponse<List<ParkInoutdevice>> getInoutByParkId(Long parkId);

    /**
     * Returns a bare boolean, and the caller supplies the current free-space count as a primitive
     * int instead of the method looking it up.
     */
    boolean isFullNoEnter(Long parkId, int freeSpace);

    /**
     * Returns a bare Integer looked up by bill id, so the caller receives no ObjectResponse status
     * code.
     */
    Integer getFreeTimeByBillId(Integer billId);
}

