/*
 * Collects a request's method, URL, headers, query parameters and body, then opens it as an
 * HttpURLConnection. createHttpRunnable hands the request to JavaHttpRunnable, which calls open to
 * connect and readAll to read the response text. Query parameters go into the URL, and the body is
 * set JSON text or else form-encoded post parameters. Timeouts come from the HttpConfig given at
 * construction.
 */
package cn.aldevia.sdk.common.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request built step by step and run through HttpURLConnection. The body is the JSON or
 * text set, or else the post params, form encoded.
 */
public class HttpRequest {
    private final HttpConfig mConfig;
    private String mMethod = "GET";
    private String mUrl;
    /**
     * These maps keep the order in which names were added, and adding the same name again replaces
     * the earlier value.
     */
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private final Map<String, String> mQueryParams = new LinkedHashMap<>();
    private final Map<String, String> mPostParams = new LinkedHashMap<>();
    /**
     * When this is set it wins over the post parameters, which are then not sent.
     */
    private String mPostContent;
    private String mContentType;

    HttpRequest(HttpConfig config) {
        mConfig = config;
    }

    public HttpRequest setRequestMethod(String method) {
        mMethod = method;
        return this;
    }

    public HttpRequest setUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * A null value sends the header empty.
     */
    public HttpRequest addHeader(String name, String value) {
        mHeaders.put(name, value == null ? "" : value);
        return this;
    }

    public HttpRequest addQueryParam(String name, String value) {
        // A null value is sent as an empty string by encode.
        mQueryParams.put(name, value);
        return this;
    }

    public HttpRequest addPostParam(String name, String value) {
        mPostParams.put(name, value);
        return this;
    }

    /**
     * Sends the text as a JSON body.
     */
    public HttpRequest setPostContent(String content) {
        mPostContent = content;
        // The content type is always JSON, even for plain text.
        mContentType = "application/json";
        return this;
    }

    /**
     * Sends the JSON object or array as the body.
     */
    public HttpRequest setPostJson(Object json) {
        // A null argument sends the four-character body "null".
        return setPostContent(String.valueOf(json));
    }

    public <T> HttpRunnable<T> createHttpRunnable(Class<T> resultClass) {
        return new JavaHttpRunnable<>(this, resultClass);
    }

    private String buildUrl() throws IOException {
        if (mQueryParams.isEmpty()) {
            return mUrl;
        }
        // "/p?a=1" with query b=2 becomes "/p?a=1&b=2"; "/p" becomes "/p?b=2".
        return mUrl + (mUrl.contains("?") ? "&" : "?") + encode(mQueryParams);
    }

    private static String encode(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Form encoding with UTF-8 turns "a b&c" into "a+b%26c".
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * Opens the connection with the method, headers and body of this request.
     */
    HttpURLConnection open() throws IOException {
        // The method, timeouts and headers must be set before getOutputStream, because that call
        // connects.
        HttpURLConnection connection = (HttpURLConnection) new URL(buildUrl()).openConnection();
        connection.setRequestMethod(mMethod);
        connection.setConnectTimeout(mConfig.getConnectTimeout());
        connection.setReadTimeout(mConfig.getReadTimeout());
        for (Map.Entry<String, String> e : mHeaders.entrySet()) {
            connection.setRequestProperty(e.getKey(), e.getValue());
        }
        byte[] body = null;
        if (mPostContent != null) {
            body = mPostContent.getBytes(StandardCharsets.UTF_8);
            // This comes after the headers loop, so it overrides a Content-Type given through
            // addHeader.
            connection.setRequestProperty("Content-Type", mContentType);
        } else if (!mPostParams.isEmpty()) {
            body = encode(mPostParams).getBytes(StandardCharsets.UTF_8);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        }
        // A GET never sends a body; setDoOutput on a GET would make HttpURLConnection switch it to
        // POST.
        if (body != null && !"GET".equals(mMethod)) {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        return connection;
    }

    /**
     * A null stream, which getErrorStream gives when there is no error body, yields "". The text
     * is always decoded as UTF-8, and the stream is closed after reading.
     */
    static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
