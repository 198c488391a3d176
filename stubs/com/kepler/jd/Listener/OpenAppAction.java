// Stand-in for the JD Kepler SDK (com.kepler.jd), a vendor SDK that no registry serves:
// told how opening a JD page went: 1 opened in the JD app, 3 the JD app is missing (open the URL
// elsewhere).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int OpenAppAction_result_APP = 1;
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status, String url);
}
