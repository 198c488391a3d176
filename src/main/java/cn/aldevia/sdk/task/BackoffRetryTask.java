/*
 * Adds a pause before each retry on top of the retry-count limit. beforeRetry asks
 * onNextRetryInterval for the next interval and, if it is positive, blocks on mWaitLock until the
 * interval elapses or another thread calls cancelWaiting. cancel, markTimeout, setError and
 * setResult all call cancelWaiting, so a pending pause ends early. onRetry refuses further retries
 * when the interval has gone negative or cancel has set the no-retry flag, and otherwise defers to
 * the parent's count check.
 */
package cn.aldevia.sdk.task;

/**
 * 指数退避重试 {@link #onNextRetryInterval(int)}
 *
 * @param <T>
 */
public abstract class BackoffRetryTask<T> extends MaxRetryTask<T> {
	private int mCurrentRetryInterval = 0;
	private final Object mWaitLock = new Object();
	/**
	 * Read by other threads through isRetryWaiting without taking the lock, hence volatile.
	 */
	private volatile boolean mShouldWait = true;
	private volatile boolean mShouldNotRetry = false;

	public BackoffRetryTask(Builder builder) {
		super(builder);
		this.mCurrentRetryInterval = builder.mRetryInterval;
	}

	@Override
	public void beforeRetry(Result<T> result) {
		super.beforeRetry(result);
		try {
			// The result is stored, so each call feeds the previous interval back in; a negative
			// value skips the wait and makes onRetry return false.
			mCurrentRetryInterval = onNextRetryInterval(mCurrentRetryInterval);
			if (mCurrentRetryInterval > 0) {
				synchronized (mWaitLock) {
					// 重置状态, 开始等待, 允许重试
					mShouldWait = true;
					mShouldNotRetry = false;
					long maxWait = mCurrentRetryInterval;
					// An absolute deadline is kept because wait can return before maxWait has
					// passed. For example, with a 1000 ms interval and a wake-up at 300 ms while
					// mShouldWait is still true, the loop waits only the remaining 700 ms.
					long deadline = System.currentTimeMillis() + mCurrentRetryInterval;
					// 等待到截止时间, 或被`cancelWaiting`唤醒
					while (mShouldWait) {
						mWaitLock.wait(maxWait);
						long now = System.currentTimeMillis();
						if (now >= deadline) {
							break;
						}
						// Positive here, since the branch above leaves the loop once now reaches
						// the deadline.
						maxWait = deadline - now;
					}
				}
			}
		} catch (InterruptedException ie){

		}
	}

	@Override
	public void cancel() {
		// 强制结束任务, 停止等待, 不再重试
		cancelWaiting();
		mShouldNotRetry = true;
		super.cancel(true);
	}

	/**
	 * Sets the flag under the same lock the waiter holds, so the waiting loop sees it after
	 * notifyAll. Calling it when nothing waits only clears the flag.
	 */
	public void cancelWaiting() {
		synchronized (mWaitLock) {
			mShouldWait = false;
			mWaitLock.notifyAll();
		}
	}

	public int getCurrentRetryInterval() {
		return mCurrentRetryInterval;
	}

	public boolean isRetryWaiting() {
		return mShouldWait;
	}

	@Override
	public void markTimeout() {
		super.markTimeout(true);
		// 超时, 停止等待
		cancelWaiting();
	}

	@Override
	public boolean onRetry(Result<T> result) {
		if (mCurrentRetryInterval < 0) {
			// 终止
			return false;
		} else if (mShouldNotRetry) {
			// 无需再重试
			return false;
		} else {
			return super.onRetry(result);
		}
	}

	@Override
	public void setError(Throwable throwable) {
		super.setError(throwable);
		// 有错误, 停止等待
		cancelWaiting();
	}

	@Override
	public void setResult(T t, boolean isCache) {
		super.setResult(t, isCache);
		// 有结果, 停止等待
		cancelWaiting();
	}

	/**
	 * 返回下一次重试的间隔. 默认实现为固定值
	 *
	 * @param currentInterval 当前时间间隔
	 * @return 下次重试的间隔, 小于0时不再重试.
	 */
	public int onNextRetryInterval(int currentInterval) {
		return currentInterval;
	}

	/**
	 * 带有指数退避功能的重试任务基类的Builder
	 *
	 * @param <T>
	 * @param <B>
	 */
	public static abstract class Builder<T extends BackoffRetryTask<V>, B extends Builder, V>
			extends MaxRetryTask.Builder<T, B, V> {
		/**
		 * With the default 0 and the fixed-value onNextRetryInterval, no pause is taken.
		 */
		protected int mRetryInterval = 0;
		// MaxRetryTask::Builder mMaxRetryCount 默认为5

		/**
		 * 重试的时间间隔. 即重试前需要等待的时间.
		 *
		 * @param retryInterval
		 */
		public B setRetryInterval(int retryInterval) {
			mRetryInterval = retryInterval;
			return (B) this;
		}
	}
}
