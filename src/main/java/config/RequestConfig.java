/*
 * Holds per-request settings with fixed timeout and charset defaults; instances come only from
 * Builder, which can override just the retry count before build returns its single config object.
 */
package config;

public class RequestConfig {
	private long timeout = 10 * 1000;
	private String charset = "UTF-8";
	private int retryCount = -1;

	private RequestConfig() {

	}

	public String getCharset() {
		return charset;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public long getTimeout() {
		return timeout;
	}

	public static class Builder {
		public RequestConfig config = new RequestConfig();

		public RequestConfig build() {
			return config;
		}

		public Builder withRetryCount(int count) {
            config.retryCount = count;
			return this;
		}
	}

}
