/*
 * Empty abstract base type with no members.
 */
package cn.aldevia.vatti.ui.other.vcoo;

public abstract class VcooBase {
}
