package cn.aldevia.restful.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs requests and responses through OkHttp's HttpLoggingInterceptor, handing each line with a
 * tag to the given Logger.
 */
public class XLinkHttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "XLinkHttp";

    /**
     * How much is logged: with BODY, the lines, headers and bodies.
     */
    public enum Level {
        BODY(HttpLoggingInterceptor.Level.BODY);

        private final HttpLoggingInterceptor.Level mLevel;

        Level(HttpLoggingInterceptor.Level level) {
            mLevel = level;
        }
    }

    /**
     * Receives the log lines; DEFAULT prints them to standard output.
     */
    public interface Logger {
        Logger DEFAULT = new Logger() {
            @Override
            public void log(String tag, String message) {
                System.out.println(tag + ": " + message);
            }
        };

        void log(String tag, String message);
    }

    private final HttpLoggingInterceptor mInterceptor;

    public XLinkHttpLoggingInterceptor(final Logger logger) {
        mInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                logger.log(TAG, message);
            }
        });
    }

    public XLinkHttpLoggingInterceptor setLevel(Level level) {
        mInterceptor.setLevel(level.mLevel);
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return mInterceptor.intercept(chain);
    }
}
