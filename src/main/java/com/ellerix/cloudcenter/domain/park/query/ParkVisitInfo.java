package com.ellerix.cloudcenter.domain.park.query;

import lombok.Data;

import java.io.Serializable;

/**
 *
 * @Description: 停车场信息及是否被拜访信息
 */
@Data
public class ParkVisitInfo implements Serializable {
    private Long id;				   // 主键id
    private String parkCode;		   // 园区编号
    private String parkName;		   // 园区名
    private Integer parkProperty;      // 园区性质：0，内部园区; 1外部园区
    private Double lng; 				// 经度
    private Double lat; 				// 纬度
    private Double location;  			// 距离
    private String phone = "";                   // 联系电话

    /**
     * These counts start at zero, so an instance with nothing set reads as zero spaces, not null.
     */
    private Integer freeSpace = 0;           // 免费的剩余车位数
    private Integer realFreeSpace = 0;       // 绝对的剩余车位数
    private Integer totalNum = 0;            // 总车位数
    //是否被拜访过
    protected Integer isVisit;
    //收费状态
    protected Integer visitIscharge;
    //进出状态
    protected Integer visitInoutNum;
}
