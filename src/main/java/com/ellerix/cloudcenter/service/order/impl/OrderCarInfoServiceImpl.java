/*
 * Serves park entry and exit traffic figures and per-order vehicle records. The query methods read
 * order data through OrderInfoDao and stored hourly totals through OrderEnexCountDao, then shape
 * the rows into DTOs for display. countHoursEnterOrExitNum writes per-park hourly totals into the
 * enex-count table, and countEnterOrExitNum later reads those totals back for the hourly and daily
 * charts. getEnterMatchList pages entry records, attaches each entry image by order number and
 * resolves it through OssService. The car-info methods look up, insert and update records keyed by
 * order number, and the annotated query methods name a Sentinel fallback in ExceptionUtils.
 */
package com.ellerix.cloudcenter.service.order.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.csp.sentinel.annotation.SentinelResource;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Lists;
import com.ellerix.api.OssService;
import com.ellerix.cloudcenter.api.OrderCarInfoService;
import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.response.EnexCountDto;
import com.ellerix.cloudcenter.api.response.EnexDetailDto;
import com.ellerix.cloudcenter.api.response.EnterMatchDto;
import com.ellerix.cloudcenter.api.response.ParkEnterOrexitCountDto;
import com.ellerix.cloudcenter.api.response.ParkEnterOrexitNumDto;
import com.ellerix.cloudcenter.common.DateRangeUtils;
import com.ellerix.cloudcenter.common.anno.DS_SLAVE;
import com.ellerix.cloudcenter.dao.order.OrderCarInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderEnexCountDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.domain.order.query.OrderEnexCount;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.service.sentinel.ExceptionUtils;
import com.ellerix.commonbase.CodeTools;
import com.ellerix.commonbase.DataChangeTools;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.OrderCarInfo;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 车辆信息接口实现
 */
@Service("orderCarInfoService")
public class OrderCarInfoServiceImpl implements OrderCarInfoService {

    private static final Logger log = LoggerFactory.getLogger(OrderCarInfoServiceImpl.class);

    @Resource
    private OrderCarInfoDao orderCarInfoDao;
    @Resource
    private OrderEnexCountDao orderEnexCountDao;
    @Resource
    private ParkDao parkDao;
    @Resource
    private OssService ossService;
    @Resource
    private OrderInfoDao orderInfoDao;

    @DS_SLAVE
    @Override
    @SentinelResource(value = "OrderEnexService.enexCount", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<EnexCountDto> enexCount(FlowRequest flowRequest){
        EnexCountDto enexCountDto = new EnexCountDto();
        // Both totals come from two separate queries that use the same FlowRequest filter, and
        // each total goes into its own field without further processing.
        long enterCount = orderInfoDao.enterCount(flowRequest);
        long exitCount = orderInfoDao.exitCount(flowRequest);
        enexCountDto.setTotalEnter(enterCount);
        enexCountDto.setTotalExit(exitCount);
        return ResponseUtils.returnSuccessResponse(enexCountDto);
    }

    @DS_SLAVE
    @Override
    @SentinelResource(value = "OrderEnexService.enexDetail", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<EnexDetailDto>> enexDetail(FlowRequest flowRequest){

        // 返回给前端设置参数
        String parkIdList = flowRequest.getParkIdList();

        // Entry rows are appended to the exit list, so the exit list returned by the DAO is
        // modified in place and then holds both kinds of row.
        List<EnexDetailDto> enterDetails = orderInfoDao.enterDetail(flowRequest);
        List<EnexDetailDto> exitDetails = orderInfoDao.exitDetail(flowRequest);
        exitDetails.addAll(enterDetails);
        // Each row is ordered by its exit time, or by its enter time when the exit time is null,
        // newest first. For example, an entry-only row with enterTime 500 sorts ahead of a row
        // with exitTime 400.
        exitDetails.sort(Comparator.<EnexDetailDto>comparingLong(o -> o.getExitTime() == null ? o.getEnterTime() : o.getExitTime()).reversed());
        // Only the 30 newest rows are kept, as a subList view of the merged list. With 45 merged
        // rows the first 30 are kept, and with 12 rows all 12 are kept.
        List<EnexDetailDto> enexDetailDtos = exitDetails.subList(0, Math.min(30, exitDetails.size()));
        if(CollUtil.isNotEmpty(enexDetailDtos)) {
            // Park names are looked up only when there are rows to label, using the same park id
            // string that filtered the queries. A row whose park is not in the result gets a null
            // park name.
            List<Park> parks = parkDao.selectByIds(parkIdList);
            Map<Long, String> parkMap = parks.stream().collect(Collectors.toMap(Park::getId, Park::getParkName));
            enexDetailDtos.forEach(dto -> {
                // The label comes from serviceStatus and not from the list the row came from. A
                // status of 1 takes the enter gate and enter time, and any other value takes the
                // exit gate and exit time. Stored times are in seconds, so they are scaled by 1000
                // before formatting.
                final int serviceStatus = dto.getServiceStatus();
                if (serviceStatus == 1) {
                    dto.setStatus("入场");
                    dto.setGateName(dto.getEnterNo());
                    dto.setActionTime(DateTools.getFormat(dto.getEnterTime() * 1000L));
                } else {
                    dto.setStatus("出场");
                    dto.setGateName(dto.getExitNo());
                    dto.setActionTime(DateTools.getFormat(dto.getExitTime() * 1000L));
                }

                dto.setParkName(parkMap.get(dto.getParkId()));

            });
        }
        return ResponseUtils.returnSuccessResponse(enexDetailDtos);
    }

    @DS_SLAVE
    @Override
    @SentinelResource(value = "OrderEnexService.countDaysEnterOrExitNum", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkIdList, Integer day, String monthCount) {
        return  ResultTools.success(countEnterOrExitNum(parkIdList, day, monthCount));
    }

    @DS_SLAVE
    @Override
    @SentinelResource(value = "OrderEnexService.countDaysEnterOrExitNum2", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkIdList, Integer day) {
        // Passing a null month makes countEnterOrExitNum use only the day selector to choose its
        // range.
        return  ResultTools.success(countEnterOrExitNum(parkIdList, day, null));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ObjectResponse countHoursEnterOrExitNum(String time) {
        log.info("[统计当前时间的进出场流量],{}", time);
        // Both bounds are epoch seconds covering one hour. With a time argument, the window starts
        // at that time's hour and ends one hour later. Without one, the window is the full hour
        // that ends at the start of the current hour.
        final long fromTime, toTime;
        if (StringUtils.isNotBlank(time)) {
            fromTime = DateRangeUtils.getTimeHourTime(time);
            toTime = DateRangeUtils.getNextTimeHourTime(fromTime, 1);
            log.info("[统计当前时间的进出场流量],开始时间:{},结束时间:{}", fromTime, toTime);
        } else {
            toTime = DateRangeUtils.getNowHourTime();
            fromTime = DateRangeUtils.getNextTimeHourTime(toTime, -1);
            log.info("[统计当前时间的进出场流量],开始时间:{},结束时间:{}", fromTime, toTime);
        }

        List<ParkEnterOrexitNumDto> parkEnterNumDtos = orderInfoDao.countHoursEnterNum(fromTime, toTime);

        List<ParkEnterOrexitNumDto> parkExitNumDtos = orderInfoDao.countHoursExitNum(fromTime, toTime);

        // When no park had traffic in the window, nothing is written and the result is a success
        // with null data.
        if (CollectionUtils.isEmpty(parkEnterNumDtos) && CollectionUtils.isEmpty(parkExitNumDtos)) {
            return ResultTools.success(null);
        }

        // Each park's entry total is upserted into the row keyed by park and hour start, and the
        // exit pass below does the same for exits. A park with both kinds of traffic therefore
        // ends with a single row that carries both totals. Rerunning the same hour overwrites the
        // totals instead of adding to them, and under the transaction a failure rolls back every
        // write of the run.
        if (!CollectionUtils.isEmpty(parkEnterNumDtos)) {
            //每小时统计入场流量
            parkEnterNumDtos.forEach(
                (parkEnterOrexitNumDto -> {
                    // The row key is the window's start, converted from seconds to a Date in
                    // milliseconds.
                    final Date current = new Date(fromTime * 1000);
                    OrderEnexCount orderEnexCount = new OrderEnexCount();
                    orderEnexCount.setParkId(parkEnterOrexitNumDto.getParkId());
                    orderEnexCount.setTotalEnter(parkEnterOrexitNumDto.getTotalEnter());
                    orderEnexCount.setTotalExit(0);
                    orderEnexCount.setCountTime(current);

                    OrderEnexCount count = orderEnexCountDao.selectByCountTime(parkEnterOrexitNumDto.getParkId(), current);
                    if (Objects.isNull(count)) {
                        orderEnexCountDao.insert(orderEnexCount);
                    } else {
                        // On an existing row only the entry column is replaced, so an exit total
                        // written earlier is kept.
                        count.setTotalEnter(parkEnterOrexitNumDto.getTotalEnter());
                        orderEnexCountDao.update(count);
                    }
                })
            );
        }

        if (!CollectionUtils.isEmpty(parkExitNumDtos)) {
            //每小时统计出场流量
            parkExitNumDtos.forEach(
                (orexitNumDto -> {
                    final Date current = new Date(fromTime * 1000);
                    OrderEnexCount orderEnexCount = new OrderEnexCount();
                    orderEnexCount.setParkId(orexitNumDto.getParkId());
                    orderEnexCount.setTotalEnter(0);
                    orderEnexCount.setTotalExit(orexitNumDto.getTotalExit());
                    orderEnexCount.setCountTime(current);

                    OrderEnexCount count = orderEnexCountDao.selectByCountTime(orexitNumDto.getParkId(), current);
                    if (Objects.isNull(count)) {
                        orderEnexCountDao.insert(orderEnexCount);
                    } else {
                        // Only the exit column is replaced, so the entry total written by the pass
                        // above is kept.
                        count.setTotalExit(orexitNumDto.getTotalExit());
                        orderEnexCountDao.update(count);
                    }
                })
            );
        }

        return ResultTools.success(null);
    }

    @DS_SLAVE
    @Override
    @SentinelResource(value = "OrderEnexService.getEnterMatchList", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<EnterMatchDto>> getEnterMatchList(String parkCode, Date startTime, Date endTime, String plateNumber, Boolean isNoPalte, Integer pageNo, Integer pageSize) {
        Park park = parkDao.selectByCode(parkCode);

        // An unknown park code is reported as ERROR_404 before any paging starts.
        if (park == null){
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }else {

            // PageHelper pages the next query run on this thread, so this call must stay right
            // before selectEnterMatchListNew. Any query placed between them would be paged
            // instead.
            PageHelper.startPage(pageNo,pageSize);

            // The Date bounds are turned into epoch seconds, and a null bound is passed on as
            // null.
            List<EnterMatchDto> enterMatchDtos = orderInfoDao.selectEnterMatchListNew(
                    park.getId(),
                    Objects.isNull(startTime) ? null : startTime.getTime() / 1000,
                    Objects.isNull(endTime) ? null : endTime.getTime() / 1000,
                    plateNumber,
                    isNoPalte
            );
            log.info("getEnterMatchList  enterMatchDtos  >  {}", DataChangeTools.bean2gson(enterMatchDtos));

            // 去掉空对象
            enterMatchDtos.removeIf(Objects::isNull);
            // An empty page is reported as ERROR_404, not as a success with an empty list.
            if (CollectionUtils.isEmpty(enterMatchDtos)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }

            List<String> orderNums = enterMatchDtos.stream()
                    .map(EnterMatchDto::getOrderNum)
                    .collect(Collectors.toList());
            // Only the order number and entry image columns are loaded, for exactly the order
            // numbers on this page.
            List<OrderCarInfo> carInfos = (List<OrderCarInfo>) orderCarInfoDao.selectList(Wrappers.lambdaQuery(OrderCarInfo.class)
                    .select(OrderCarInfo::getOrderNum, OrderCarInfo::getEnterImage)
                    .in(OrderCarInfo::getOrderNum, orderNums));
            // If no car-info rows exist for the page, the whole call fails with ERROR_404 even
            // though entry rows were found.
            if (CollectionUtils.isEmpty(carInfos)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }

            // toMap throws on a duplicate order number. Rows with a null enterImage are skipped.
            Map<String, String> enterImageMap = carInfos.stream()
                    .filter(c -> c.getEnterImage() != null)
                    .collect(Collectors.toMap(OrderCarInfo::getOrderNum, OrderCarInfo::getEnterImage));
            // Orders with no stored image, or with a null image, pass null to getImageUrl.
            enterMatchDtos.forEach(enterMatchDto -> {
                String imageUrl = enterImageMap.get(enterMatchDto.getOrderNum());
                enterMatchDto.setImgUrl(ossService.getImageUrl(imageUrl));
            });
            return ResultTools.success(enterMatchDtos);
        }
    }



    @Override
    public ObjectResponse<OrderCarInfo> getCarInfo(String orderNum, Long parkId) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setParkId(parkId);
        orderInfo.setOrderNum(orderNum);
        // The order must exist for this park first, so an order number that belongs to another
        // park yields "404" before the car info is read. The car info itself is then fetched by
        // order number alone.
        orderInfo = orderInfoDao.selectOneByEntity(orderInfo);
        if(orderInfo == null){
            return ResponseUtils.returnErrorResponse("404");
        }
        OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderNum);
        if(carInfo == null){
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(carInfo);
    }

    @Override
    public ObjectResponse<String> addCarInfo(OrderCarInfo carInfo) {
        // When ToolsUtil.isNull reports the order number missing, a generated one is set on the
        // caller's object before the insert. The number that was used is returned.
        if(ToolsUtil.isNull(carInfo.getOrderNum())){
            carInfo.setOrderNum(CodeTools.GenerateOrderNum());
        }
        orderCarInfoDao.insert(carInfo);
        return ResponseUtils.returnSuccessResponse(carInfo.getOrderNum());
    }

    @Override
    public ObjectResponse<Integer> updateCarInfo(OrderCarInfo carInfo) {
        // Zero updated rows means no record has that order number, and this is reported as "404".
        int lines = orderCarInfoDao.updateByOrderNum(carInfo);
        if(lines > 0){
            return ResponseUtils.returnSuccessResponse(lines);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * day must be non-null, because the comparison unboxes it. Any value up to 3 except 0,
     * including negatives, takes the hourly branch. A value of 0 or above 3 takes the daily
     * branch.
     */
    private List<ParkEnterOrexitCountDto> countEnterOrExitNum(String parkIdList, Integer day, String monthCount) {
        List<ParkEnterOrexitCountDto> resluts = Lists.newArrayList();
        //24小时时间刻度，按小时计数
        if (day <= 3 && day != 0) {
            // These default bounds and labels serve day 1 and any other hourly day value. Day 2
            // replaces them with yesterday's window, and day 3 replaces them with the getNHourTime
            // and getNowHours pair.
            Long fromTime = DateRangeUtils.get24HourTime();
            List<Integer> hours = DateRangeUtils.get24Hours();
            Long toTime = DateRangeUtils.getNowHourTime();

            if (day == 2) {
                fromTime = DateRangeUtils.getYesterdayHourTime(24 + DateRangeUtils.getHour(new Date()));
                toTime = DateRangeUtils.getYesterdayHourTime(DateRangeUtils.getHour(new Date())) - 1;//减一秒保证是上一天的23点59分59秒
                hours = DateRangeUtils.get24DayHours();
            }

            if (day == 3) {
                fromTime = DateRangeUtils.getNHourTime(DateRangeUtils.getHour(new Date()));
                toTime = DateRangeUtils.getNowHourTime();
                hours = DateRangeUtils.getNowHours();
            }

            // One query covers the whole window, and each hour label then picks its row from the
            // results. The label order of the output follows the hours list and not the query
            // order.
            List<ParkEnterOrexitCountDto> parkEnterOrexitCountDtos = orderEnexCountDao.countHoursEnterOrExitNum(parkIdList, fromTime, toTime);

            hours.forEach(
                    s -> {
                        ParkEnterOrexitCountDto ret = new ParkEnterOrexitCountDto();
                        // An hour s of 9 gives the label "9:00-10:00", and an hour of 23 gives
                        // "23:00-24:00".
                        ret.setTimeRange(s + ":00-" + (s + 1) + ":00");
                        if (CollectionUtils.isEmpty(parkEnterOrexitCountDtos)) {
                            ret.setTotalEnter(0);
                            ret.setTotalExit(0);
                        } else {
                            // A stored timeRange is parsed as an integer hour and compared with s,
                            // so a non-numeric value throws NumberFormatException. An hour with no
                            // stored row gets zero totals.
                            ParkEnterOrexitCountDto res = parkEnterOrexitCountDtos.stream().filter(
                                    enex -> Integer.valueOf(enex.getTimeRange()).equals(s)).findFirst().orElse(null);
                            if (Objects.nonNull(res)) {
                                ret.setTotalExit(res.getTotalExit());
                                ret.setTotalEnter(res.getTotalEnter());
                            } else {
                                ret.setTotalExit(0);
                                ret.setTotalEnter(0);
                            }
                        }
                        resluts.add(ret);
                    }
            );

            return resluts;
        }

        // The default daily range runs from getDayTime(day) to getTodayTime, and its labels come
        // from getDays(day). A non-empty monthCount replaces both the range and the labels with
        // one calendar month.
        Long fromTime = DateRangeUtils.getDayTime(day);
        Long toTime = DateRangeUtils.getTodayTime();
        List<String> days = DateRangeUtils.getDays(day);
        if (StringUtils.isNotEmpty(monthCount)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // monthCount is expected as yyyy-MM. DateFormat.parse(String) reads only the
                // leading yyyy-MM-dd and ignores the trailing time text, which gives local
                // midnight of day 1, converted to epoch seconds.
                fromTime = sdf.parse(monthCount + "-01 00:00:00").getTime() / 1000;

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The month's day count from getDaysOfMonth becomes the last day. For a 30-day
                // month the end bound is the 30th at 23:59:59, in seconds.
                toTime = sdf2.parse(monthCount + "-" + DateRangeUtils.getDaysOfMonth(sdf.parse(monthCount + "-01")) + " 23:59:59").getTime() / 1000;

                days = DateRangeUtils.getMonthDays(monthCount);
            } catch (Exception e) {
                log.error("[统计出入口流量]处理失败: {}. parkIdList[{}], day[{}], monthCount[{}]", e.getMessage(), parkIdList, day, monthCount, e);
                // Any parse or helper failure is logged and produces an empty list inside a normal
                // response, not an error response.
                return resluts;
            }
        }

        //days天数时间刻度，按天计数
        List<ParkEnterOrexitCountDto> parkEnterOrexitCountDtos = orderEnexCountDao.countDaysEnterOrExitNum(parkIdList, fromTime, toTime);
        // Like the hourly branch, every day is filled, with zeros where no rows are stored.
        if (days != null) {
            days.forEach(
                    s -> {
                        ParkEnterOrexitCountDto ret = new ParkEnterOrexitCountDto();
                        ret.setTimeRange(s);
                        if (CollectionUtils.isEmpty(parkEnterOrexitCountDtos)) {
                            ret.setTotalEnter(0);
                            ret.setTotalExit(0);
                        } else {
                            // Day labels must equal the stored timeRange exactly as strings. A
                            // stored value that differs only in format, such as zero padding, does
                            // not match, and that day shows zeros.
                            ParkEnterOrexitCountDto res = parkEnterOrexitCountDtos.stream().filter(
                                    enex -> enex.getTimeRange().equals(s)).findFirst().orElse(null);
                            if (Objects.nonNull(res)) {
                                ret.setTotalExit(res.getTotalExit());
                                ret.setTotalEnter(res.getTotalEnter());
                            } else {
                                ret.setTotalExit(0);
                                ret.setTotalEnter(0);
                            }
                        }
                        resluts.add(ret);
                    }
            );
        }

        return resluts;
    }
}
