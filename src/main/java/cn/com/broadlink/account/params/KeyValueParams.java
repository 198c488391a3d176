/*
 * Holds two public strings, first and second, as a simple request parameter pair. The no-argument
 * constructor leaves both null until the fields are assigned.
 */
package cn.com.broadlink.account.params;

public final class KeyValueParams {
    public String first;
    public String second;

    public KeyValueParams(String first, String second) {
        this.first = first;
        this.second = second;
    }

    private String getFirst() {
        return this.first;
    }

    private String getSecond() {
        return this.second;
    }

    private void setFirst(String first) {
        this.first = first;
    }

    private void setSecond(String second) {
        this.second = second;
    }

    public KeyValueParams() {
    }
}
