// Stand-in for the maker's commonbase library: builds and checks service answers (code "200" = success).
package com.ellerix.commonbase;

import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

public class ResultTools {

    public static <T> ObjectResponse<T> success() {
        return ResponseUtils.returnSuccessResponse();
    }

    public static <T> ObjectResponse<T> success(T data) {
        return ResponseUtils.returnSuccessResponse(data);
    }

    public static <T> ObjectResponse<T> fail(CodeConstantsEnum codeEnum) {
        return ResponseUtils.returnErrorResponse(codeEnum.getCode(), codeEnum.getDesc());
    }

    public static <T> ObjectResponse<T> fail(String code, String msg) {
        return ResponseUtils.returnErrorResponse(code, msg);
    }

    public static boolean isSuccess(ObjectResponse<?> response) {
        return response != null && CodeConstantsEnum.SUCCESS.getCode().equals(response.getCode());
    }
}
