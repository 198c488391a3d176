/*
 * Caps how many times a failing task is retried. Each onRetry call uses up one retry and allows it
 * while the count before the increment is below the maximum. The counter can be reset or set
 * directly, and subclasses read it to pick wait intervals.
 */
package cn.aldevia.sdk.task;

/**
 * 设置最大重试次数
 *
 * @param <T>
 */
public abstract class MaxRetryTask<T> extends DelayTask<T> {
	/**
	 * 定义不重试
	 */
	public static final int RETRY_NONE = 0;
	/**
	 * 定义为无限重试
	 */
	public static final int RETRY_INDEFINITE = Integer.MAX_VALUE;
	private int mCurrentRetryCount = 0;
	private int mMaxRetryCount;

	public MaxRetryTask(Builder builder) {
		super(builder);
		mMaxRetryCount = builder.mMaxRetryCount;
	}

	public int getCurrentRetryCount() {
		return mCurrentRetryCount;
	}

	public int getMaxRetryCount() {
		return mMaxRetryCount;
	}

	@Override
	public boolean onRetry(Result<T> result) {
		// The old value is compared before it is incremented. With the default of 5, calls at
		// counts 0 to 4 return true and the sixth returns false, giving six runs. With RETRY_NONE
		// the first call already returns false.
		return mCurrentRetryCount++ < mMaxRetryCount;
	}

	public void resetRetryCount() {
		mCurrentRetryCount = 0;
	}

	/**
	 * 设置当前已重试次数
	 *
	 * @param retryCount
	 */
	public void setRetryCount(int retryCount) {
		// Changing the count also shifts how many retries remain and, in backoff subclasses, the
		// interval range.
		mCurrentRetryCount = retryCount;
	}

	/**
	 * Builder of MaxRetryTask
	 *
	 * @param <T>
	 * @param <B>
	 */
	public static abstract class Builder<T extends MaxRetryTask<V>, B extends Builder, V>
			extends DelayTask.Builder<T, B, V> {
		protected int mMaxRetryCount = 5;

		/**
		 * 任务失败时的最大重试次数(默认5次.即6次执行). RETRY_NONE为不重试(成功或不成功都只执行一次),
		 * RETRY_INDEFINITE为无限重试
		 *
		 * @param maxCount
		 */
		public B setMaxRetryCount(int maxCount) {
			mMaxRetryCount = maxCount;
			return (B) this;
		}
	}
}
