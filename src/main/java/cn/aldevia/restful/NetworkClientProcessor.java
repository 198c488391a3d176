package cn.aldevia.restful;

import okhttp3.z;

/**
 * Receives the client builder before it is built, letting the caller adjust it.
 */
public interface NetworkClientProcessor {
    void processorClient(z.a_2 bd);
}
