/*
 * Holds one public string value as a request parameter, set through the constructor or assigned
 * directly.
 */
package cn.com.broadlink.account.params;

public final class ValueParams {
    public String value;

    public ValueParams(String value) {
        this.value = value;
    }

    private String getValue() {
        return this.value;
    }

    private void setValue(String value) {
        this.value = value;
    }

    public ValueParams() {
    }
}
