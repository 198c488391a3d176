/*
 * Uncaught-exception handler that logs the throwable under the tag Exception and then ends the
 * process with exit status 2.
 */
package cn.belreren.base.app;

import android.util.Log;

public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("Exception", "uncaughtException: ", ex);

        System.exit(2);
    }
}
