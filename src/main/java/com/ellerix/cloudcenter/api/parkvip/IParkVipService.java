package com.ellerix.cloudcenter.api.parkvip;

import com.ellerix.cloudcenter.domain.parkvip.ParkTypeNumDto;
import com.ellerix.cloudcenter.domain.parkvip.ParkVipDto;
import com.ellerix.cloudcenter.domain.pay.OpenParkVipDto;
import com.ellerix.common.domain.Page;
import com.ellerix.common.domain.response.ObjectResponse;

/**
 * judgeParkVip and getParkVipInfo take only a plate number, with no park code, so membership is
 * looked up per plate. openVip carries no data, so its outcome lies only in the response wrapper.
 * The list methods take paging, type and park code, and only getParkVipList also takes isDefault.
 */
public interface IParkVipService {

    /**
     * 判断车牌是否是vip车牌
     *
     * @param plateNum 车牌号
     * @return true 是vip车
     */
    ObjectResponse<Boolean> judgeParkVip(String plateNum);

    /**
     * 获取停车会员信息
     * @param plateNum
     * @return
     */
    ObjectResponse<ParkVipDto> getParkVipInfo(String plateNum);

    /**
     * 开通单车会员
     * @param openVipDto
     * @return
     */
    ObjectResponse<Void> openVip(OpenParkVipDto openVipDto);

    /**
     * 各类型会员停车场统计
     * @param parkType
     * @return
     */
    ObjectResponse<ParkTypeNumDto> countPark(Integer parkType);

    /**
     * 通过类型获取会员列表
     * @param pageNum
     * @param pageSize
     * @param parkType
     * @param parkCode
     * @param isDefault
     * @return
     */
    ObjectResponse<Page<ParkVipDto>> getParkVipList(Integer pageNum, Integer pageSize, Integer parkType, String parkCode, Integer isDefault);

    /**
     * 通过类型获取会员列表(获取月租车和固定车)
     * @param pageNum
     * @param pageSize
     * @param parkType
     * @param parkCode
     * @return
     */
    ObjectResponse<Page<ParkVipDto>> getParkVipListWithMoney(Integer pageNum, Integer pageSize, Integer parkType, String parkCode);

}
