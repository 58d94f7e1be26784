/*
 * Reports and records vehicle entry and exit traffic for parks. Most read methods are marked
 * @DS_SLAVE. enexCount and enexDetail summarise raw entry and exit records.
 * countDaysEnterOrExitNum builds hourly or daily series from stored per-hour counts, filling zero
 * for any bucket without a row. countHoursEnterOrExitNum is the writer of those stored counts: it
 * counts one hour of raw records and upserts one row per park and hour. getEnterMatchList pages
 * in-lot matches and attaches entry image URLs, and the last three methods pass records straight
 * to the record DAO.
 */
package com.ellerix.cloudcenter.service.order.impl;

import cn.hutool.core.collection.CollUtil;

import com.github.pagehelper.PageHelper;
import com.google.common.collect.Lists;
import com.ellerix.api.OssService;
import com.ellerix.cloudcenter.api.OrderEnexService;
import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.response.EnexCountDto;
import com.ellerix.cloudcenter.api.response.EnexDetailDto;
import com.ellerix.cloudcenter.api.response.EnterMatchDto;
import com.ellerix.cloudcenter.api.response.ParkEnterOrexitCountDto;
import com.ellerix.cloudcenter.api.response.ParkEnterOrexitNumDto;
import com.ellerix.cloudcenter.common.DateRangeUtils;
import com.ellerix.cloudcenter.common.anno.DS_SLAVE;
import com.ellerix.cloudcenter.dao.order.OrderEnexCountDao;
import com.ellerix.cloudcenter.dao.order.OrderEnexRecordDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.domain.order.query.OrderEnexCount;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.commonbase.CodeTools;
import com.ellerix.commonbase.DataChangeTools;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.OrderEnexRecord;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service("orderEnexService")
public class OrderEnexServiceImpl implements OrderEnexService {

    private static final Logger log = LoggerFactory.getLogger(OrderEnexServiceImpl.class);

    @Autowired
    private OrderEnexRecordDao orderEnexRecordDao;

    @Autowired
    private OrderEnexCountDao orderEnexCountDao;

    @Autowired
    private ParkDao parkDao;

    @Autowired
    private OssService ossService;

    @Autowired
    private OrderInfoDao orderInfoDao;

    /**
     * Record type codes; enexCount compares each row's record_type against ENTER_TYPE and books
     * every other value as exits.
     */
    private static final Integer ENTER_TYPE = 1;

    private static final Integer EXIT_TYPE = 2;

    @Override
    @DS_SLAVE
    public ObjectResponse<EnexCountDto> enexCount(FlowRequest flowRequest) {
        EnexCountDto enexCountDto = new EnexCountDto();

        // Each row carries record_type and total; if only one type comes back, the other total is
        // not set here, unlike the empty case below, which sets both to zero.
        List<Map<String, Object>> list = orderEnexRecordDao.enexCount(flowRequest);
        if (list != null && list.size() > 0) {
            for ( Map<String, Object> map : list ) {
                Integer record_type = (Integer)map.get("record_type");
                Object total = map.get("total");
                if (ENTER_TYPE == record_type) {
                    // The cast expects the DAO to return total as a Long; any other numeric type
                    // throws ClassCastException.
                    enexCountDto.setTotalEnter((Long) total);
                } else {
                    enexCountDto.setTotalExit((Long) total);
                }
            }
        } else {
            enexCountDto.setTotalExit(0L);
            enexCountDto.setTotalEnter(0L);
        }

        return ResponseUtils.returnSuccessResponse(enexCountDto);
    }

    @Override
    @DS_SLAVE
    public ObjectResponse<List<EnexDetailDto>> enexDetail(FlowRequest flowRequest) {
        String parkIdList = flowRequest.getParkIdList();
        List<EnexDetailDto> enexDetailDtos = orderEnexRecordDao.enexDetail(flowRequest);
        if (CollUtil.isNotEmpty(enexDetailDtos)){
            // Parks are loaded once for the same parkIdList string the detail query used, then
            // matched to each row by id.
            List<Park> parks = parkDao.selectByIds(parkIdList);
            enexDetailDtos.forEach(dto ->{
                Integer recordType = dto.getRecordType();
                // Type 1 takes the gate and time from the enter fields, any other type from the
                // exit fields; times are held in seconds, so 1700000000 becomes 1700000000000 ms
                // before formatting.
                if (recordType == 1){
                    dto.setStatus("入场");
                    dto.setGateName(dto.getEnterNo());
                    dto.setActionTime(DateTools.getFormat(dto.getEnterTime()*1000));
                } else {
                    dto.setStatus("出场");
                    dto.setGateName(dto.getExitNo());
                    dto.setActionTime(DateTools.getFormat(dto.getExitTime()*1000));
                }
                // Every park is scanned, so if several ids match, the last one wins; with no match
                // parkName stays unset.
                parks.forEach(park -> {
                    if (park.getId().equals(dto.getParkId())){
                        dto.setParkName(park.getParkName());
                    }
                });
            });
        }

        return ResponseUtils.returnSuccessResponse(enexDetailDtos);
    }

    @Override
    @DS_SLAVE
    public ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkIdList, Integer day,
        String monthCount) {
        return ResultTools.success(countEnterOrExitNum(parkIdList, day, monthCount));
    }

    @Override
    @DS_SLAVE
    public ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkIdList, Integer day) {
        // Passing a null monthCount means this overload never takes the month branch.
        return ResultTools.success(countEnterOrExitNum(parkIdList, day, null));
    }

    /**
     * Day values 1 to 3 give hourly buckets and 0 or above 3 give daily buckets; a negative day
     * also lands in the hourly branch with the day-1 window, and a null day fails on unboxing.
     */
    private List<ParkEnterOrexitCountDto> countEnterOrExitNum(String parkIdList, Integer day, String monthCount) {
        List<ParkEnterOrexitCountDto> resluts = Lists.newArrayList();
        if (day <= 3 && day != 0) {
            Long fromTime = DateRangeUtils.get24HourTime();
            List<Integer> hours = DateRangeUtils.get24Hours();
            Long toTime = DateRangeUtils.getNowHourTime();
            // Day 2 shifts the window back by 24 plus the current hour, and its end is one unit
            // below the boundary so the range does not reach into the next hour.
            if (day == 2) {
                fromTime = DateRangeUtils.getYesterdayHourTime(24 + DateRangeUtils.getHour(new Date()));
                toTime = DateRangeUtils.getYesterdayHourTime(DateRangeUtils.getHour(new Date())) - 1;
                hours = DateRangeUtils.get24DayHours();
            }
            if (day == 3) {
                fromTime = DateRangeUtils.getNHourTime(DateRangeUtils.getHour(new Date()));
                toTime = DateRangeUtils.getNowHourTime();
                hours = DateRangeUtils.getNowHours();
            }
            List<ParkEnterOrexitCountDto> parkEnterOrexitCountDtos =
                orderEnexCountDao.countHoursEnterOrExitNum(parkIdList, fromTime, toTime);
            // One bucket per hour label, so hour 9 becomes "9:00-10:00" and hour 23 becomes
            // "23:00-24:00"; the DAO returns the hour number in timeRange, which is parsed with
            // Integer.valueOf, and a non-numeric value throws NumberFormatException.
            hours.forEach(hour -> {
                ParkEnterOrexitCountDto ret = new ParkEnterOrexitCountDto();
                ret.setTimeRange(hour + ":00-" + (hour + 1) + ":00");
                if (CollectionUtils.isEmpty(parkEnterOrexitCountDtos)) {
                    ret.setTotalEnter(0);
                    ret.setTotalExit(0);
                } else {
                    ParkEnterOrexitCountDto res = parkEnterOrexitCountDtos.stream()
                        .filter(enex -> Integer.valueOf(enex.getTimeRange()).equals(hour)).findFirst().orElse(null);
                    if (Objects.nonNull(res)) {
                        ret.setTotalExit(res.getTotalExit());
                        ret.setTotalEnter(res.getTotalEnter());
                    } else {
                        ret.setTotalExit(0);
                        ret.setTotalEnter(0);
                    }
                }
                resluts.add(ret);
            });
        } else {
            Long fromTime = DateRangeUtils.getDayTime(day);
            Long toTime = DateRangeUtils.getTodayTime();
            List<String> days = DateRangeUtils.getDays(day);
            // monthCount is a year-month string; "-01 00:00:00" is parsed with the date-only
            // pattern, which ignores the trailing time, and the end is the month's last day at
            // 23:59:59; both are divided by 1000 to get seconds.
            if (StringUtils.isNotEmpty(monthCount)) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    fromTime = sdf.parse(monthCount + "-01 00:00:00").getTime() / 1000;
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    toTime = sdf2
                        .parse(monthCount + "-" + DateRangeUtils.getDaysOfMonth(sdf.parse(monthCount + "-01"))
                            + " 23:59:59")
                        .getTime()
                        / 1000;
                    days = DateRangeUtils.getMonthDays(monthCount);
                } catch (Exception e) {
                    // A malformed monthCount gives an empty list instead of running the query.
                    e.printStackTrace();
                    return resluts;
                }
            }
            List<ParkEnterOrexitCountDto> parkEnterOrexitCountDtos =
                orderEnexCountDao.countDaysEnterOrExitNum(parkIdList, fromTime, toTime);
            // If DateRangeUtils gives no day list, an empty result is returned even when counts
            // exist.
            if (days != null) {
                List<String> dayList = days;
                dayList.forEach(timeRange -> {
                    ParkEnterOrexitCountDto ret = new ParkEnterOrexitCountDto();
                    ret.setTimeRange(timeRange);

                    if (CollectionUtils.isEmpty(parkEnterOrexitCountDtos)) {
                        ret.setTotalEnter(0);
                        ret.setTotalExit(0);
                    } else {
                        ParkEnterOrexitCountDto res = parkEnterOrexitCountDtos.stream()
                            .filter(enex -> enex.getTimeRange().equals(timeRange)).findFirst().orElse(null);
                        if (Objects.nonNull(res)) {
                            ret.setTotalExit(res.getTotalExit());
                            ret.setTotalEnter(res.getTotalEnter());
                        } else {
                            ret.setTotalExit(0);
                            ret.setTotalEnter(0);
                        }
                    }
                    resluts.add(ret);
                });
            }
        }
        return resluts;
    }

    /**
     * Runs in one transaction, so a failed insert or update rolls back every row written for this
     * hour.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ObjectResponse countHoursEnterOrExitNum(String time) {
        log.info("<统计当前时间的进出场流量>,{}", time);
        Long fromTime, toTime;
        List<ParkEnterOrexitNumDto> parkEnterNumDtos, parkExitNumDtos;
        // A given time selects the one-hour window that starts at that time's hour; a blank time
        // selects the full hour that ends at the current hour.
        if (StringUtils.isNotBlank(time)) {
            fromTime = DateRangeUtils.getTimeHourTime(time);
            toTime = DateRangeUtils.getNextTimeHourTime(fromTime, 1);
            log.info("<统计当前时间的进出场流量>,开始时间:{},结束时间:{}", fromTime, toTime);
            parkEnterNumDtos = orderEnexRecordDao.countHoursEnterNum(fromTime, toTime);
            parkExitNumDtos = orderEnexRecordDao.countHoursExitNum(fromTime, toTime);
        } else {
            toTime = DateRangeUtils.getNowHourTime();
            fromTime = DateRangeUtils.getNextTimeHourTime(toTime, -1);
            log.info("<统计当前时间的进出场流量>,开始时间:{},结束时间:{}", fromTime, toTime);

            parkEnterNumDtos = orderEnexRecordDao.countHoursEnterNum(fromTime, toTime);
            parkExitNumDtos = orderEnexRecordDao.countHoursExitNum(fromTime, toTime);
        }
        // If neither list has rows, nothing is written and success is returned.
        if (CollectionUtils.isEmpty(parkEnterNumDtos) && CollectionUtils.isEmpty(parkExitNumDtos)) {
            return ResultTools.success(null);
        }

        // Enter counts are upserted first, creating rows with exit set to 0; the exit loop then
        // finds those rows and updates only the exit total, so a park with both counts ends up
        // with one row.
        if (!CollectionUtils.isEmpty(parkEnterNumDtos)) {
            log.info("<添加进场数据>");
            parkEnterNumDtos.forEach(parkEnterOrexitNumDto -> {
                // countTime is the window start converted from seconds to milliseconds, and the
                // lookup key is park id plus that time.
                Date current = new Date(fromTime * 1000);
                OrderEnexCount orderEnexCount = new OrderEnexCount();
                orderEnexCount.setParkId(parkEnterOrexitNumDto.getParkId());
                orderEnexCount.setTotalEnter(parkEnterOrexitNumDto.getTotalEnter());
                orderEnexCount.setTotalExit(0);
                orderEnexCount.setCountTime(current);
                OrderEnexCount count =
                    orderEnexCountDao.selectByCountTime(parkEnterOrexitNumDto.getParkId(), current);
                if (Objects.isNull(count)) {
                    orderEnexCountDao.insert(orderEnexCount);
                } else {
                    // Rerunning the same hour overwrites the stored enter total instead of adding
                    // to it, and the existing exit total is kept.
                    count.setTotalEnter(parkEnterOrexitNumDto.getTotalEnter());
                    orderEnexCountDao.update(count);
                }
            });
        }
        if (!CollectionUtils.isEmpty(parkExitNumDtos)) {
            log.info("<添加出场数据>");
            parkExitNumDtos.forEach(orexitNumDto -> {
                Date current = new Date(fromTime * 1000);
                OrderEnexCount orderEnexCount = new OrderEnexCount();
                orderEnexCount.setParkId(orexitNumDto.getParkId());
                orderEnexCount.setTotalEnter(0);
                orderEnexCount.setTotalExit(orexitNumDto.getTotalExit());
                orderEnexCount.setCountTime(current);

                OrderEnexCount count =
                    orderEnexCountDao.selectByCountTime(orexitNumDto.getParkId(), current);
                if (Objects.isNull(count)) {
                    orderEnexCountDao.insert(orderEnexCount);
                } else {
                    // Only the exit total is replaced, so the enter total stored by the loop above
                    // or an earlier run survives.
                    count.setTotalExit(orexitNumDto.getTotalExit());
                    orderEnexCountDao.update(count);
                }
            });
        }
        return ResultTools.success(null);
    }

    @Override
    @DS_SLAVE
    public ObjectResponse<List<EnterMatchDto>> getEnterMatchList(String parkCode, Date startTime, Date endTime,
        String plateNumber, Boolean isNoPalte, Integer pageNo, Integer pageSize) {
        // The park lookup runs before startPage, so only the match query below is paged.
        Park park = parkDao.selectByCode(parkCode);
        if (Objects.isNull(park)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        // PageHelper applies the page to the next query this thread runs, so nothing may be
        // queried between this call and selectEnterMatchListNew.
        PageHelper.startPage(pageNo, pageSize);

        // Start and end dates are turned into epoch seconds, and a null bound stays null.
        List<EnterMatchDto> enterMatchDtos = orderInfoDao.selectEnterMatchListNew(park.getId(),
            Objects.isNull(startTime) ? null : startTime.getTime() / 1000,
            Objects.isNull(endTime) ? null : endTime.getTime() / 1000, plateNumber, isNoPalte);
        log.info("getEnterMatchList  enterMatchDtos  >  {}", DataChangeTools.bean2gson(enterMatchDtos));
        // Null entries are removed first; if none are left, the result is a 404 failure.
        enterMatchDtos.removeIf(Objects::isNull);

        if (CollectionUtils.isEmpty(enterMatchDtos)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }

        List<String> orderNums =
            enterMatchDtos.stream().map(enterMatchDto -> enterMatchDto.getOrderNum()).collect(Collectors.toList());
        // Images come from type-1 records for these order numbers; if there are none, the whole
        // call fails with 404 even though matches were found.
        List<OrderEnexRecord> imgurls = orderEnexRecordDao.selectImgByOrderNumsAndType(orderNums, 1);
        if (CollectionUtils.isEmpty(imgurls)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }

        // Every image record is checked against each match and the last matching one sets the URL;
        // each match needs a non-null order number, or equals throws.
        enterMatchDtos.forEach(enterMatchDto -> {
            imgurls.forEach(orderEnexRecord -> {
                if (enterMatchDto.getOrderNum().equals(orderEnexRecord.getOrderNum())) {
                    enterMatchDto.setImgUrl(ossService.getImageUrl(orderEnexRecord.getImage()));
                }
            });
        });
        return ResultTools.success(enterMatchDtos);
    }

    @Override
    public ObjectResponse<String> addRecord(OrderEnexRecord orderEnexRecord) {
        String orderNum = orderEnexRecord.getOrderNum();
        // When the record has no order number, one is generated and written back so the stored row
        // and the returned number agree.
        if (ToolsUtil.isNull(orderNum)) {
            orderNum = CodeTools.GenerateOrderNum();
            orderEnexRecord.setOrderNum(orderNum);
        }
        orderEnexRecordDao.insert(orderEnexRecord);
        return ResponseUtils.returnSuccessResponse(orderNum);
    }

    @Override
    public ObjectResponse<OrderEnexRecord> getRecord(int recordType, String orderNum, Long parkId) {
        OrderEnexRecord orderEnexRecord = orderEnexRecordDao.selectRecord(recordType, orderNum, parkId);
        if (orderEnexRecord != null) {
            return ResponseUtils.returnSuccessResponse(orderEnexRecord);
        }

        // A missing record is reported with the error code "404" instead of null.
        return ResponseUtils.returnErrorResponse("404");
    }

    @Override
    public ObjectResponse updateRecord(OrderEnexRecord orderEnexRecord) {
        // A null or zero affected-row count is reported as "404".
        Integer lines = orderEnexRecordDao.update(orderEnexRecord);
        if (lines != null && lines > 0) {
            return ResponseUtils.returnSuccessResponse();
        }

        return ResponseUtils.returnErrorResponse("404");
    }
}
