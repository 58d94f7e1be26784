/*
 * Serves the list of gate-opening reasons as value/text pairs, read from the dictionary items
 * whose type is the one DictionaryTypeEnum.开闸原因 gives.
 */
package com.ellerix.cloudcenter.service.dictionary.impl;

import com.google.common.collect.Lists;
import com.ellerix.cloudcenter.api.DictionaryItemService;
import com.ellerix.cloudcenter.api.response.DictionaryItemDto;
import com.ellerix.cloudcenter.common.DictionaryTypeEnum;
import com.ellerix.cloudcenter.dao.dictionary.DictionaryItemDao;
import com.ellerix.cloudcenter.domain.dictionary.DictionaryItem;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("dictionaryItemService")
public class DictionaryItemServiceImpl implements DictionaryItemService {

    private static final Logger log = LoggerFactory.getLogger(DictionaryItemServiceImpl.class);

    @Autowired
    private DictionaryItemDao dictionaryItemDao;


    public ObjectResponse<List<DictionaryItemDto>> getOpenReasonList() {
        try{
            List<DictionaryItem> dictionaryItems = dictionaryItemDao.selectByDictionaryType(DictionaryTypeEnum.开闸原因.getType());
            // An empty reason list is reported as ERROR_404 rather than as a successful empty
            // list.
            if(CollectionUtils.isEmpty(dictionaryItems)){
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            List<DictionaryItemDto> reasons = Lists.newArrayList();
            // Only value and text are copied into each DTO, and the DAO's order is kept.
            dictionaryItems.forEach(dictionaryItem -> {
                DictionaryItemDto dictionaryItemDto = new DictionaryItemDto();
                dictionaryItemDto.setValue(dictionaryItem.getValue());
                dictionaryItemDto.setText(dictionaryItem.getText());
                reasons.add(dictionaryItemDto);
            });
            return ResultTools.success(reasons);
        }catch (Exception e){
            log.info("<车场管家获取开闸原因接口异常>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }
}
