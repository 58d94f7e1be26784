/*
 * Lombok holder pairing a value string with its text string.
 */
package com.ellerix.cloudcenter.domain.dictionary;

import lombok.Data;

import java.io.Serializable;

@Data
public class DictionaryItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;

    private String text;
}
