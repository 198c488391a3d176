/*
 * Requires a name() string; any enum implementing it already gets one from Enum.name().
 */
package cn.aldevia.vatti.business.web;

public interface WebInterface {
    String name();
}
