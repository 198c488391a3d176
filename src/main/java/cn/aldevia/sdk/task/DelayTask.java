/*
 * Holds onStart back for a set number of milliseconds before the task carries on. A one-shot latch
 * is used, and cancel, markTimeout, setError and setResult release it so the delay ends early. The
 * latch exists only after onStart begins a positive delay; before that, countDown does nothing.
 */
package cn.aldevia.sdk.task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 延迟任务执行基类
 *
 * @param <T>
 */
public abstract class DelayTask<T> extends Task<T> {
	private CountDownLatch mLock;
	// 延迟时间(毫秒)
	private int mDelay;

	public DelayTask(Builder builder) {
		super(builder);
		mDelay = builder.mDelay;
	}

	private void countDown() {
		if (mLock != null) {
			mLock.countDown();
		}
	}

	@Override
	public void cancel() {
		super.cancel();
		countDown();
	}

	@Override
	public void markTimeout() {
		super.markTimeout();
		countDown();
	}

	@Override
	public void onStart(Task<T> parentResult) {
		super.onStart(parentResult);
		if (mDelay > 0) {
			try {
				mLock = new CountDownLatch(1);
				// This returns after mDelay ms or at the first countDown, whichever comes first.
				// The boolean result is ignored, so both cases continue the same way.
				mLock.await(mDelay, TimeUnit.MILLISECONDS);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setError(Throwable throwable) {
		super.setError(throwable);
		countDown();
	}

	@Override
	public void setResult(T t, boolean isCache) {
		super.setResult(t, isCache);
		countDown();
	}

	/**
	 * 延时任务执行类
	 *
	 * @param <T>
	 * @param <B>
	 */
	public static abstract class Builder<T extends DelayTask<V>, B extends Builder, V>
			extends Task.Builder<T, B, V> {
		/**
		 * Zero or negative values skip the delay entirely.
		 */
		private int mDelay = 0;
		public B setDelay(int delay) {
			mDelay = delay;
			return (B) this;
		}
	}
}
