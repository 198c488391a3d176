package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Collections;
import java.util.List;

/**
 * The app's native module for plug-in pages: JS calls sendEvent(content, map) to ask the native
 * side for a screen or an action. The event goes to the listener given here, or, without one, to
 * the "RN_TYPE" bus.
 */
public class CustomPackage implements ReactPackage {

    /**
     * React Native calls this from its native-module thread, not the main thread, so UI work must
     * be posted.
     */
    public interface OnJsEventListener {
        void onJsEvent(JSEventBean bean);
    }

    private final OnJsEventListener listener;

    /**
     * Without a listener, every event goes to the "RN_TYPE" LiveEventBus channel.
     */
    public CustomPackage() {
        this(null);
    }

    public CustomPackage(OnJsEventListener listener) {
        this.listener = listener;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // One module per React context. Each module uses this package's listener.
        return Collections.singletonList(new JSEventModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    class JSEventModule extends ReactContextBaseJavaModule {

        JSEventModule(ReactApplicationContext reactContext) {
            super(reactContext);
        }

        @Override
        public String getName() {
            // JS finds the module by this name, so renaming it breaks every JS caller.
            return "JSEventModule";
        }

        @ReactMethod
        public void sendEvent(String content, ReadableMap map) {
            JSEventBean bean = new JSEventBean(content, map);
            if (listener != null) {
                listener.onJsEvent(bean);
            } else {
                // Only observers of "RN_TYPE" typed with JSEventBean receive this.
                LiveEventBus.get("RN_TYPE", JSEventBean.class).post(bean);
            }
        }
    }
}
