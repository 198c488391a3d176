/*
 * Serializable holder for an error code and its matching message text, exposed through plain
 * getters and setters.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the Java runtime computes one from the class shape, and
 * changing fields changes that value.
 */
public class RecipeCookErrInfoBean implements Serializable {
    private String cErrCode_l;         //错误代码          如1402
    private String cErrMsg_l;          //错误代码对应的文字信息

    public String getcErrCode_l() {
        return cErrCode_l;
    }

    public String getcErrMsg_l() {
        return cErrMsg_l;
    }

    public void setcErrCode_l(String cErrCode_l) {
        this.cErrCode_l = cErrCode_l;
    }

    public void setcErrMsg_l(String cErrMsg_l) {
        this.cErrMsg_l = cErrMsg_l;
    }
}
