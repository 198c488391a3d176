// Stand-in for the JD Kepler SDK (com.kepler.jd), a vendor SDK that no registry serves:
// extra parameters passed along when opening a JD page.
package com.kepler.jd.sdk.bean;

import java.util.HashMap;
import java.util.Map;

public class KeplerAttachParameter {
    private final Map<String, String> params = new HashMap<>();

    public void putKeplerAttachParameter(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getParameters() {
        return params;
    }
}
