/*
 * Serializable request type with no fields declared, so it carries no filter values.
 */
package com.ellerix.cloudcenter.api.request;

import java.io.Serializable;

public class QueryDeviceRequest implements Serializable {
}
