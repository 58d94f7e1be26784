// Stand-in for the maker's common library: a page request; the same as the commonbase one.
package com.ellerix.common.domain.response;

public class PageQuery<T> extends com.ellerix.commonbase.domain.response.PageQuery<T> {
}
