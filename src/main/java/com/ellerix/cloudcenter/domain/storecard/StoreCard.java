/*
 * Lombok bean carrying a single cardsNum string with generated accessors.
 */
package com.ellerix.cloudcenter.domain.storecard;

import lombok.Data;

import java.io.Serializable;

@Data
public class StoreCard implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cardsNum;
}
