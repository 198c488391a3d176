/*
 * Holds two public strings for a request, where the second is optional. The one-argument
 * constructor passes null for second through the two-argument constructor.
 */
package cn.com.broadlink.account.params;

public final class PairParams {
    public String first;
    public String second;

    public PairParams(String first) {
        this(first, null);
    }

    private String getSecond() {
        return this.second;
    }

    private String getFirst() {
        return this.first;
    }

    public PairParams(String first, String second) {
        this.first = first;
        this.second = second;
    }

    private void setSecond(String second) {
        this.second = second;
    }

    private void setFirst(String first) {
        this.first = first;
    }

    public PairParams() {
    }
}
