// Stand-in for the maker's common library: base of requests with a typed body (this program only extends it).
package com.ellerix.common.domain.request;

import java.io.Serializable;

public class BaseRequest<T> implements Serializable {
}
