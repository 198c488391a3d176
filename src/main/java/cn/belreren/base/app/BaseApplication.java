/*
 * Base Application that publishes itself in ApplicationContext.application during onCreate and
 * lets subclasses hand a base URL to the shared RetrofitBuilder through init.
 */
package cn.belreren.base.app;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import cn.belreren.base.net.rx.RetrofitBuilder;

public abstract class BaseApplication extends MultiDexApplication {

    public void init(@NonNull String baseUrl) {
        RetrofitBuilder.getInstance().setBaseUrl(baseUrl);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationContext.application = this;
    }
}
