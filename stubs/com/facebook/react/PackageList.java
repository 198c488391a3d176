// Stand-in for the package list that React Native's build tooling generates for an app from its
// linked npm modules: here the core package, which every list starts with.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

public class PackageList {

    /**
     * The application is ignored here.
     */
    public PackageList(Application application) {
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
    }
}
