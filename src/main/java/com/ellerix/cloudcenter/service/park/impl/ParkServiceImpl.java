/*
 * Answers park, lane, device and fee queries for the cloud center by reading DAOs and wrapping the
 * results in ObjectResponse values, with misses reported either as a "404" error response or as
 * ERROR_404. Every lane listing passes through setResponse, which joins each lane with its park
 * and its bound devices, collects the types of devices whose status is not 1, and starts a
 * background token refresh through ParkDeviceService when Redis holds no token for a video device.
 * User scoping reads comma-separated park and organization id strings from ParkDao, or id lists
 * from SaasUserDao, and expands institutions to the parks under them. Free-time lookups follow a
 * charge config's bill type to one of three charge rule tables. The writes upsert plate-signing
 * and default-lane rows and insert gate opening records.
 */
package com.ellerix.cloudcenter.service.park.impl;

import cn.hutool.core.thread.ThreadUtil;

import com.github.pagehelper.util.StringUtil;
import com.google.common.collect.Lists;
import com.ellerix.cloudcenter.api.ParkDeviceService;
import com.ellerix.cloudcenter.api.ParkService;
import com.ellerix.cloudcenter.api.request.OpeningDtoRequest;
import com.ellerix.cloudcenter.api.response.AisleDto;
import com.ellerix.cloudcenter.api.response.DictionaryItemDto;
import com.ellerix.cloudcenter.api.response.OrganizationTreeDto;
import com.ellerix.cloudcenter.api.response.ParkAreaDetailDto;
import com.ellerix.cloudcenter.api.response.ParkDto;
import com.ellerix.cloudcenter.api.response.ParkPlotsDto;
import com.ellerix.cloudcenter.api.response.PassWayDto;
import com.ellerix.cloudcenter.dao.charge.Charge24chargeDao;
import com.ellerix.cloudcenter.dao.charge.ChargeDaynightDao;
import com.ellerix.cloudcenter.dao.charge.ChargeNaturaldayDao;
import com.ellerix.cloudcenter.dao.device.ParkDeviceDao;
import com.ellerix.cloudcenter.dao.dictionary.DictionaryItemDao;
import com.ellerix.cloudcenter.dao.park.OpeningDao;
import com.ellerix.cloudcenter.dao.park.ParkChargeconfigDao;
import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.dao.park.ParkFreespaceDao;
import com.ellerix.cloudcenter.dao.park.ParkInoutdeviceDao;
import com.ellerix.cloudcenter.dao.park.ParkSignPlateDao;
import com.ellerix.cloudcenter.dao.park.RegionDao;
import com.ellerix.cloudcenter.dao.user.SaasUserDao;
import com.ellerix.cloudcenter.dao.user.UserDefultAisleDao;
import com.ellerix.cloudcenter.domain.charge.Charge24charge;
import com.ellerix.cloudcenter.domain.charge.ChargeDaynight;
import com.ellerix.cloudcenter.domain.charge.ChargeNaturalday;
import com.ellerix.cloudcenter.domain.device.ParkDevice;
import com.ellerix.cloudcenter.domain.dictionary.DictionaryItem;
import com.ellerix.cloudcenter.domain.park.Opening;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkChargeconfig;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.park.ParkFreespace;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.cloudcenter.domain.park.ParkRegion;
import com.ellerix.cloudcenter.domain.park.ParkSignPlate;
import com.ellerix.cloudcenter.domain.user.UserDefultAisle;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.commonbase.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.http.util.TextUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * 车场信息实现类
 */
@Slf4j
@Service("parkService")
public class ParkServiceImpl implements ParkService {

    @Autowired
    private ParkDao parkDao;

    @Autowired
    private ParkConfigDao parkConfigDao;

    @Autowired
    private SaasUserDao saasUserDao;
    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;

    @Autowired
    private ChargeDaynightDao chargeDaynightDao;

    @Autowired
    private ChargeNaturaldayDao chargeNaturaldayDao;

    @Autowired
    private Charge24chargeDao charge24chargeDao;

    @Autowired
    private ParkDeviceDao parkDeviceDao;

    @Autowired
    private OpeningDao openingDao;

    @Autowired
    private DictionaryItemDao dictionaryItemDao;

    @Autowired
    private UserDefultAisleDao userDefultAisleDao;

    @Autowired
    private RegionDao regionDao;

    @Autowired
    private ParkSignPlateDao parkSignPlateDao;
    /**
     * Read only in setResponse, to check whether a console token is cached under the key
     * deviceNo-parkId.
     */
    @Autowired
    private StringRedisTemplate redisTemplate;
    /**
     * Called on a background thread from setResponse to refresh a missing console token; the
     * response does not wait for it.
     */
    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ParkFreespaceDao parkFreespaceDao;
    @Autowired
    private ParkChargeconfigDao parkChargeconfigDao;

    /**
     * The region list is returned as the DAO gives it, so an empty list is still a success.
     */
    @Override
    public ObjectResponse<List<ParkRegion>> selectRegionById(Long parkId){
        List<ParkRegion> parkRegions = regionDao.selectByParkid(parkId);
        return ResponseUtils.returnSuccessResponse(parkRegions);
    }

    @Override
    public ObjectResponse<ParkRegion> getParkRegionById(Long id){
        ParkRegion parkRegion = regionDao.load(id);
        if(parkRegion!=null){
            return ResponseUtils.returnSuccessResponse(parkRegion);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Upserts a plate-signing record and is idempotent on requestId: if a record for the same
     * request is already stored, the method returns success and changes nothing. Otherwise it
     * looks for a record with the same parkCode and plateNum. If one exists, only noSense,
     * departurePay and moneyLimit are copied onto it, and its other stored fields are kept. If
     * none exists, the whole input is inserted.
     */
    @Override
    public ObjectResponse addPlateSign(ParkSignPlate parkSignPlate){

        try{
            ParkSignPlate parkSignPlate1 = parkSignPlateDao.selectByRequestId(parkSignPlate.getRequestId());

            if(Objects.nonNull(parkSignPlate1)){
                return ResponseUtils.returnSuccessResponse();
            }

            ParkSignPlate parkSignPlate2 = parkSignPlateDao.selectByPalteNum(parkSignPlate.getParkCode(),parkSignPlate.getPlateNum());

            if(Objects.nonNull(parkSignPlate2)){
                parkSignPlate2.setNoSense(parkSignPlate.getNoSense());
                parkSignPlate2.setDeparturePay(parkSignPlate.getDeparturePay());
                parkSignPlate2.setMoneyLimit(parkSignPlate.getMoneyLimit());
                parkSignPlateDao.update(parkSignPlate2);
            }else {
                parkSignPlateDao.insert(parkSignPlate);
            }

        } catch (Exception e) {
            // An exception from any of the lookups or writes is logged together with the input and
            // becomes a "500" error response instead of propagating.
            log.error("处理失败: {}. parkSignPlate[{}]", e.getMessage(), parkSignPlate, e);
            return ResponseUtils.returnErrorResponse("500");
        }


        return ResponseUtils.returnSuccessResponse();
    }

    /**
     * Uses the same parkCode and plateNum pair that addPlateSign uses to choose between update and
     * insert.
     */
    @Override
    public ObjectResponse<ParkSignPlate> selectPlateSign(String parkCode,String plateNum){
        ParkSignPlate parkSignPlate = parkSignPlateDao.selectByPalteNum(parkCode, plateNum);
        if(Objects.nonNull(parkSignPlate)){
            return ResponseUtils.returnSuccessResponse(parkSignPlate);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Keeps one default-lane row per user. It inserts a row with a create time or updates the code
     * and update time of the existing one. aisleCode is stored as given and may hold several lane
     * codes joined by commas, which getUserDefultAisle splits. A write count of 0 gives a "500"
     * error.
     */
    public ObjectResponse modifyUserDefultAisle(String aisleCode,Integer userId){
        UserDefultAisle userDefultAisle = userDefultAisleDao.selectByUserId(userId);
        int update;
        if(Objects.isNull(userDefultAisle)){
            UserDefultAisle userDefultAisle1 = new UserDefultAisle();
            userDefultAisle1.setAisleCode(aisleCode);
            userDefultAisle1.setUserId(userId);
            userDefultAisle1.setCreateTime(new Date());
            update = userDefultAisleDao.insert(userDefultAisle1);
        }else {
            userDefultAisle.setAisleCode(aisleCode);
            userDefultAisle.setUpdateTime(new Date());
            update = userDefultAisleDao.update(userDefultAisle);
        }
        if(update>0){
            return ResponseUtils.returnSuccessResponse();
        }
        return ResponseUtils.returnErrorResponse("500");
    }

    /**
     * Turns the user's stored comma-separated lane codes into lanes and renders them through
     * setResponse. For example, "A1,A2,A9" with no lane for A9 yields two PassWayDto entries. A
     * missing row or an empty code string gives a success with an empty list.
     */
    @Override
    public ObjectResponse<List<PassWayDto>> getUserDefultAisle(Integer userId) {
        UserDefultAisle userDefultAisle = userDefultAisleDao.selectByUserId(userId);
        List<ParkInoutdevice> parkInoutdevices=new ArrayList<ParkInoutdevice>();
        if(!Objects.isNull(userDefultAisle)){
            String aisleCode = userDefultAisle.getAisleCode();
            if(StringUtil.isNotEmpty(aisleCode)){
                String[] split = aisleCode.split(",");
                for (int i=0;i<split.length;i++){
                    // null is passed for the park id, so only the lane code taken from the stored
                    // string is supplied to the lookup.
                    ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(null,split[i]);
                    if (parkInoutdevice != null) {
                        parkInoutdevices.add(parkInoutdevice);
                    }
                }
                // Both return paths build the same kind of response; this one simply exits once
                // the codes are processed.
                return ResponseUtils.returnSuccessResponse(setResponse(parkInoutdevices));
            }

        }
        return ResponseUtils.returnSuccessResponse(setResponse(parkInoutdevices));
    }

    /**
     *  根据vid 查询车道信息
     * @param vid
     * @return
     */
    public ObjectResponse<PassWayDto> findWayDetailByvid(String vid){
        // Returns success on every path. The PassWayDto stays empty when no device matches vid;
        // otherwise it is filled from the first matching device only.
        PassWayDto p = new PassWayDto();
        List<ParkDevice> parkDevices1 = parkDeviceDao.selectWayDetailByvid(vid);
        if(parkDevices1.size()>0){
            ParkDevice parkDevice = parkDevices1.get(0);
            // 设备绑定了车场
            Park park = parkDao.selectById(Long.valueOf(parkDevice.getParkId()));
            // 车道信息
            ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectById(Long.valueOf(parkDevice.getChannelId()));
            // If either the park or the lane row is missing, the dto is returned before any field
            // is set.
            if (park == null || parkInoutdevice == null) {
                return ResponseUtils.returnSuccessResponse(p);
            }
            p.setAisleCode(parkInoutdevice.getInandoutCode());
            p.setParkCode(park.getParkCode());
            p.setType(parkInoutdevice.getInandoutType());
            p.setAisleName(parkInoutdevice.getInandoutName());
            p.setParkName(park.getParkName());

            // Queries only video devices (type 6) with status 1 on this lane and takes the first
            // one's video URL; unlike setResponse, it does no token check.
            List<Integer>  status= new ArrayList<>();
            status.add(1);
            List<Integer> deviceType=new ArrayList<>();
            deviceType.add(6);
            List<String> inandoutCode= new ArrayList<>();
            inandoutCode.add(parkInoutdevice.getInandoutCode());
            List<ParkDevice> parkDevices = parkDeviceDao.selectDeviceList(parkInoutdevice.getParkId(), inandoutCode, status, deviceType);
            if(parkDevices.size()>0){
                p.setVideoUrl(parkDevices.get(0).getVideoUrl());
            }
        }
        return ResponseUtils.returnSuccessResponse(p);
    }

    /**
     * Each matching park becomes a ParkDto carrying only id, code and name; no match gives an
     * empty successful list.
     */
    @Override
    public ObjectResponse<List<ParkDto>> selectParkByname(String name) {
        List<ParkDto> rlist =new ArrayList<>();
        List<Park> parks = parkDao.selectByName(name);
        for (int i=0;i<parks.size();i++){
            ParkDto p = new ParkDto();
            Park park = parks.get(i);
            p.setId(park.getId());
            p.setParkCode(park.getParkCode());
            p.setParkName(park.getParkName());
            rlist.add(p);
        }
        return ResponseUtils.returnSuccessResponse(rlist);
    }

    /**
     * Builds one PassWayDto per lane, in input order, with one park query and one device query per
     * lane, so cost grows with the lane count. Devices of types 1, 4 and 6 with status 1 or 2 are
     * fetched. Type 1 fills status, ip and port; type 4 fills the voice device id; type 6 fills
     * the video status and URL. A later device of the same type overwrites an earlier one.
     */
    private List<PassWayDto> setResponse(List<ParkInoutdevice> parkInoutdevices){
        List<PassWayDto> rlist =new ArrayList<PassWayDto>();
        for (int i=0;i<parkInoutdevices.size();i++){
            ParkInoutdevice parkInoutdevice = parkInoutdevices.get(i);
            PassWayDto p=new PassWayDto();
            // 车道所属车场
            Park park = parkDao.selectById(parkInoutdevice.getParkId());
            p.setId(parkInoutdevice.getId());
            p.setParkCode(park.getParkCode());
            p.setParkName(park.getParkName());
            p.setType(parkInoutdevice.getInandoutType());
            p.setAisleCode(parkInoutdevice.getInandoutCode());
            p.setAisleName(parkInoutdevice.getInandoutName());
            List<Integer> status= new ArrayList<>();
            status.add(1);
            status.add(2);
            List<Integer> deviceType=new ArrayList<>();
            deviceType.add(4);
            deviceType.add(6);
            deviceType.add(1);
            List<String> inandoutCode= new ArrayList<>();
            inandoutCode.add(parkInoutdevice.getInandoutCode());
            // Collects, in device order, the type of each fetched device whose status is empty or
            // not 1. For example, a type 1 device at status 1, a type 4 at status 2 and a type 6
            // at status 2 give statusFail [4, 6].
            List<Integer> deviceFail = new ArrayList<>();
            // 车道下绑定的设备: 语音 4, 视频 6, 类型 1
            List<ParkDevice> parkDevices = parkDeviceDao.selectDeviceList(parkInoutdevice.getParkId(), inandoutCode, status, deviceType);
            for(int j=0;j<parkDevices.size();j++){
                ParkDevice parkDevice = parkDevices.get(j);
                if(parkDevice.getType()==1){
                    p.setStatus(parkDevice.getStatus());
                    p.setIp(parkDevice.getIp());
                    p.setPort(parkDevice.getPort());
                }
                if(parkDevice.getType()==4){
                    p.setVoiceDeviceId(parkDevice.getSerialNumber());
                }
                if(parkDevice.getType()==6){
                    p.setVStatus(parkDevice.getStatus());
                    p.setVideoUrl(parkDevice.getVideoUrl());
                    // 缓存中无 token 时异步刷新
                    String redisKey = String.format("%s-%s", parkDevice.getDeviceNo(), String.valueOf(parkInoutdevice.getParkId()));

                    // The key joins deviceNo and parkId with a hyphen, so device "CAM01" in park
                    // 12 gives "CAM01-12". When the cached value is null or empty, a refresh is
                    // handed to a hutool background thread and the dto is built without waiting.
                    // Each call that finds the cache empty starts its own refresh, and the token
                    // itself is never put on the dto.
                    String accessToken = redisTemplate.opsForValue().get(redisKey);
                    log.info("setResponse  >  {}", accessToken);
                    if (TextUtils.isEmpty(accessToken)) {
                        ThreadUtil.execute(() -> {
                            parkDeviceService.updateConsoleTokenForRedis(parkDevice);
                        });
                    }
                }
                // Checked for every fetched device, after its type-specific fields have been set.
                if(ObjectUtils.isEmpty(parkDevice.getStatus())||parkDevice.getStatus()!=1){
                    deviceFail.add(parkDevice.getType());
                }
            }
            p.setStatusFail(deviceFail);
            rlist.add(p);
        }
        return rlist;
    }

    /**
     * Lists lanes for an organization (type 1) or for a single park (type 2); any other type gives
     * an empty list. For type 1, parks under the institution are kept only if their id appears in
     * the user's comma-separated park id string. Type 2 loads the park's lanes without that user
     * check.
     */
    @Override
    public ObjectResponse<List<PassWayDto>> getPassageWayInfo(int id, int type,Integer userId) {
        // 类型 : 1机构 2车场
        List<ParkInoutdevice> parkInoutdevices =new ArrayList<>();
        String parkids = parkDao.selectParkOrgByUserId(userId,2);
        // Ids are matched by string equality below, so each entry must read exactly as
        // String.valueOf(park.getId()) renders it, with no spaces.
        String[] userpark = parkids.split(",");
        // 为机构
        if(type==1){
            String integers = parkDao.selectInstitutionIdsByPid(id);
            // Every "$," token is removed before splitting, so "3,$,5,8" becomes "3,5,8" and then
            // the ids 3, 5 and 8.
            String idStrs = integers.replace("$,","");
            String[] split = idStrs.split(",");
            List list = Arrays.asList(split);
            List<Park> parkList= parkDao.selectByInstitutionIds(list);
            // A nested linear scan checks each park against every entry of the user's park id
            // array.
            for (int i=0;i<parkList.size();i++){
                Park park = parkList.get(i);
                for (int j=0;j<userpark.length;j++){
                    if(userpark[j].equals(String.valueOf(park.getId()))){
                        parkInoutdevices.addAll(parkInoutdeviceDao.selectByParkId(park.getId()));
                    }
                }
            }
        }else if(type==2){
            parkInoutdevices=parkInoutdeviceDao.selectByParkId(Long.valueOf(id));
        }
        return ResponseUtils.returnSuccessResponse(setResponse(parkInoutdevices));
    }

    /**
     * 将企业和车场通过机构联系在一起
     * @param userId
     * @return
     */
    @Override
    public ObjectResponse<List<OrganizationTreeDto>> selectOrganizationTree(Integer userId) {
        // Builds a flat list for an organization tree from the user's parks plus the organizations
        // above them. For each park whose parent id (getPId) is not among the user's own
        // organizations, the parent is looked up in the full organization list and added. Because
        // olist1 grows as this runs, a second park under the same parent finds it already there
        // and does not add it again. Only direct parents are added, not higher ancestors. The
        // result is sorted by OrganizationTreeDto's natural ordering.
        List<OrganizationTreeDto> olist1=new ArrayList<>();
        String parkids = parkDao.selectParkOrgByUserId(userId,2);
        String orgids = parkDao.selectParkOrgByUserId(userId,1);
        // 用户关联车场的详细信息
        List<OrganizationTreeDto> plist = parkDao.selectParksDetails(parkids);
        // With no organization ids, olist1 stays empty, so every park's parent comes from the full
        // organization list.
        if(!StringUtils.isEmpty(orgids)){
            olist1 =  parkDao.selectOrganizDetails(orgids);
        }
        List<OrganizationTreeDto> orgList = parkDao.selectAllOrganiz();
        for(int i=0;i<plist.size();i++){
            int pId = plist.get(i).getPId();
            boolean key=true;
            for (int j=0;j<olist1.size();j++) {
                // Organization ids are strings and are parsed with Integer.valueOf before
                // comparing, so a non-numeric id throws NumberFormatException.
                if(pId==Integer.valueOf(olist1.get(j).getId())){
                    key=false;
                    break;
                }
            }
            if(key){
                for (int j=0;j<orgList.size();j++){
                    OrganizationTreeDto organizationTreeDto = orgList.get(j);
                    if(Integer.valueOf(organizationTreeDto.getId())==pId){
                        olist1.add(organizationTreeDto);
                    }
                }
            }
        }
        // Parks are appended after the organizations, and the sort then reorders the whole
        // combined list.
        olist1.addAll(plist);
        Collections.sort(olist1);
        return ResponseUtils.returnSuccessResponse(olist1);
    }

    /**
     * 根据ParkId 获取车场信息
     *
     * @param parkId
     * @return
     */
    @Override
    public ObjectResponse<Park> findByParkId(Long parkId) {
        // Same lookup as getAllParkInfo, but it answers through ResponseUtils and logs the miss.
        Park park = parkDao.selectById(parkId);
        if (park != null) {
            return ResponseUtils.returnSuccessResponse(park);
        }
        log.info("[车场信息查询]根据parkId未找到车场信息. parkId[{}]", parkId);
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 根据parkCode 获取车场信息
     *
     * @param parkCode
     * @return
     */
    @Override
    public ObjectResponse<Park> findByParkCode(String parkCode) {
        Park park = parkDao.selectByCode(parkCode);
        if(park!=null){
            return ResponseUtils.returnSuccessResponse(park);
        }
        log.info("[车场信息查询]根据parkCode未找到车场信息. parkCode[{}]", parkCode);
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 根据 parkCode获取车场免费时长
     *
     * @param parkCode
     * @return
     */
    @Override
    public ObjectResponse<Long> getFreeByParkCode(String parkCode) {
        // Reads the free time directly from the park config by code, whereas getFreeTime derives
        // it from the default charge rule.
        Long freeTime = parkConfigDao.selectFreeTimeByParkCode(parkCode);
        if(freeTime!=null){
            return ResponseUtils.returnSuccessResponse(freeTime);
        }
        return ResponseUtils.returnErrorResponse("404");
    }



    @Override
    public ObjectResponse<Boolean> reportParkInfo() {
        return null;
    }

    /**
     * 根据车场id列表 统计车场车位
     *
     * @param parkIdList
     * @return
     */
    @Override
    public ObjectResponse<ParkPlotsDto> countParkPlots(String parkIdList) {
        // parkIdList is handed to the DAO as one string and is not parsed here.
        ParkPlotsDto parkPlotsDto = parkDao.countParkPlots(parkIdList);
        if(parkPlotsDto!=null){
            return ResponseUtils.returnSuccessResponse(parkPlotsDto);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 根据车场id列表 按区域统计车场车位
     */
    @Override
    public ObjectResponse<List<ParkAreaDetailDto>> countParkPlotsByArea(String parkIdList) {
        // Only a null result is an error; an empty list is returned as a success.
        List<ParkAreaDetailDto> parkAreaDetailDtos = parkDao.countParkPlotsByArea(parkIdList);
        if(parkAreaDetailDtos!=null){
            return ResponseUtils.returnSuccessResponse(parkAreaDetailDtos);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 获取车场列表
     *
     * @param userId
     * @return
     */
    @Override
    public ObjectResponse<List<ParkDto>> getParkList(Integer userId) {
        // Delegates with a null name filter.
        return getParkList(userId, null);
    }

    /**
     * 根据车场名称查询车场列表
     *
     * @param userId
     * @param key
     * @return
     */
    @Override
    public ObjectResponse<List<ParkDto>> getParkList(Integer userId, String key) {

        // Combines the parks assigned directly to the user with those under the user's
        // institutions. The institution ids are first expanded by selectAllInstitutionIdsByIds,
        // and the name filter key is applied both when collecting institution parks and in the
        // final query. A user with neither kind of park gets ERROR_404.
        List<Long> institutionIds = saasUserDao.selectInstitutionIdsByUserId(userId);
        List<Long> parkIds = saasUserDao.selectParkIdsByUserId(userId);

        // Replaced with a new list so that addAll below has a list to add to when the DAO returns
        // null or an empty list.
        if (CollectionUtils.isEmpty(parkIds)) {
            parkIds = Lists.newArrayList();
        }
        //查询机构下车场
        if (!CollectionUtils.isEmpty(institutionIds)) {

            List<Long> allInstitutionIds = saasUserDao.selectAllInstitutionIdsByIds(institutionIds);

            List<Park> parks = parkDao.selectByInstitutionIdsAndName(allInstitutionIds, key);

            if (!CollectionUtils.isEmpty(parks)) {
                List<Long> newParkIds = parks.stream().map(Park::getId).collect(Collectors.toList());
                // A park that is both assigned directly and under an institution appears twice in
                // parkIds, and the final query receives both entries.
                parkIds. addAll(newParkIds);
            }
        }

        if (CollectionUtils.isEmpty(parkIds)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }

        // The output holds only the parks this query returns for the collected ids, filtered again
        // by key.
        List<Park> parks = parkDao.selectByParkIdsAndParkName(parkIds, key);

        List<ParkDto> parkDtos = Lists.newArrayList();
        parks.forEach(park -> {
            ParkDto parkDto = new ParkDto();
            parkDto.setId(park.getId());
            parkDto.setParkCode(park.getParkCode());
            parkDto.setParkName(park.getParkName());
            parkDtos.add(parkDto);
        });
        return ResultTools.success(parkDtos);
    }

    /**
     * 获取车道列表
     *
     * @param parkCode
     * @param type
     * @return
     */
    @Override
    public ObjectResponse<List<AisleDto>> getAisleList(String parkCode, Integer type) {

        // An unknown parkCode and a park with no lanes of the given type both answer ERROR_404, so
        // the code alone cannot tell the two cases apart.
        Park park = parkDao.selectByCode(parkCode);
        if (park == null) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        List<ParkInoutdevice> parkInoutdevices = parkInoutdeviceDao.selectByParkIdAndType(park.getId(), type);
        if (CollectionUtils.isEmpty(parkInoutdevices)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }

        List<AisleDto> aisleDtos = Lists.newArrayList();
        parkInoutdevices.forEach(parkInoutdevice -> {
            AisleDto aisleDto = new AisleDto();
            aisleDto.setId(parkInoutdevice.getId());
            aisleDto.setAisleCode(parkInoutdevice.getInandoutCode());
            aisleDto.setAisleName(parkInoutdevice.getInandoutName());
            aisleDtos.add(aisleDto);
        });
        return ResultTools.success(aisleDtos);
    }

    /**
     * 获取车道
     *
     * @param parkId
     * @param type
     * @return
     */
    @Override
    public ObjectResponse<List<ParkInoutdevice>> getChannelByType(Long parkId, Integer type) {

        // Misses are answered through ResultTools with ERROR_404, while hits go through
        // ResponseUtils.
        List<ParkInoutdevice> parkInoutdevices = parkInoutdeviceDao.selectByParkIdAndType(parkId, type);
        if (CollectionUtils.isEmpty(parkInoutdevices)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }

        return ResponseUtils.returnSuccessResponse(parkInoutdevices);
    }

    /**
     * 获取车场下全部车道
     *
     * @param parkId
     * @return
     */
    @Override
    public ObjectResponse<List<ParkInoutdevice>> getAllChannel(Long parkId) {

        List<ParkInoutdevice> parkInoutdevices = parkInoutdeviceDao.selectAll(parkId);
        if (CollectionUtils.isEmpty(parkInoutdevices)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }

        return ResponseUtils.returnSuccessResponse(parkInoutdevices);
    }

    /**
     * 获取车道详情
     *
     * @param parkId
     * @param serialNumber
     * @return
     */
    @Override
    public ObjectResponse<ParkInoutdevice> getChannelInfo(Long parkId, String serialNumber) {

        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectBySerialNumber(parkId, serialNumber);
        if (parkInoutdevice == null) {
            return ResponseUtils.returnErrorResponse("404");
        }

        return ResponseUtils.returnSuccessResponse(parkInoutdevice);
    }

    /**
     * 根据parkId 获取车场配置信息
     *
     * @param parkId
     * @return
     */
    @Override
    public ObjectResponse<ParkConfig> getParkConfig(Long parkId) {
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        if (parkConfig != null) {
            return ResponseUtils.returnSuccessResponse(parkConfig);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 根据 parkCode 获取车场配置信息
     *
     * @param parkCode
     * @return
     */
    @Override
    public ObjectResponse<ParkConfig> getParkConfig(String parkCode) {
        ParkConfig parkConfig = parkConfigDao.selectByParkCode(parkCode);
        if (parkConfig != null) {
            return ResponseUtils.returnSuccessResponse(parkConfig);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 获取车场信息
     *
     * @param parkId
     * @return
     */
    @Override
    public ObjectResponse<Park> getAllParkInfo(Long parkId) {

        // Same lookup as findByParkId, but answered through ResultTools and without logging the
        // miss.
        Park park = parkDao.selectById(parkId);
        if (Objects.nonNull(park)) {
            return ResultTools.success(park);
        }

        return ResultTools.fail(CodeConstantsEnum.ERROR_404);
    }

    /**
     * 根据 id 获取车道信息
     *
     * @param id 数据库表主键id
     * @return
     */
    @Override
    public ObjectResponse<ParkInoutdevice> getInoutDeviceById(Long id) {
        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectById(id);
        if (parkInoutdevice != null) {
            return ResponseUtils.returnSuccessResponse(parkInoutdevice);
        }
        return ResponseUtils.returnErrorResponse("404");
    }


    /**
     * 根据车场 id 获取车场免费时长
     *
     * @param parkId
     * @return
     */
    @Override
    public ObjectResponse<Integer> getFreeTime(Long parkId) {

        // Always a success: a missing rule, an unknown bill type or a null free time all come back
        // as 0.
        Integer freeTime = getFreeTimeLocal(parkId);

        return ResponseUtils.returnSuccessResponse(freeTime == null ? 0 : freeTime);
    }

    /**
     * 根据 车场id 获取车道信息
     *
     * @param parkId
     * @param channelId
     * @return
     */
    @Override
    public ObjectResponse<ParkInoutdevice> getInOutDeviceByCode(Long parkId, String channelId) {
        // channelId is the lane code given to selectByCode, the same lookup that saveOpeningRecord
        // uses with the park's id.
        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, channelId);
        if (parkInoutdevice != null) {
            return ResponseUtils.returnSuccessResponse(parkInoutdevice);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    @Override
    public ObjectResponse saveOpeningRecord(OpeningDtoRequest request) {
        // Records a gate opening against the lane found by parkCode and aisleCode; an unknown lane
        // gives ERROR_404. Any exception raised by the lookups, the value conversions or the
        // insert is logged with the request and answered with ERROR.
        try {
            Park park = parkDao.selectByCode(request.getParkCode());
            ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(park.getId(), request.getAisleCode());
            if (parkInoutdevice == null) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }

            Opening opening = new Opening();
            // recordType is stored in both switchType and gateType.
            opening.setSwitchType(request.getRecordType());
            opening.setParkId(park.getId().intValue());
            opening.setChannelId(parkInoutdevice.getId().toString());
            opening.setGatepos(parkInoutdevice.getInandoutName());
            // Values with 13 or more digits are taken as milliseconds and shorter ones as seconds.
            // For example, 1700000000 (10 digits) becomes 1700000000000 ms, while 1700000000123 is
            // used as is.
            long executeTime = String.valueOf(request.getExecuteTime()).length() >= 13 ?
                    request.getExecuteTime().longValue() : request.getExecuteTime().longValue() * 1000L;
            opening.setIssuedTm(new Date(executeTime));
            opening.setCreateTime(new Date());
            // A missing sourcegate defaults to 2, and a missing reason type below defaults to 3.
            opening.setSourcegate(request.getSourcegate() == null ? 2 : request.getSourcegate());
            opening.setPlateNum(request.getPlateNum());
            opening.setOrderNum(request.getOrderNum());
            opening.setGateType(request.getRecordType());
            opening.setGatephoto(request.getImgUrl());
            opening.setOperAccount(request.getOperAccount());
            if (request.getReasonType() != null) {
                opening.setReason(request.getReasonType());
            } else {
                opening.setReason(3);
            }
            openingDao.insert(opening);

            return ResultTools.success();

        } catch (Exception e) {
            log.error("处理失败: {}. request[{}]", e.getMessage(), request, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }

    }

    @Override
    public ObjectResponse<String> selectGroupPayType(String parkCode){
        // Returns the park config's ePayment only when isEpayment is exactly 1. No config, a null
        // flag or any other flag value gives ERROR_2006, and an unknown parkCode gives ERROR_404.
        Park park = parkDao.selectByCode(parkCode);
        if(park==null){
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        ParkConfig parkConfig = parkConfigDao.selectByParkId(park.getId());
        if(parkConfig!=null&&parkConfig.getIsEpayment()!=null&&parkConfig.getIsEpayment()==1){
            return ResultTools.success(parkConfig.getEPayment());
        }

        return ResultTools.fail(CodeConstantsEnum.ERROR_2006);
    }

    @Override
    public ObjectResponse<List<Park>> parkListByType(int type){
        // Only a null list is an error; an empty list is a success.
        List<Park> parks = parkDao.selectListByType(type);

        if(parks!=null){
            return ResponseUtils.returnSuccessResponse(parks);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 判断是否满位禁入
     * @param parkId
     * @return
     */
    @Override
    public ObjectResponse<Boolean> isFullNoPass(Long parkId) {
        // The park counts as full only when full-entry forbidding is on (flag 1) and the
        // configured threshold is at least the current free space. For example, a threshold of 5
        // with 3 free spaces gives true, and with 6 free spaces gives false. With the flag off, no
        // config or no threshold, the answer is false; only a missing free-space row is an error.
        ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(parkId);
        if (parkFreespace == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        int freeSpace = parkFreespace.getFreeSpace();
        boolean isFull = false;
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        if (parkConfig != null && parkConfig.getIsFullForbidenter() != null
                && parkConfig.getIsFullForbidenter() == 1) {
            Integer fullEmptynum = parkConfig.getFullEmptynum();
            if (fullEmptynum != null && fullEmptynum>=freeSpace) {
                isFull = true;
            }
        }
        return ResponseUtils.returnSuccessResponse(isFull);
    }

    @Override
    public ObjectResponse<ParkFreespace> getParkSpace(Long parkId) {
        ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(parkId);
        if (parkFreespace == null){
            return ResponseUtils.returnErrorResponse("404");
        }else {
            return ResponseUtils.returnSuccessResponse(parkFreespace);
        }

    }

    /**
     * 根据字典类型查询字典项
     *
     * @param type
     * @return
     */
    @Override
    public ObjectResponse<List<DictionaryItemDto>> getDicItemList(Integer type) {

        // Copies only each item's value and text. An empty result gives ERROR_404, and a caught
        // exception is logged and falls through to the ERROR response below.
        try {
            List<DictionaryItem> dictionaryItems = dictionaryItemDao.selectByDictionaryType(type);
            if (CollectionUtils.isEmpty(dictionaryItems)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }

            List<DictionaryItemDto> reasons = Lists.newArrayList();
            dictionaryItems.forEach(dictionaryItem -> {
                DictionaryItemDto dictionaryItemDto = new DictionaryItemDto();
                dictionaryItemDto.setValue(dictionaryItem.getValue());
                dictionaryItemDto.setText(dictionaryItem.getText());
                reasons.add(dictionaryItemDto);
            });
            return ResultTools.success(reasons);

        } catch (Exception e) {
            log.error("[字典类型获取]处理失败: {}. type[{}]", e.getMessage(), type, e );
        }
        return ResultTools.fail(CodeConstantsEnum.ERROR);
    }

    /**
     * 根据车场id获取所有车道信息
     *
     * @param parkId 车场id
     * @return
     */
    @Override
    public ObjectResponse<List<ParkInoutdevice>> getInoutByParkId(Long parkId) {
        // An empty lane list is ERROR_404, never an empty success.
        List<ParkInoutdevice> parkInoutdevices = parkInoutdeviceDao.selectByParkId(parkId);
        if (CollectionUtils.isEmpty(parkInoutdevices)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        return ResultTools.success(parkInoutdevices);
    }


    @Override
    public boolean isFullNoEnter(Long parkId, int freeSpace) {
        // Applies the same threshold rule as isFullNoPass, but the free space comes from the
        // caller and the result is a bare boolean. For example, a threshold of 0 with 0 free
        // spaces gives true, and with 1 free space gives false.
        boolean isFull = false;
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        if (parkConfig != null && parkConfig.getIsFullForbidenter() != null
                && parkConfig.getIsFullForbidenter() == 1) {
            Integer fullEmptynum = parkConfig.getFullEmptynum();
            if (fullEmptynum >= freeSpace) {
                isFull = true;
            }
        }
        return isFull;
    }

    /**
     * 从本地数据库查询免费时长
     * @param parkId
     * @return
     */
    public Integer getFreeTimeLocal(Long parkId) {
        // 查询默认计费规则
        ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectDefaultBill(parkId);
        // Reads the free time from the rule table chosen by the default config's bill type: 1 uses
        // ChargeNaturalday, 2 uses ChargeDaynight and 3 uses Charge24charge, each looked up by
        // billtypecode. No default config, a bill type outside 1 to 3, or a missing rule row gives
        // 0.
        if(Objects.isNull(parkChargeconfig)){
            log.info("车场未配置默认的计费规则. parkId[{}]",parkId);
            return 0;
        }
        Integer billType = parkChargeconfig.getBilltype();
        if (billType == 1) {
            ChargeNaturalday chargeNaturalday = chargeNaturaldayDao.selectByCode(parkChargeconfig.getBilltypecode());
            if (chargeNaturalday != null) {
                return chargeNaturalday.getFreetime();
            }
        } else if (billType == 2) {
            ChargeDaynight chargeDaynight = chargeDaynightDao.selectByCode(parkChargeconfig.getBilltypecode());
            if (chargeDaynight != null) {
                return chargeDaynight.getFreetime();
            }
        } else if (billType == 3) {
            Charge24charge charge24charge = charge24chargeDao.selectByCode(parkChargeconfig.getBilltypecode());
            if (charge24charge != null) {
                return charge24charge.getFreetime();
            }
        }

        return 0;
    }

    /**
     * 根据计费规则id获取免费时长
     *
     * @param billId
     * @return
     */
    @Override
    public Integer getFreeTimeByBillId(Integer billId) {
        // Uses the same bill-type dispatch as getFreeTimeLocal, but the charge config is picked by
        // primary key instead of being the park's default. It returns 0 when the config is
        // missing, the bill type is outside 1 to 3, or the rule row is absent, and the value is
        // returned bare rather than wrapped in a response.
        ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByPrimaryKey(billId);
        if(Objects.isNull(parkChargeconfig)){
            log.info("未找到计费规则. billId[{}]",billId);
            return 0;
        }
        Integer billType = parkChargeconfig.getBilltype();
        if (billType == 1) {
            ChargeNaturalday chargeNaturalday = chargeNaturaldayDao.selectByCode(parkChargeconfig.getBilltypecode());
            if (chargeNaturalday != null) {
                return chargeNaturalday.getFreetime();
            }
        } else if (billType == 2) {
            ChargeDaynight chargeDaynight = chargeDaynightDao.selectByCode(parkChargeconfig.getBilltypecode());
            if (chargeDaynight != null) {
                return chargeDaynight.getFreetime();
            }
        } else if (billType == 3) {
            Charge24charge charge24charge = charge24chargeDao.selectByCode(parkChargeconfig.getBilltypecode());
            if (charge24charge != null) {
                return charge24charge.getFreetime();
            }
        }
        return 0;
    }
}
