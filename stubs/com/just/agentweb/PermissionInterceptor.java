// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// asked before a page gets a permission; true blocks it.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
