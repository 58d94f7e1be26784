/*
 * Holds one row of the ice_produce_model table for a product model: two model names, an
 * introduction, a run of Integer settings, a String LED control card value and create and update
 * timestamps. MyBatis-Plus maps it through the table and id annotations, takes id from database
 * auto-increment and marks the timestamps for automatic filling on insert and on update. Callers
 * read and write each column through plain accessors that do no checks or conversion. Equality,
 * hashing and the text form are all built from the same 28 fields, so any field added later has to
 * go into equals, hashCode and toString together.
 */
package com.ellerix.cloudcenter.domain.device;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

@TableName("ice_produce_model")
public class ProduceModel implements Serializable {

    /**
     * Fixed at 1 so that serialized instances stay readable after compatible changes to the class;
     * changing it makes older serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 产品型号
     */
    private String productModel;

    /**
     * 外部型号
     */
    private String productModelExternal;

    /**
     * 产品简介
     */
    private String productIntroduction;

    /**
     * 接入IOT
     */
    private Integer iot;

    /**
     * 接入ws
     */
    private Integer ws;

    /**
     * 主动对接SDK【自动协议】
     */
    private Integer autoProtocol;

    /**
     * 服务器对接SDK【WS协议对接】
     */
    private Integer wsProtocol;

    /**
     * 日志抓取【监控象鼻取卡机问题】
     */
    private Integer logFunction;

    /**
     * P2P通道开闸
     */
    private Integer p2pOpening;

    /**
     * WS通道开闸
     */
    private Integer wsOpening;

    /**
     * P2P通道重启
     */
    private Integer p2pRestart;

    /**
     * wS通道重启
     */
    private Integer wsRestart;

    /**
     * 云端升级
     */
    private Integer cloudUpgrade;

    /**
     * P2P通道调试
     */
    private Integer p2pDebug;

    /**
     * wS通道调试
     */
    private Integer wsDebug;

    /**
     * 云端批量下发
     */
    private Integer cloudBatchIssue;

    /**
     * 电动云台
     */
    private Integer electricPanTilt;

    /**
     * 长时间开闸
     */
    private Integer longOpening;

    /**
     * 断网缓存计费
     */
    private Integer offlineBilling;

    /**
     * 支持4G
     */
    private Integer is4g;

    /**
     * 远程管控
     */
    private Integer remoteControl;

    /**
     * 广场灯控卡
     */
    private String ledControlCard;

    /**
     * 存在对接三元组
     */
    private Integer applyTriplet;

    /**
     * 历史上传模型【包含：数据上传方式；上传地址；秘钥校验；是否携带自定义字段；是否携带放行类型；是否时间戳校验】
     */
    private Integer reportModel;

    /**
     * 实施业务优化
     */
    private Integer businessOptimization;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    /**
     * 修改时间
     */
    @TableField(fill = FieldFill.UPDATE)
    private Date updateTime;


    public Integer getId() {
        return id;
    }

    /**
     * Model name as stored; no trimming or case change happens here, so comparisons elsewhere see
     * the exact stored text.
     */
    public String getProductModel() {
        return productModel;
    }

    public String getProductModelExternal() {
        return productModelExternal;
    }

    public String getProductIntroduction() {
        return productIntroduction;
    }

    /**
     * Like every Integer setting in this class, the value is nullable, and null counts as distinct
     * from any number in equals and hashCode.
     */
    public Integer getIot() {
        return iot;
    }

    public Integer getWs() {
        return ws;
    }

    public Integer getAutoProtocol() {
        return autoProtocol;
    }

    public Integer getWsProtocol() {
        return wsProtocol;
    }

    public Integer getLogFunction() {
        return logFunction;
    }

    public Integer getP2pOpening() {
        return p2pOpening;
    }

    public Integer getWsOpening() {
        return wsOpening;
    }

    public Integer getP2pRestart() {
        return p2pRestart;
    }

    public Integer getWsRestart() {
        return wsRestart;
    }

    public Integer getCloudUpgrade() {
        return cloudUpgrade;
    }

    public Integer getP2pDebug() {
        return p2pDebug;
    }

    public Integer getWsDebug() {
        return wsDebug;
    }

    public Integer getCloudBatchIssue() {
        return cloudBatchIssue;
    }

    public Integer getElectricPanTilt() {
        return electricPanTilt;
    }

    public Integer getLongOpening() {
        return longOpening;
    }

    public Integer getOfflineBilling() {
        return offlineBilling;
    }

    public Integer getIs4g() {
        return is4g;
    }

    public Integer getRemoteControl() {
        return remoteControl;
    }

    /**
     * The only setting kept as a String rather than an Integer, so it is compared by text content
     * in equals.
     */
    public String getLedControlCard() {
        return ledControlCard;
    }

    public Integer getApplyTriplet() {
        return applyTriplet;
    }

    public Integer getReportModel() {
        return reportModel;
    }

    public Integer getBusinessOptimization() {
        return businessOptimization;
    }

    /**
     * Set by MyBatis-Plus when a row is inserted, through the FieldFill.INSERT marker on the
     * field, so it can be null on an object built in code and not yet saved.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Marked FieldFill.UPDATE, so it is filled on update only and can remain null for a row that
     * was inserted and never updated.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Plain assignment; setting an id before insert bypasses the auto-increment value, and
     * changing it on an object already stored in a hash set or map breaks lookups because id feeds
     * hashCode.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * No validation; null and empty text are accepted as is.
     */
    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setProductModelExternal(String productModelExternal) {
        this.productModelExternal = productModelExternal;
    }

    public void setProductIntroduction(String productIntroduction) {
        this.productIntroduction = productIntroduction;
    }

    /**
     * Accepts any Integer including null, as do the other Integer setters; the class sets no range
     * on these values.
     */
    public void setIot(Integer iot) {
        this.iot = iot;
    }

    public void setWs(Integer ws) {
        this.ws = ws;
    }

    public void setAutoProtocol(Integer autoProtocol) {
        this.autoProtocol = autoProtocol;
    }

    public void setWsProtocol(Integer wsProtocol) {
        this.wsProtocol = wsProtocol;
    }

    public void setLogFunction(Integer logFunction) {
        this.logFunction = logFunction;
    }

    public void setP2pOpening(Integer p2pOpening) {
        this.p2pOpening = p2pOpening;
    }

    public void setWsOpening(Integer wsOpening) {
        this.wsOpening = wsOpening;
    }

    public void setP2pRestart(Integer p2pRestart) {
        this.p2pRestart = p2pRestart;
    }

    public void setWsRestart(Integer wsRestart) {
        this.wsRestart = wsRestart;
    }

    public void setCloudUpgrade(Integer cloudUpgrade) {
        this.cloudUpgrade = cloudUpgrade;
    }

    public void setP2pDebug(Integer p2pDebug) {
        this.p2pDebug = p2pDebug;
    }

    public void setWsDebug(Integer wsDebug) {
        this.wsDebug = wsDebug;
    }

    public void setCloudBatchIssue(Integer cloudBatchIssue) {
        this.cloudBatchIssue = cloudBatchIssue;
    }

    public void setElectricPanTilt(Integer electricPanTilt) {
        this.electricPanTilt = electricPanTilt;
    }

    public void setLongOpening(Integer longOpening) {
        this.longOpening = longOpening;
    }

    public void setOfflineBilling(Integer offlineBilling) {
        this.offlineBilling = offlineBilling;
    }

    public void setIs4g(Integer is4g) {
        this.is4g = is4g;
    }

    public void setRemoteControl(Integer remoteControl) {
        this.remoteControl = remoteControl;
    }

    /**
     * Stored as given, with no format check on the text.
     */
    public void setLedControlCard(String ledControlCard) {
        this.ledControlCard = ledControlCard;
    }

    public void setApplyTriplet(Integer applyTriplet) {
        this.applyTriplet = applyTriplet;
    }

    public void setReportModel(Integer reportModel) {
        this.reportModel = reportModel;
    }

    public void setBusinessOptimization(Integer businessOptimization) {
        this.businessOptimization = businessOptimization;
    }

    /**
     * Overwrites whatever the insert fill put here; the value takes part in equals, so two rows
     * that differ only in create time are unequal.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Also used in equals and hashCode, so refreshing the update time changes the object's hash.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Compares all 28 fields in turn, Integer fields first, then the four Strings, then the two
     * Dates, and returns false at the first mismatch. Because id and both timestamps are included,
     * an unsaved object and its saved copy differ once id or createTime is filled.
     */
    @Override
    public boolean equals(final Object o) {
        // Shortcut for the same reference, which skips all field checks.
        if (o == this) return true;
        // Rejects null and any object that is not a ProduceModel, since instanceof is false for
        // null.
        if (!(o instanceof ProduceModel)) return false;
        final ProduceModel other = (ProduceModel) o;
        // Asks the other object whether it accepts this one as an equal; a subclass that narrows
        // canEqual can then refuse ProduceModel in both directions, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe check used for every field: two nulls match, null against a value fails, and
        // otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$iot = this.getIot();
        final Object other$iot = other.getIot();
        if (this$iot == null ? other$iot != null : !this$iot.equals(other$iot)) return false;
        final Object this$ws = this.getWs();
        final Object other$ws = other.getWs();
        if (this$ws == null ? other$ws != null : !this$ws.equals(other$ws)) return false;
        final Object this$autoProtocol = this.getAutoProtocol();
        final Object other$autoProtocol = other.getAutoProtocol();
        // Same null-safe pattern; the pattern repeats field by field with no early skip, so every
        // field must match for the result to be true.
        if (this$autoProtocol == null ? other$autoProtocol != null : !this$autoProtocol.equals(other$autoProtocol))
            return false;
        final Object this$wsProtocol = this.getWsProtocol();
        final Object other$wsProtocol = other.getWsProtocol();
        if (this$wsProtocol == null ? other$wsProtocol != null : !this$wsProtocol.equals(other$wsProtocol)) return false;
        final Object this$logFunction = this.getLogFunction();
        final Object other$logFunction = other.getLogFunction();
        if (this$logFunction == null ? other$logFunction != null : !this$logFunction.equals(other$logFunction))
            return false;
        final Object this$p2pOpening = this.getP2pOpening();
        final Object other$p2pOpening = other.getP2pOpening();
        if (this$p2pOpening == null ? other$p2pOpening != null : !this$p2pOpening.equals(other$p2pOpening))
            return false;
        final Object this$wsOpening = this.getWsOpening();
        final Object other$wsOpening = other.getWsOpening();
        if (this$wsOpening == null ? other$wsOpening != null : !this$wsOpening.equals(other$wsOpening)) return false;
        final Object this$p2pRestart = this.getP2pRestart();
        final Object other$p2pRestart = other.getP2pRestart();
        if (this$p2pRestart == null ? other$p2pRestart != null : !this$p2pRestart.equals(other$p2pRestart))
            return false;
        final Object this$wsRestart = this.getWsRestart();
        final Object other$wsRestart = other.getWsRestart();
        if (this$wsRestart == null ? other$wsRestart != null : !this$wsRestart.equals(other$wsRestart)) return false;
        final Object this$cloudUpgrade = this.getCloudUpgrade();
        final Object other$cloudUpgrade = other.getCloudUpgrade();
        if (this$cloudUpgrade == null ? other$cloudUpgrade != null : !this$cloudUpgrade.equals(other$cloudUpgrade))
            return false;
        final Object this$p2pDebug = this.getP2pDebug();
        final Object other$p2pDebug = other.getP2pDebug();
        if (this$p2pDebug == null ? other$p2pDebug != null : !this$p2pDebug.equals(other$p2pDebug)) return false;
        final Object this$wsDebug = this.getWsDebug();
        final Object other$wsDebug = other.getWsDebug();
        if (this$wsDebug == null ? other$wsDebug != null : !this$wsDebug.equals(other$wsDebug)) return false;
        final Object this$cloudBatchIssue = this.getCloudBatchIssue();
        final Object other$cloudBatchIssue = other.getCloudBatchIssue();
        if (this$cloudBatchIssue == null ? other$cloudBatchIssue != null : !this$cloudBatchIssue.equals(other$cloudBatchIssue))
            return false;
        final Object this$electricPanTilt = this.getElectricPanTilt();
        final Object other$electricPanTilt = other.getElectricPanTilt();
        if (this$electricPanTilt == null ? other$electricPanTilt != null : !this$electricPanTilt.equals(other$electricPanTilt))
            return false;
        final Object this$longOpening = this.getLongOpening();
        final Object other$longOpening = other.getLongOpening();
        if (this$longOpening == null ? other$longOpening != null : !this$longOpening.equals(other$longOpening))
            return false;
        final Object this$offlineBilling = this.getOfflineBilling();
        final Object other$offlineBilling = other.getOfflineBilling();
        if (this$offlineBilling == null ? other$offlineBilling != null : !this$offlineBilling.equals(other$offlineBilling))
            return false;
        final Object this$is4g = this.getIs4g();
        final Object other$is4g = other.getIs4g();
        if (this$is4g == null ? other$is4g != null : !this$is4g.equals(other$is4g)) return false;
        final Object this$remoteControl = this.getRemoteControl();
        final Object other$remoteControl = other.getRemoteControl();
        if (this$remoteControl == null ? other$remoteControl != null : !this$remoteControl.equals(other$remoteControl))
            return false;
        final Object this$applyTriplet = this.getApplyTriplet();
        final Object other$applyTriplet = other.getApplyTriplet();
        if (this$applyTriplet == null ? other$applyTriplet != null : !this$applyTriplet.equals(other$applyTriplet))
            return false;
        final Object this$reportModel = this.getReportModel();
        final Object other$reportModel = other.getReportModel();
        if (this$reportModel == null ? other$reportModel != null : !this$reportModel.equals(other$reportModel))
            return false;
        final Object this$businessOptimization = this.getBusinessOptimization();
        final Object other$businessOptimization = other.getBusinessOptimization();
        if (this$businessOptimization == null ? other$businessOptimization != null : !this$businessOptimization.equals(other$businessOptimization))
            return false;
        // From here the String fields are compared by content with String.equals, so case and
        // whitespace differences make objects unequal.
        final Object this$productModel = this.getProductModel();
        final Object other$productModel = other.getProductModel();
        if (this$productModel == null ? other$productModel != null : !this$productModel.equals(other$productModel))
            return false;
        final Object this$productModelExternal = this.getProductModelExternal();
        final Object other$productModelExternal = other.getProductModelExternal();
        if (this$productModelExternal == null ? other$productModelExternal != null : !this$productModelExternal.equals(other$productModelExternal))
            return false;
        final Object this$productIntroduction = this.getProductIntroduction();
        final Object other$productIntroduction = other.getProductIntroduction();
        if (this$productIntroduction == null ? other$productIntroduction != null : !this$productIntroduction.equals(other$productIntroduction))
            return false;
        final Object this$ledControlCard = this.getLedControlCard();
        final Object other$ledControlCard = other.getLedControlCard();
        if (this$ledControlCard == null ? other$ledControlCard != null : !this$ledControlCard.equals(other$ledControlCard))
            return false;
        // Dates are compared through Date.equals, which compares the millisecond instant, so two
        // Date objects for the same moment count as equal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        // Reached only when all 28 fields matched.
        return true;
    }

    /**
     * Part of the equals contract: returns true for any ProduceModel, including subclasses, unless
     * a subclass overrides it to be stricter.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ProduceModel;
    }

    /**
     * Folds the same 28 fields, in the same order as equals, into one int, so objects that are
     * equal always get the same hash as required by the hashing contract.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added; an odd prime spreads values so that
        // fields in different positions do not cancel out easily.
        final int PRIME = 59;
        // Starts at 1 so the first field's contribution is scaled too; for example with id 5 the
        // result after the first step is 1 * 59 + 5 = 64, since an Integer's hash is its own
        // value.
        int result = 1;
        final Object $id = this.getId();
        // A null field adds the constant 43 instead of a hash. For an object whose fields are all
        // null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, then 6061 * 59 + 43 = 357642, and so
        // on.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $iot = this.getIot();
        // Continuing the id 5 example with a null iot: 64 * 59 + 43 = 3819. The running value
        // overflows int after several fields and wraps silently, which is acceptable for a hash.
        result = result * PRIME + ($iot == null ? 43 : $iot.hashCode());
        final Object $ws = this.getWs();
        result = result * PRIME + ($ws == null ? 43 : $ws.hashCode());
        final Object $autoProtocol = this.getAutoProtocol();
        result = result * PRIME + ($autoProtocol == null ? 43 : $autoProtocol.hashCode());
        final Object $wsProtocol = this.getWsProtocol();
        result = result * PRIME + ($wsProtocol == null ? 43 : $wsProtocol.hashCode());
        final Object $logFunction = this.getLogFunction();
        result = result * PRIME + ($logFunction == null ? 43 : $logFunction.hashCode());
        final Object $p2pOpening = this.getP2pOpening();
        result = result * PRIME + ($p2pOpening == null ? 43 : $p2pOpening.hashCode());
        final Object $wsOpening = this.getWsOpening();
        result = result * PRIME + ($wsOpening == null ? 43 : $wsOpening.hashCode());
        final Object $p2pRestart = this.getP2pRestart();
        result = result * PRIME + ($p2pRestart == null ? 43 : $p2pRestart.hashCode());
        final Object $wsRestart = this.getWsRestart();
        result = result * PRIME + ($wsRestart == null ? 43 : $wsRestart.hashCode());
        final Object $cloudUpgrade = this.getCloudUpgrade();
        result = result * PRIME + ($cloudUpgrade == null ? 43 : $cloudUpgrade.hashCode());
        final Object $p2pDebug = this.getP2pDebug();
        result = result * PRIME + ($p2pDebug == null ? 43 : $p2pDebug.hashCode());
        final Object $wsDebug = this.getWsDebug();
        result = result * PRIME + ($wsDebug == null ? 43 : $wsDebug.hashCode());
        final Object $cloudBatchIssue = this.getCloudBatchIssue();
        result = result * PRIME + ($cloudBatchIssue == null ? 43 : $cloudBatchIssue.hashCode());
        final Object $electricPanTilt = this.getElectricPanTilt();
        result = result * PRIME + ($electricPanTilt == null ? 43 : $electricPanTilt.hashCode());
        final Object $longOpening = this.getLongOpening();
        result = result * PRIME + ($longOpening == null ? 43 : $longOpening.hashCode());
        final Object $offlineBilling = this.getOfflineBilling();
        result = result * PRIME + ($offlineBilling == null ? 43 : $offlineBilling.hashCode());
        final Object $is4g = this.getIs4g();
        result = result * PRIME + ($is4g == null ? 43 : $is4g.hashCode());
        final Object $remoteControl = this.getRemoteControl();
        result = result * PRIME + ($remoteControl == null ? 43 : $remoteControl.hashCode());
        final Object $applyTriplet = this.getApplyTriplet();
        result = result * PRIME + ($applyTriplet == null ? 43 : $applyTriplet.hashCode());
        final Object $reportModel = this.getReportModel();
        result = result * PRIME + ($reportModel == null ? 43 : $reportModel.hashCode());
        final Object $businessOptimization = this.getBusinessOptimization();
        result = result * PRIME + ($businessOptimization == null ? 43 : $businessOptimization.hashCode());
        final Object $productModel = this.getProductModel();
        result = result * PRIME + ($productModel == null ? 43 : $productModel.hashCode());
        final Object $productModelExternal = this.getProductModelExternal();
        result = result * PRIME + ($productModelExternal == null ? 43 : $productModelExternal.hashCode());
        final Object $productIntroduction = this.getProductIntroduction();
        result = result * PRIME + ($productIntroduction == null ? 43 : $productIntroduction.hashCode());
        final Object $ledControlCard = this.getLedControlCard();
        result = result * PRIME + ($ledControlCard == null ? 43 : $ledControlCard.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        // Last field folded in; the hash depends on every mutable field, so any setter call on an
        // object held in a HashSet or as a HashMap key can leave it unreachable there.
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        // Wrapped int result, possibly negative after overflow.
        return result;
    }

    /**
     * Builds a text form listing all 28 fields by name and value in declaration order, which
     * differs from the order used in equals and hashCode.
     */
    @Override
    public String toString() {
        // String concatenation turns null fields into the text null and renders Dates with
        // Date.toString, so the output needs no null checks but shows the timestamps in the JVM's
        // default time zone.
        return "ProduceModel(id=" + this.getId() + ", productModel=" + this.getProductModel() + ", productModelExternal=" + this.getProductModelExternal() + ", productIntroduction=" + this.getProductIntroduction() + ", iot=" + this.getIot() + ", ws=" + this.getWs() + ", autoProtocol=" + this.getAutoProtocol() + ", wsProtocol=" + this.getWsProtocol() + ", logFunction=" + this.getLogFunction() + ", p2pOpening=" + this.getP2pOpening() + ", wsOpening=" + this.getWsOpening() + ", p2pRestart=" + this.getP2pRestart() + ", wsRestart=" + this.getWsRestart() + ", cloudUpgrade=" + this.getCloudUpgrade() + ", p2pDebug=" + this.getP2pDebug() + ", wsDebug=" + this.getWsDebug() + ", cloudBatchIssue=" + this.getCloudBatchIssue() + ", electricPanTilt=" + this.getElectricPanTilt() + ", longOpening=" + this.getLongOpening() + ", offlineBilling=" + this.getOfflineBilling() + ", is4g=" + this.getIs4g() + ", remoteControl=" + this.getRemoteControl() + ", ledControlCard=" + this.getLedControlCard() + ", applyTriplet=" + this.getApplyTriplet() + ", reportModel=" + this.getReportModel() + ", businessOptimization=" + this.getBusinessOptimization() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ")";
    }
}
