package com.ellerix.cloudcenter.dao.park;

import com.ellerix.cloudcenter.api.response.OrganizationTreeDto;
import com.ellerix.cloudcenter.api.response.ParkAreaDetailDto;
import com.ellerix.cloudcenter.api.response.ParkPlotsDto;
import com.ellerix.cloudcenter.domain.park.Park;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 车场
 */
@Repository
public interface ParkDao {

    Park selectById(@Param("id") Long id);

    Park selectByCode(@Param("parkCode") String parkCode);

    /**
     * The ids of the parks with these codes, joined with "," in one string (null when none).
     */
    String selectByCodes(@Param("parkCodes") String[] parkCodes);

    /**
     * @param parkIds ids joined with ","
     */
    List<Park> selectByIds(@Param("parkIds") String parkIds);

    List<Park> selectByName(@Param("name") String name);

    List<Park> selectListByType(@Param("type") int type);

    List<Park> selectByInstitutionIds(@Param("institutionIds") List<String> institutionIds);

    List<Park> selectByInstitutionIdsAndName(@Param("institutionIds") List<Long> institutionIds,
                                             @Param("parkName") String parkName);

    List<Park> selectByParkIdsAndParkName(@Param("parkIds") List<Long> parkIds,
                                          @Param("parkName") String parkName);

    /**
     * The ids of the organization below pid and of all its descendants, joined with ","; the
     * string may hold "$," parts, which callers strip.
     */
    String selectInstitutionIdsByPid(@Param("pid") int pid);

    /**
     * The ids granted to the user, joined with ",": parks for type 2, organizations for type 1.
     */
    String selectParkOrgByUserId(@Param("userId") Integer userId, @Param("type") int type);

    /**
     * @param parkIds ids joined with ","
     */
    List<OrganizationTreeDto> selectParksDetails(@Param("parkIds") String parkIds);

    /**
     * @param orgIds ids joined with ","
     */
    List<OrganizationTreeDto> selectOrganizDetails(@Param("orgIds") String orgIds);

    List<OrganizationTreeDto> selectAllOrganiz();

    /**
     * @param parkIdList ids joined with ","
     */
    ParkPlotsDto countParkPlots(@Param("parkIdList") String parkIdList);

    /**
     * @param parkIdList ids joined with ","
     */
    List<ParkAreaDetailDto> countParkPlotsByArea(@Param("parkIdList") String parkIdList);

}
