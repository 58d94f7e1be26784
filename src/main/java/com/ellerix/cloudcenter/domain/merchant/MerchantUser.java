/*
 * Serializable class holding no fields besides its serialization id.
 */
package com.ellerix.cloudcenter.domain.merchant;

import java.io.Serializable;

public class MerchantUser implements Serializable {

    private static final long serialVersionUID = 1L;
}
