// Stand-in for the maker's commonbase library: builds service answers (code "200" for success, the code's message otherwise).
package com.ellerix.commonbase.util;

import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.constants.CodeConstants;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.exception.ResponseBodyException;

public class ResponseUtils {

    public static <T> ObjectResponse<T> returnSuccessResponse() {
        return returnSuccessResponse(null);
    }

    public static <T> ObjectResponse<T> returnSuccessResponse(T data) {
        return new ObjectResponse<>(CodeConstantsEnum.SUCCESS.getCode(), CodeConstantsEnum.SUCCESS.getDesc(), data);
    }

    public static <T> ObjectResponse<T> returnErrorResponse(String code) {
        return returnErrorResponse(code, CodeConstants.getName(code));
    }

    public static <T> ObjectResponse<T> returnErrorResponse(String code, String msg) {
        return new ObjectResponse<>(code, msg);
    }

    /** Throws the answer's code and message as a ResponseBodyException unless it is a success. */
    public static void notError(ObjectResponse<?> response) {
        if (!ResultTools.isSuccess(response)) {
            throw new ResponseBodyException(response.getCode(), response.getMsg());
        }
    }
}
