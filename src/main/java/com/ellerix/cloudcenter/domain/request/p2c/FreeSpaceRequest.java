/*
 * Holds a car park's free-space figures to send to a camera, and refuses to build for cameras
 * whose version ranks below 版本3.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.cloudcenter.domain.base.Request;
import com.ellerix.cloudcenter.domain.enumeration.P2cVersionEnum;
import com.ellerix.common.annotation.NotNull;
import com.ellerix.common.exception.ResponseBodyException;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FreeSpaceRequest extends Request  {
    /**
     * 空闲车位
     */
    @NotNull
    private Integer freeSpace;
    /**
     * 相机真实空闲车位
     */
    private Integer realFreeSpace;
    /**
     * 停车场总车位数
     */
    private Integer totalSpace;
    /**
     * 相机显示空闲车位数
     */
    private Integer showFreeSpace;
    /**
     * 相机显示空闲车位文字
     */
    private String showFreeSpaceName;
    @NotNull
    private Long time;

    /**
     * Compares the index that P2cVersionEnum gives the version string with the index of 版本3; any
     * smaller index throws.
     */
    @Override
    public Request buildByVersion(String version) {
        // 低于版本3的相机不支持下发
        if (P2cVersionEnum.版本3.getIndex() > P2cVersionEnum.getIndex(version)){
            // Fails with code 407 instead of returning a request the camera could not accept.
            throw new ResponseBodyException("407",
                    "\u5f53\u524d\u76f8\u673a\u7248\u672c\u53f7\u8fc7\u4f4e\uff0c\u65e0\u6cd5\u4e0b\u53d1\uff0c\u8bf7\u5347\u7ea7");
        }
        // At or above that version the same instance comes back unchanged, with no fields altered
        // for the version.
        return this;
    }
}
