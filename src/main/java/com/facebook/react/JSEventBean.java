package com.facebook.react;

import com.facebook.react.bridge.ReadableMap;

/**
 * An event sent from a plug-in page's JS: its name (content) and its arguments (map).
 */
public class JSEventBean {
    /**
     * Holds exactly what sendEvent received. Nothing is checked here, and either value may be null
     * if JS passed null.
     */
    private final String content;
    private final ReadableMap map;

    public JSEventBean(String content, ReadableMap map) {
        this.content = content;
        this.map = map;
    }

    public String getContent() {
        return content;
    }

    public ReadableMap getMap() {
        return map;
    }
}
