/*
 * Carries a single integer noticeState field, with no behaviour of its own.
 */
package cn.aldevia.vatti.bean.device;

public class CleanRemind {

    public int noticeState;

}
