// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// passes the host's lifecycle on to the web view.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
