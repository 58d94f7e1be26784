// Stand-in for the maker's common library: a device (P2C) request with a typed body (this program uses it only in signatures).
package com.ellerix.common.domain.request;

import java.io.Serializable;

public class P2cBaseRequest<T> implements Serializable {
}
