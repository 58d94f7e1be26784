package com.ellerix.cloudcenter.domain.entity.park;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * (Park)实体类
 *
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@TableName(value = "`ice_park`")
public class BasePark implements Serializable {

    /**
     * 停车场编号
     */
    @TableId("`id`")
    protected Long id;

    /**
     * 车场编号(停车场唯一key，登录账号)
     */
    @TableField("`parkcode`")
    protected String parkCode;

    /**
     * 停车场名称
     */
    @TableField("`park_name`")
    protected String parkName;

    /**
     * 运营方式 
     */
    @TableField("`institution_id`")
    protected Integer institutionId;

    /**
     * 区域  省
     */
    @TableField("`province_id`")
    protected Integer provinceId;

    /**
     * 区域  市
     */
    @TableField("`city_area_id`")
    protected Integer cityAreaId;

    /**
     * 区域  区
     */
    @TableField("`district_id`")
    protected Integer districtId;

    /**
     * 联系人电话
     */
    @TableField("`phone`")
    protected String phone;

    /**
     * 停车场地址
     */
    @TableField("`address`")
    protected String address;

    /**
     * 总出口
     */
    @TableField("`total_exit`")
    protected Integer totalExit;

    /**
     * 总入口数
     */
    @TableField("`total_enter`")
    protected Integer totalEnter;

    /**
     * 总车位数
     */
    @TableField("`total_park`")
    protected Integer totalPark;

    /**
     * 固定车位数
     */
    @TableField("`total_fixedspaces`")
    protected Integer totalFixedspaces;

    /**
     * 停车场类型 
     */
    @TableField("`park_type`")
    protected Integer parkType;

    /**
     * 停车场客户属性   2 自营   1 非自营
     */
    @TableField("`park_client_type`")
    protected Integer parkClientType;

    /**
     * 停车场切费规则，限时切费（默认是15分钟） 分钟
     */
    @TableField("`switch_fee_time`")
    protected Integer switchFeeTime;

    /**
     * 是否有效 
     */
    @TableField("`status`")
    protected Integer status;

    /**
     * 自营类型  经营类型 
     */
    @TableField("`asset_type`")
    protected Integer assetType;

    /**
     * 合作类型 1按月收费   2包月包年合作
     */
    @TableField("`cooperate_type`")
    protected Integer cooperateType;

    /**
     * 性质   1-企业性质   2政府类   3 电信类   4 其他
     */
    @TableField("`park_property`")
    protected Integer parkProperty;

    /**
     * 是否有内场 1 内场  0外场
     */
    @TableField("`is_interior`")
    protected Integer isInterior;

    /**
     * 纬度
     */
    @TableField("`lat`")
    protected String lat;

    /**
     * 经度
     */
    @TableField("`lng`")
    protected String lng;

    /**
     * 加密key
     */
    @TableField("`key`")
    protected String key;

    /**
     * 添加时间
     */
    @TableField("`create_time`")
    protected Date createTime;

    /**
     * 创建人
     */
    @TableField("`adder`")
    protected String adder;

    /**
     * 修改时间
     */
    @TableField("`update_time`")
    protected Date updateTime;

    /**
     * 修改人
     */
    @TableField("`update_user`")
    protected String updateUser;

    /**
     * 营业执照上传
     */
    @TableField("`park_business_license`")
    protected String parkBusinessLicense;

    /**
     * 场内影像上传,多张图片逗号分隔
     */
    @TableField("`park_imgs`")
    protected String parkImgs;

    /**
     * 手机号
     */
    @TableField("`telphone`")
    protected String telphone;

    /**
     * 巢ID
     */
    @TableField("`nest_type`")
    protected Integer nestType;

    /**
     * 进单状态：1已完成，0未完成
     */
    @TableField("`input_status`")
    protected Integer inputStatus;

}
