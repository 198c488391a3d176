// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// adds objects that page scripts may call.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
