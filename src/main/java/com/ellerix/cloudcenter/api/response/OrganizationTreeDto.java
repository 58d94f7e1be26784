/*
 * Tree node for an organization or park, sortable by id.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 机构/车场树节点
 */
@Data
public class OrganizationTreeDto implements Serializable, Comparable<OrganizationTreeDto> {

    private Integer id;

    /** 上级机构id */
    private int pId;

    private String name;

    @Override
    public int compareTo(OrganizationTreeDto o) {
        // Both ids must be non-null, because Integer.compare unboxes them; for example, ids 3 and
        // 7 give a negative result.
        return Integer.compare(id, o.id);
    }
}
