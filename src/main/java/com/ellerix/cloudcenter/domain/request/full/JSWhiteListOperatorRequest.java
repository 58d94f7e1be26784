/*
 * Holds the input for saving or changing a whitelist entry as a plain serializable bean. It has a
 * park number and a plate at the top level, plus nested objects for the vehicle details and for
 * the start and end times, each wrapped in its own small class. Callers fill it through setters
 * and read it through getters. No field is checked or defaulted, so each field stays null until it
 * is set.
 */
package com.ellerix.cloudcenter.domain.request.full;

import java.io.Serializable;

/**
 * 苏公安北向白名单保存修改接口入参
 */
public class JSWhiteListOperatorRequest implements Serializable {
    /**
     * 车场编号
     */
    private String park_id;

    /**
     * 车牌号码
     */
    private String plate;

    /**
     * 车辆信息
     */
    private ComVehicleInfo comVehicleInfo;

    /**
     * 操作类型
     */
    private Integer type;

    /**
     * 起始时间
     */
    private StartDate start_date;

    /**
     * 终止时间
     */
    private EndDate end_date;

    /**
     * Builds the text through the getters, so nested objects appear through their own toString,
     * and any unset field prints as "null" instead of throwing.
     */
    @Override
    public String toString() {
        return "JSWhiteListOperatorRequest(park_id=" + this.getPark_id() +
                ", plate=" + this.getPlate() +
                ", comVehicleInfo=" + this.getComVehicleInfo() +
                ", type=" + this.getType() +
                ", start_date=" + this.getStart_date() +
                ", end_date=" + this.getEnd_date() +
                ")";
    }

    public void setPark_id(String park_id) {
        this.park_id = park_id;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setComVehicleInfo(ComVehicleInfo comVehicleInfo) {
        this.comVehicleInfo = comVehicleInfo;
    }

    /**
     * The operation type is stored exactly as given; no range or set of allowed values is checked
     * here.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setStart_date(StartDate start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(EndDate end_date) {
        this.end_date = end_date;
    }

    public String getPark_id() {
        return this.park_id;
    }

    public String getPlate() {
        return this.plate;
    }

    public ComVehicleInfo getComVehicleInfo() {
        return this.comVehicleInfo;
    }

    public Integer getType() {
        return this.type;
    }

    public StartDate getStart_date() {
        return this.start_date;
    }

    public EndDate getEnd_date() {
        return this.end_date;
    }

    /**
     * Wraps the end time as a single string inside its own object, so the value sits nested under
     * end_date rather than as a plain string; no time format is enforced.
     */
    public static class EndDate implements Serializable{
        /**
         * 结束时间
         */
        private String time;

        public EndDate() {
        }

        @Override
        public String toString() {
            return "JSWhiteListOperatorRequest.EndDate(time=" + this.getTime() + ")";
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return this.time;
        }
    }

    /**
     * Has the same shape as EndDate but is a separate type, so a StartDate cannot be passed to
     * setEnd_date.
     */
    public static class StartDate implements Serializable{
        /**
         * 开始时间
         */
        private String time;

        public StartDate() {
        }

        @Override
        public String toString() {
            return "JSWhiteListOperatorRequest.StartDate(time=" + this.getTime() + ")";
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return this.time;
        }
    }

    /**
     * Keeps plate number and colour together; plate_no is independent of the outer plate field,
     * and nothing here keeps the two in step.
     */
    public static class ComVehicleInfo implements Serializable{
        /**
         * 车牌号码
         */
        private String plate_no;

        /**
         * 车牌颜色
         */
        private String plate_color;

        public ComVehicleInfo() {
        }

        @Override
        public String toString() {
            return "JSWhiteListOperatorRequest.ComVehicleInfo(plate_no=" + this.getPlate_no() + ", plate_color=" + this.getPlate_color() + ")";
        }

        public void setPlate_no(String plate_no) {
            this.plate_no = plate_no;
        }

        public void setPlate_color(String plate_color) {
            this.plate_color = plate_color;
        }

        public String getPlate_no() {
            return this.plate_no;
        }

        public String getPlate_color() {
            return this.plate_color;
        }
    }

}
