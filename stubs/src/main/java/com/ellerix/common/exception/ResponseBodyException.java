// Stand-in for the maker's common library: an unchecked error with a response code; the same as the commonbase one.
package com.ellerix.common.exception;

public class ResponseBodyException extends com.ellerix.commonbase.exception.ResponseBodyException {

    public ResponseBodyException(String errCode, String msg) {
        super(errCode, msg);
    }
}
