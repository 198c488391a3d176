/*
 * Serializable data for a cooking dialog: a long time, an int dialog type, a side flag and an
 * optional error text. The three constructors fill these in with increasing detail, and the forms
 * that take no err argument leave err null.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

public class CookDialogBean implements Serializable {
    /**
     * time is a long; no unit is fixed here.
     */
    public long time;
    public int dialogType;
    public boolean isLeft;
    public String err;
    
    public CookDialogBean(long time, int dialogType) {
        this.time = time;
        this.dialogType = dialogType;
        this.isLeft = isLeft;
    }
    
    public CookDialogBean(long time, int dialogType, boolean isLeft) {
        this.time = time;
        this.dialogType = dialogType;
        this.isLeft = isLeft;
    }
    
    /**
     * The only constructor that sets err.
     */
    public CookDialogBean(long time, int dialogType, boolean isLeft, String err) {
        this.time = time;
        this.dialogType = dialogType;
        this.isLeft = isLeft;
        this.err = err;
    }
}
