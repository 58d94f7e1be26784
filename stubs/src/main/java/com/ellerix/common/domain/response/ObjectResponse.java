// Stand-in for the maker's common library: the service answer; the same as the commonbase one.
package com.ellerix.common.domain.response;

public class ObjectResponse<T> extends com.ellerix.commonbase.domain.response.ObjectResponse<T> {
}
