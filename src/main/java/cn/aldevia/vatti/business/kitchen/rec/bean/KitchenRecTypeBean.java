/*
 * Pairs a recommendation category code with two int values, res and name, all set through the
 * constructor. The constants give four category codes for the type field.
 */
package cn.aldevia.vatti.business.kitchen.rec.bean;

import java.io.Serializable;

public class KitchenRecTypeBean implements Serializable {
    private int type;
    private int res;
    private int name;
    /**
     * Category codes for the type field. Neither the constructor nor setType checks that a value
     * is one of these four.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_STEAM = 1;
    public static final int TYPE_STOVE = 2;
    public static final int TYPE_MY_COLL = 3;

    public KitchenRecTypeBean(int type, int res, int name) {
        this.type = type;
        this.res = res;
        this.name = name;
    }

    public int getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public int getType() {
        return type;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setType(int type) {
        this.type = type;
    }
}
