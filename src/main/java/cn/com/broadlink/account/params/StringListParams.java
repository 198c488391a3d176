/*
 * Wraps a public list of strings as a request parameter. The no-argument constructor starts with
 * an empty ArrayList, while the list constructor keeps the given list reference rather than
 * copying it.
 */
package cn.com.broadlink.account.params;

import java.util.ArrayList;
import java.util.List;

public final class StringListParams {
    public List<String> values = new ArrayList<String>();

    public StringListParams() {
    }

    private StringListParams addValue(String value) {
        this.values.add(value);
        return this;
    }

    private List<String> getValues() {
        return this.values;
    }

    public StringListParams(List<String> values) {
        this.values = values;
    }

    private void setValues(List<String> values) {
        this.values = values;
    }
}
