// Stand-in for the maker's commonbase library: response codes and their messages.
package com.ellerix.commonbase.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum CodeConstantsEnum {
    SUCCESS("200", "成功"),
    ERROR_400("400", "参数错误"),
    ERROR_401("401", "认证失败"),
    ERROR_402("402", "请求数据不合法"),
    ERROR_404("404", "未找到数据"),
    ERROR_405("405", "重复请求"),
    ERROR("500", "系统异常"),
    ERROR_710("710", "月卡信息不存在"),
    ERROR_1200("1200", "无操作权限"),
    ERROR_2006("2006", "未开启电子支付"),
    ERROR_3001("3001", "计费失败");

    private final String code;

    private final String desc;
}
