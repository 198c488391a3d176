/*
 * Replaces the fixed retry interval with a randomized exponential one. Each retry waits a random
 * multiple of a base interval, and the multiplier range is base raised to the current retry count,
 * capped at a maximum exponent. The values come from the Builder, with defaults of base 2, maximum
 * exponent 4 and 1000 ms.
 */
package cn.aldevia.sdk.task;

import java.util.Random;

/**
 * 带有二进制指数退避功能的重试基类
 *
 * @param <T>
 */
public abstract class BinaryBackoffRetryTask<T> extends BackoffRetryTask<T> {
	private Random mRandom = new Random();
	private int mBase;
	private int mMaxExponent;
	private int mInterval;

	public BinaryBackoffRetryTask(Builder builder) {
		super(builder);
		mBase = builder.mBackOffBase;
		mMaxExponent = builder.mBackOffMaxExponent;
		mInterval = builder.mBackOffBaseInterval;
	}

	/**
	 * With the defaults and a retry count of 3, the bound is 2^3 = 8, giving 0 to 7000 ms in 1000
	 * ms steps. From a count of 4 on, it stays at 0 to 15000 ms. A count of 0 gives a bound of 1,
	 * so the interval is 0 and no pause is taken.
	 */
	@Override
	public int onNextRetryInterval(int currentInterval) {
		// random(0~base^n) * interval
		return mInterval * mRandom.nextInt((int)Math.pow(mBase, Math.min
				(getCurrentRetryCount(), mMaxExponent)));
	}

	/**
	 * Builder of BinaryBackoffRetryTask
	 *
	 * @param <T>
	 * @param <B>
	 */
	public static abstract class Builder<T extends BinaryBackoffRetryTask<V>, B extends Builder, V>
			extends BackoffRetryTask.Builder<T, B, V> {
		protected int mBackOffBase = 2;
		protected int mBackOffMaxExponent = 4;
		protected int mBackOffBaseInterval = 1000;

		public B setBackOffBase(int base) {
			mBackOffBase = base;
			return (B) this;
		}

		public B setBackOffBaseInterval(int baseInterval) {
			mBackOffBaseInterval = baseInterval;
			return (B) this;
		}

		public B setBackOffMaxExponent(int maxExponent) {
			mBackOffMaxExponent = maxExponent;
			return (B) this;
		}
	}
}
