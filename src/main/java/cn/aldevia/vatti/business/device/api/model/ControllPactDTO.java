/*
 * Carries the control settings of one order key: activeValue, closeValue and bitValue, an object
 * model and type, a pact string, and a range given by default, minimum, maximum, unit and
 * description. Moshi generates its JSON adapter, and OrderKeyResponseDTO holds one instance in
 * controllPact.
 */
package cn.aldevia.vatti.business.device.api.model;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

@JsonClass(generateAdapter = true)
public final class ControllPactDTO implements Serializable {
    /**
     * Every number is a boxed Integer, so each one may be null when the field is absent. Compare
     * or unbox only after a null check.
     */
    private Integer activeValue;
    private Integer bitValue;
    private Integer closeValue;
    private String objModel;
    private Integer objType;
    private String pact;
    private Integer rangeDefault;
    private String rangeDesc;
    private Integer rangeMax;
    private Integer rangeMin;
    private String rangeUnit;

    /**
     * Arguments are positional and rangeMax comes before rangeMin, so a swap still compiles. For
     * example, new ControllPactDTO(a, b, c, m, t, p, 5, d, 10, 0, u) sets rangeDefault to 5,
     * rangeMax to 10 and rangeMin to 0.
     */
    public ControllPactDTO(Integer activeValue, Integer bitValue, Integer closeValue, String objModel, Integer objType, String pact, Integer rangeDefault, String rangeDesc, Integer rangeMax, Integer rangeMin, String rangeUnit) {
        this.activeValue = activeValue;
        this.bitValue = bitValue;
        this.closeValue = closeValue;
        this.objModel = objModel;
        this.objType = objType;
        this.pact = pact;
        this.rangeDefault = rangeDefault;
        this.rangeDesc = rangeDesc;
        this.rangeMax = rangeMax;
        this.rangeMin = rangeMin;
        this.rangeUnit = rangeUnit;
    }

    public final Integer getActiveValue() {
        return activeValue;
    }

    public final Integer getBitValue() {
        return bitValue;
    }

    public final Integer getCloseValue() {
        return closeValue;
    }

    public final String getObjModel() {
        return objModel;
    }

    public final Integer getObjType() {
        return objType;
    }

    public final String getPact() {
        return pact;
    }

    public final Integer getRangeDefault() {
        return rangeDefault;
    }

    public final String getRangeDesc() {
        return rangeDesc;
    }

    public final Integer getRangeMax() {
        return rangeMax;
    }

    public final Integer getRangeMin() {
        return rangeMin;
    }

    public final String getRangeUnit() {
        return rangeUnit;
    }

    public final void setActiveValue(Integer activeValue) {
        this.activeValue = activeValue;
    }

    public final void setBitValue(Integer bitValue) {
        this.bitValue = bitValue;
    }

    public final void setCloseValue(Integer closeValue) {
        this.closeValue = closeValue;
    }

    public final void setObjModel(String objModel) {
        this.objModel = objModel;
    }

    public final void setObjType(Integer objType) {
        this.objType = objType;
    }

    public final void setPact(String pact) {
        this.pact = pact;
    }

    public final void setRangeDefault(Integer rangeDefault) {
        this.rangeDefault = rangeDefault;
    }

    public final void setRangeDesc(String rangeDesc) {
        this.rangeDesc = rangeDesc;
    }

    /**
     * Setters store values exactly as given. Nothing keeps rangeMin at or below rangeDefault and
     * rangeDefault at or below rangeMax, so any clamping happens in the code that reads them.
     */
    public final void setRangeMax(Integer rangeMax) {
        this.rangeMax = rangeMax;
    }

    public final void setRangeMin(Integer rangeMin) {
        this.rangeMin = rangeMin;
    }

    public final void setRangeUnit(String rangeUnit) {
        this.rangeUnit = rangeUnit;
    }
}
