// Stand-in for react-native-reanimated's ReanimatedPackage (an animation engine with native code,
// not on Maven): a package with no modules that asks for the host's ReactInstanceManager when the
// bridge creates its modules, as the real one does.
package com.swmansion.reanimated;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class ReanimatedPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        getReactInstanceManager(reactContext);
        // No modules, unlike the real package, which provides ReanimatedModule.
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    public ReactInstanceManager getReactInstanceManager(ReactApplicationContext reactContext) {
        return ((ReactApplication) reactContext.getApplicationContext())
                .getReactNativeHost()
                .getReactInstanceManager();
    }
}
