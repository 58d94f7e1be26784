// Stand-in for the maker's db library: base of entity services (the 002 interfaces that extend it use no inherited method).
package com.ellerix.db.mybatis.base.service;

public interface IBaseService<T> {
}
