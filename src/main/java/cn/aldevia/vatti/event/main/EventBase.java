/*
 * Pairs a message with a raw Class value, both stored as passed.
 */
package cn.aldevia.vatti.event.main;

public class EventBase {
    public String message;
    public Class classStr;

    public EventBase(String message, Class classStr) {
        this.message = message;
        this.classStr = classStr;
    }
}
