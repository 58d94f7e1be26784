package com.ellerix.cloudcenter.dao.vip;

import com.ellerix.cloudcenter.api.response.VipInfoDto;
import com.ellerix.cloudcenter.domain.vip.VipInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VipInfoDao {

    /**
     * Returns rows removed, zero when the id is absent.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(VipInfo record);

    int insertSelective(VipInfo record);

    VipInfo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(VipInfo record);

    int updateByPrimaryKey(VipInfo record);

    /**
     * 根据车牌号和车场id 查询会员到期信息
     *
     * @param parkId
     * @param plateNum
     * @return
     */
    VipInfo selectExpirationDateByPlateNum(@Param("parkId") Long parkId, @Param("plateNum") String plateNum);

    /**
     * 根据车牌号和车场id 查询最近会员信息
     *
     * @param parkId
     * @param plateNum
     * @return
     */
    VipInfo selectRecentVipCarByPlateNum(@Param("parkId") Long parkId, @Param("plateNum") String plateNum);

    /**
     * 查询当前车场有效的会员车
     *
     * @param parkId
     * @return
     */

    List<VipInfoDto> selectValidByParkId(Long parkId);

    /**
     * 模糊匹配有效会员
     *
     * @param parkId 车场
     * @param plates 可以匹配的车牌号
     * @return 会员信息
     */
    String fuzzyValidatePlate(@Param("parkId") Long parkId, @Param("partOfPlateList") List<String> plates);
}
