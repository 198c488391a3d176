// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// the frame that holds the web view, the progress line and the error view.
package com.just.agentweb;

import android.content.Context;
import android.widget.FrameLayout;

public class WebParentLayout extends FrameLayout {
    public WebParentLayout(Context context) {
        super(context);
    }
}
