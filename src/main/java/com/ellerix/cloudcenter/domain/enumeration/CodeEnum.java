/*
 * Response codes, each paired with a message, plus a static lookup that turns a numeric code back
 * into its message.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * @Description 枚举-响应码
 */
public enum CodeEnum {
    成功(200, "成功"),
    服务器异常(500, "服务器异常"),
    缺失参数(400, "缺失参数/格式不正确"),
    认证失败(401, "认证失败"),
    非法参数(402, "非法参数"),
    请求方式错误(403, "请求方式错误"),
    请求重复(405, "请求重复"),
    请求资源不存在(404, "请求资源不存在"),
    设备SN不存在(12001, "设备SN不存在"),
    未关联通道信息(44001, "未关联通道信息"),
    相机未连接(3003, "识别相机未连接");

    private Integer code;

    private String msg;

    private CodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Scans every constant in turn, for example 404 yields "请求资源不存在", and an unknown code yields
     * an empty string. The order of the constants does not matter here, though 405 is declared
     * before 404. A null code throws NullPointerException.
     */
    public static String getMsg(Integer code) {
        for (CodeEnum _enum : values()) {
            if (code.equals(_enum.getCode())) {
                return _enum.getMsg();
            }
        }
        return "";
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
