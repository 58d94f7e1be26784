/*
 * Serializable pairing of a product model name with its numeric id, with Lombok getters, setters
 * and toString.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class ProductModelsResponse implements Serializable {
    private String productModel;
    private Integer productModelId;
}
