/*
 * Looks up the operations user tied to a park id through MyBatis.
 */
package com.ellerix.cloudcenter.dao.ops;

import com.ellerix.cloudcenter.domain.ops.OpsUser;

public interface OpsUserDao {
    /**
     * 根据parkId查询对应的运维人员信息
     */
    OpsUser selectPermissionUserByParkId(Long parkId);
}
