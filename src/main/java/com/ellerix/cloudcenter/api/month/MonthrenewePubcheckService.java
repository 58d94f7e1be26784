/*
 * Extends the generic IBaseService for MonthrenewePubcheck records and adds id-based get, add,
 * modify and remove operations that report success as Boolean. It also offers a lookup by trade
 * number and a MonthInfoDto list per company id.
 */
package com.ellerix.cloudcenter.api.month;

import com.ellerix.cloudcenter.domain.response.MonthInfoDto;
import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.fee.domain.entity.monthcar.MonthrenewePubcheck;

import java.util.List;

/*
 *
 * 这是一个monthrenewePubcheck的service类
 */
public interface MonthrenewePubcheckService extends IBaseService<MonthrenewePubcheck> {

    MonthrenewePubcheck getMonthrenewePubcheckById(Long id);

    Boolean addMonthrenewePubcheck(MonthrenewePubcheck record);

    Boolean modifyMonthrenewePubcheck(MonthrenewePubcheck record);

    Boolean removeMonthrenewePubcheckById(Long fidkey);

    List<MonthInfoDto> selectMonthInfo(Integer companyId);

    MonthrenewePubcheck selectByTradeNo(String tradeNo);
}
