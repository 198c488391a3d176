/*
 * Declares the operations for one HTTP exchange: writing request headers and a body sink, flushing
 * and finishing the request, reading response headers and content length, opening a body source,
 * reaching the connection and cancelling.
 */
package app.network;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import streams.Sink;
import streams.Source;

public interface ExchangeCodec {

    Sink createRequestSink(Request request, long contentLength);

    void writeRequestHeaders(Request request);

    void flushRequest();

    void finishRequest();

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    Source openResponseBodySource(Response response);

    RealConnection getConnection();

    void cancel();
}
