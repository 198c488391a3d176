/*
 * A hook that receives an OkHttpClient.Builder; XLinkRestful.init hands it to
 * ApplicationApiProxy.Builder.
 */
package cn.aldevia.restful;

import okhttp3.OkHttpClient;

public interface NetworkClientProcessor {
    void processorClient(OkHttpClient.Builder bd);
}
