/*
 * Mutable holder for a type string and an error code string, both set by the constructor and
 * changeable later. Moshi builds its JSON adapter from the JsonClass annotation, and the class is
 * Java Serializable.
 */
package cn.aldevia.vatti.business.mine.message.api.model;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

@JsonClass(generateAdapter = true)
public final class GoViewBean implements Serializable {
    private String type;
    private String errCode;

    public GoViewBean(String type, String errCode) {

        this.type = type;
        this.errCode = errCode;
    }

    public final String getErrCode() {
        return this.errCode;
    }

    public final String getType() {
        return this.type;
    }

    public final void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
