/*
 * Carries five string values as public fields for a request, filled in directly or through a
 * constructor. The four-argument constructor hands off to the five-argument one with secondary set
 * to null.
 */
package cn.com.broadlink.account.params;

public final class FiveFieldParams {
    public String key;
    public String type;
    public String extra;
    public String secondary;
    public String name;

    /**
     * Leaves secondary null. In the five-argument form, secondary is the second argument, ahead of
     * type, so the two argument lists do not line up position by position.
     */
    public FiveFieldParams(String key, String type, String extra, String name) {
        this(key, null, type, extra, name);
    }

    private String getKey() {
        return this.key;
    }

    private String getType() {
        return this.type;
    }

    private String getExtra() {
        return this.extra;
    }

    private String getSecondary() {
        return this.secondary;
    }

    private String getName() {
        return this.name;
    }

    /**
     * Argument order is key, secondary, type, extra, name, which differs from the order the fields
     * are declared in.
     */
    public FiveFieldParams(String key, String secondary, String type, String extra, String name) {
        this.key = key;
        this.secondary = secondary;
        this.type = type;
        this.extra = extra;
        this.name = name;
    }

    private void setKey(String key) {
        this.key = key;
    }

    private void setType(String type) {
        this.type = type;
    }

    private void setExtra(String extra) {
        this.extra = extra;
    }

    private void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    private void setName(String name) {
        this.name = name;
    }

    public FiveFieldParams() {
    }
}
