/*
 * One dictionary entry as a value/text string pair, with accessors from Lombok.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 字典项
 */
@Data
public class DictionaryItemDto implements Serializable {

    private String value;

    private String text;
}
