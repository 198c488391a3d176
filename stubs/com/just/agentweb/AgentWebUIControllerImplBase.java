// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// the UI controller (dialogs, loading) a caller may supply; this stand-in shows none of its own.
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
    public AgentWebUIControllerImplBase() {
    }
}
