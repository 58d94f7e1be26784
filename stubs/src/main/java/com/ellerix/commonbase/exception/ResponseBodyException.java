// Stand-in for the maker's commonbase library: an unchecked error carrying a response code and message.
package com.ellerix.commonbase.exception;

import lombok.Getter;

@Getter
public class ResponseBodyException extends RuntimeException {

    private final String errCode;

    public ResponseBodyException(String errCode, String msg) {
        super(msg);
        this.errCode = errCode;
    }
}
