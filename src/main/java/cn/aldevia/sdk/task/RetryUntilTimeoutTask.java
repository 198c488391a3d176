/*
 * Keeps retrying while attempts yield no value, until an overall time limit passes. onStart
 * schedules a TimeoutTask on the executor's timer queue, and when it fires it sets mStopped and
 * calls markTimeout, ending any pending retry wait. Once stopped, onNextRetryInterval returns -1,
 * so the inherited onRetry refuses further retries. onStop cancels the timer if the task ends
 * first.
 */
package cn.aldevia.sdk.task;

import java.util.TimerTask;

/**
 * 超时时间内会一直进行执行
 *
 * @param <T>
 */
public abstract class RetryUntilTimeoutTask<T> extends BackoffRetryTask<T> {
	private volatile boolean mStopped = false;
	private int mTotalTimeout;
	private TimeoutTask<T> mTimeoutTask;

	public RetryUntilTimeoutTask(Builder builder) {
		super(builder);
		mTotalTimeout = builder.mTotalTimeout;
	}

	public int getTotalTimeout() {
		return mTotalTimeout;
	}

	public boolean isTotalTimeout() {
		return mStopped;
	}

	@Override
	public int onNextRetryInterval(int currentInterval) {
		return mStopped ? -1 : super.onNextRetryInterval(currentInterval);
	}

	@Override
	public boolean onRetry(Result<T> result) {
		// 拿不到结果会一直重试
		if (result == null || result.result == null) {
			// 重试次数过多时输出警告
			if (getCurrentRetryCount() > 10) {
				TaskLogger.w("[RetryUntilTimeoutTask]",
						"[warning] retry count is more than 10 times");
				if (result != null && result.error != null) {
					TaskLogger.e("[RetryUntilTimeoutTask]", "error " +
							"msg:" + result.error.getMessage());
				}
			}
			// A missing result or value goes on to the interval, stop and count checks, while any
			// non-null value ends retrying below.
			return super.onRetry(result);
		} else {
			return false;
		}
	}

	@Override
	public void onStart(Task<T> parentResult) {
		// 需要开启超时判断任务
		if (mTotalTimeout > 0) {
			mTimeoutTask = new TimeoutTask<>(this);
			// The period of 1 ms has little effect, because run cancels this TimerTask on its
			// first execution, so it fires once after mTotalTimeout ms.
			getExecutor().getTimerQueue().scheduleAtFixedRate(mTimeoutTask, mTotalTimeout, 1);
		}
		// The timer starts before the parent's onStart, so the total timeout also covers any
		// DelayTask delay.
		super.onStart(parentResult);
	}

	@Override
	public void onStop(Task<T> parentResult, Result<T> currentResult) {
		// 无需再继续超时任务
		if (mTimeoutTask != null) {
			mTimeoutTask.cancel();
		}
		super.onStop(parentResult, currentResult);
	}

	/**
	 * 耗时任务重试执行. 在时间范围内一直尝试执行
	 *
	 * @param <T>
	 * @param <B>
	 */
	public static abstract class Builder<T extends RetryUntilTimeoutTask<V>, B extends Builder, V>
			extends BackoffRetryTask.Builder<T, B, V> {
		protected int mTotalTimeout = 30000;

		public Builder() {
			// This replaces the parent default of 5, leaving the timeout and non-null values as
			// the usual ways to stop.
			setMaxRetryCount(RETRY_INDEFINITE);
		}

		/**
		 * 总超时时间(毫秒), 默认30000ms, 小于等于0时不启用超时判断
		 */
		public B setTotalTimeout(int timeout) {
			mTotalTimeout = timeout;
			return (B) this;
		}
	}

	/**
	 * 超时任务计时器
	 *
	 * @param <T>
	 */
	public static class TimeoutTask<T> extends TimerTask {
		private final Task<T> mTask;

		public TimeoutTask(Task<T> task) {
			mTask = task;
		}

		@Override
		public void run() {
			// The constructor accepts any Task, but this cast requires a RetryUntilTimeoutTask.
			RetryUntilTimeoutTask task = (RetryUntilTimeoutTask) mTask;
			// mStopped is set before markTimeout, so any interval requested after the wake-up is
			// -1.
			task.mStopped = true;
			this.cancel();
			mTask.markTimeout();
		}
	}
}
