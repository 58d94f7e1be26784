// Stand-in for the maker's commonbase library: the answer of every service call. Code "200" means success.
package com.ellerix.commonbase.domain.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ObjectResponse<T> implements Serializable {

    private String code;

    private String msg;

    private T data;

    public ObjectResponse(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
