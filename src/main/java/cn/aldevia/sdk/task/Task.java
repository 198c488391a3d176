/*
 * Defines an abstract unit of work that a TaskExecutor runs on a pool thread, moving it from
 * PENDING to RUNNING to STOPPED and reporting through TaskListener and a TaskStateListener. run()
 * calls execute() while holding mAfterExecuteLock. setResult, setError, cancel and markTimeout all
 * go through innerSetResult, which records the first result and then hands a
 * TaskAfterExecutedRunnable to the executor's service. That runnable takes the same lock, then
 * either resubmits the task as a retry or moves it to STOPPED and fires the callbacks. Identity is
 * the int id, used by equals, hashCode and the executor's maps.
 */
package cn.aldevia.sdk.task;

import cn.aldevia.sdk.task.exception.CancellationException;
import cn.aldevia.sdk.task.exception.DependenceTimeoutException;
import cn.aldevia.sdk.task.exception.TimeoutException;

import org.jetbrains.annotations.NotNull;

import java.util.Timer;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class Task<T> implements Runnable

{
    /**
     * Lifecycle values: submission sets PENDING through setState, run() moves PENDING to RUNNING,
     * and result handling moves RUNNING to STOPPED.
     */
    public enum State
    {
        INIT,
        CANCEL, PENDING, RUNNING, STOPPED;


        private State()
        {
        }    }

    private static final String TAG = "Task";

    /**
     *   执行阶段，任务执行的结果对象
     *
     *
     */
    public static class Result <R>{
        /**
         *   执行任务正常时的结果
         */
        public R result;
        /**
         *   额外扩展
         */
        public Object data;
        /**
         *   执行任务发生错误时的结果
         */
        public Throwable error;

        public Result (){
        }

        public Result (R result){
            this.result = result;
        }

        public Result (Throwable error){
            this.error = error;

        }

        @Override
        public String toString() {
            return "Result{" +
                    "result=" + result +
                    "data="+data +
                    ", error=" + error +
                    '}';
        }

    }



    /**
     * Fluent base for concrete builders: B is the concrete builder type so each setter can return
     * this cast to B, and build() creates the task, whose Task(Builder) constructor copies these
     * fields.
     */
    public static abstract class Builder <T extends Task<V>  ,B extends Builder, V>{
        protected  int mId ;
        protected String mDependenceTag;
        protected String mTag ="";
        /**
         * Both timeouts are read from the shared TaskConfig when the builder is created, so later
         * config changes do not reach existing builders; a value of 0 or less means the executor
         * schedules no timeout timer.
         */
        protected int mTimeout = TaskConfig.defaultConfig().getTaskTimeout();
        protected int mDependenceTimeout = TaskConfig.defaultConfig().getTaskDependenceTimeout();
        protected TaskListener< V> mListener;

        /**
         * 创建一个任务
         * @return
         */
        public abstract T build();

        public String getDependenceTag() {
            return mDependenceTag;
        }

        public int getId() {
            return mId;
        }

        public TaskListener<V> getListener() {
            return mListener;
        }

        public String getTag() {
            return mTag;
        }

        public int getTimeout() {
            return mTimeout;
        }

        public Builder() {
            // The default id is the builder's identity hash, so builders without an explicit id
            // are very unlikely to share an id and be treated as the same task.
            mId = System.identityHashCode(this);

        }

        /**
         *  设置依赖的任务tag
         * @param dependenceTag
         * @return
         */
        public  B  setDependenceTag(String dependenceTag) {
            mDependenceTag = dependenceTag;
            return  (B)this;
        }

        /**
         *  设置依赖任务的超时时间
         * @param timeout
         * @return
         */
        public  B  setDependenceTimeout(int timeout) {
            mDependenceTimeout = timeout;
            return (B) this;
        }



        /**
         *  设置任务的id，id 相同的任务被视为同一个任务
         * @param id
         * @return
         */
        public B setId(int id) {
            mId = id;
            return  (B)this;
        }

        /**
         *  设置当前任务的结果回调，执行任务成功或出现错误时都会回调
         * @param listener
         * @return
         */
        public B setListener(TaskListener<V> listener) {
            mListener = listener;
            return  (B)this;
        }

        /**
         *  设置当前任务的标记
         * @param tag
         * @return
         */
        public B setTag(String tag) {
            mTag = tag;
            return (B) this;
        }

        /**
         *  设置任务的超时时间，单位 毫秒
         * @param timeout
         * @return
         */
        public B setTimeout(int timeout) {
            mTimeout = timeout;
            return (B) this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(200);
            sb.append("{");
            sb.append("tag :").append(mDependenceTag).append(",");
            sb.append("timeout :").append(String.valueOf(mTimeout));
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Runs once a result has first been recorded, on the executor's service thread or inline, and
     * decides between retry and stop while holding the task's mAfterExecuteLock.
     */
    public static class TaskAfterExecutedRunnable<K> implements Runnable{

        final Task<K> mTask;
        public TaskAfterExecutedRunnable(@NotNull Task<K> task) {
            mTask = task;

        }
        @Override
        public void run() {
            // On another thread this blocks until run() releases the lock after execute() returns;
            // when run inline from inside execute(), the reentrant lock lets the same thread
            // through at once.
            mTask.mAfterExecuteLock.lock();
            try {
                // handleShouldRetry sets mShouldRetry and returns the value handed to onRetry
                // listeners, null when not retrying; handleResultOnStop then acts on that flag.
                K result = mTask.handleShouldRetry();
                mTask.handleResultOnStop(result);
            } catch (Exception e) {
                TaskLogger.e(TAG,"error occur when handle result of task",e);
            }
            // On the retry path handleResultOnStop has already unlocked once, so the lock is only
            // released here while this thread still holds it. The unlock is not in
            // a finally block, so an Error thrown above would leave the lock held.
            if (((ReentrantLock) mTask.mAfterExecuteLock).isHeldByCurrentThread()) {
                mTask.mAfterExecuteLock.unlock();
            }
        }
    }

    /**
     * Receives only real transitions, from changeState; the executor installs one on first
     * submission.
     */
    public static interface TaskStateListener{
        public void onTaskStateChanged(Task task, State fromState, State toState);
    }



    /**
     * Set once a result is recorded, telling run() to skip execute(); run() clears it when a pass
     * finishes, and the retry path clears it before resubmitting.
     */
    private boolean mInterrupted;
    /**
     * Volatile because it is written on the after-execute thread and read by run() on a pool
     * thread; when true, run() skips the PENDING check and state change for the retry pass.
     */
    private volatile boolean mShouldRetry;
    private String mTaskName;
    private String mTag ;//用于筛选旧任务并取消
    private int mId;
    private int mTimeout;
    private String mDependenceTag ;//用于决定此任务是否执行或者停止的依赖标识
    private int mDependenceTimeout ;//依赖任务的超时
    /**
     * One instance per task, submitted each time a result is first recorded.
     */
    private Runnable mAfterExecuteRunnable = new TaskAfterExecutedRunnable<T>(this);
    private Result<T> mResult;
    private TaskListener<T> mTaskListener;
    private TaskExecutor mExecutor;
    /**
     * Held by run() around execute() and by the after-execute runnable around result handling, so
     * the two are ordered.
     */
    private Lock mAfterExecuteLock;
    /**
     * Serializes run() so a retry submission cannot execute while a pass of the same task is still
     * in progress.
     */
    private Lock mExecuteLock;
    /**
     * Set by every cancel call, even one that returns early; isCanceled reads it only when no
     * executor is set.
     */
    private boolean mIsAlreadyCanceled;
    private TaskStateListener mTaskStateListener;
    private State mState = State.INIT;


    /**
     * 依赖的其他任务发生了变动，要通知它...
     * @param tag 其他任务的标记
     * @param result 其他任务的运行结果
     */
    public boolean handleDependenceTaskNotify(String tag, Result<?> result) {
        return false;
    }

    /**
     * 依赖的任务已经启动了
     * @param tag 这里的tag 为被执行的任务所拥有的 dependence tag
     * @param result 被执行的任务运行的结果
     */
    public boolean handleDependenceTaskStarted(String tag, Result<?> result) {
        return false;
    }



    /**
     * The builder is cast without type checks and its listener is assumed to be a TaskListener<T>.
     * Tag, dependence tag and dependence timeout are copied here, so later builder setters do not
     * change this task.
     */
    public Task(Builder mBuilder) {
        this(mBuilder.getId(),mBuilder.getTimeout(),(TaskListener<T>) mBuilder.getListener());
        this.mBuilder = mBuilder;
        mTag = mBuilder.getTag();
        mDependenceTag=mBuilder.getDependenceTag();
        mDependenceTimeout= mBuilder.mDependenceTimeout;
        TaskLogger.i(TAG,"Task Name:"+getTaskName());
    }

    private Task(int id,int timeout,TaskListener<T> taskListener){
        mTimeout = timeout;
        mId = id;
        mTaskListener = taskListener;
        mAfterExecuteLock = new ReentrantLock();
        mExecuteLock = new ReentrantLock();
        // An id of 0, for example from setId(0), is replaced by Object's identity hash, because
        // equals and hashCode compare ids and unrelated tasks with id 0 would otherwise be equal.
        if (mId == 0){
            mId = super.hashCode();
        }
    }

    /**
     * 依赖的任务停止了
     * @param tag 这里的tag 为被执行的任务所拥有的 dependence tag
     * @param result 被停止的任务运行的结果
     */
    public boolean handleDependenceTaskStopped(String tag, Result<?> result) {
        return false;
    }

    private Builder mBuilder;

    /**
     * Called only from the after-execute runnable with mAfterExecuteLock held; on the retry path
     * it releases that lock itself before resubmitting, which is why the runnable checks
     * isHeldByCurrentThread afterwards.
     */
    private void handleResultOnStop(T result) {
        if (mShouldRetry){
            TaskLogger.d("task"," should retry task "+getTaskName());
            if (mTaskListener!=null){
                mTaskListener.onRetry(this,result);
            }
            // Without an executor nothing is resubmitted and the state stays RUNNING. Otherwise
            // mShouldRetry stays true, so the resubmitted run() skips the PENDING check and
            // internalOnStart.
            if(mExecutor!=null){
                // Cleared so the next run() pass does not skip execute() because of the result
                // recorded in this pass.
                mInterrupted = false;
                mAfterExecuteLock.unlock();//移除await 状态，放执行抛出异常的线程继续运行。
                mExecutor.submitRetry(this);
            }
        }else {
            // Guards against firing the stop callbacks twice for a task already STOPPED.
            if (getState()!= State.STOPPED){
                changeState(State.STOPPED);
                internalOnStop();
            }
        }
    }

    /**
     * Cancellation and dependence timeout never retry; any other outcome, including success, a
     * TimeoutException or a null mResult, goes to beforeRetry and onRetry, whose return decides.
     * Example: a failure with an IOException and onRetry returning true gives mShouldRetry = true
     * and returns mResult.result, here null.
     */
    private T handleShouldRetry() {
        if (mResult!=null &&(mResult.error instanceof CancellationException
                ||   mResult.error instanceof DependenceTimeoutException
        )){
            mShouldRetry = false;
        }else {
            if (mResult==null){
                TaskLogger.e(TAG,"mResult is null! " +Thread.currentThread()+" | "+getTaskName());
            }
            beforeRetry(mResult);
            mShouldRetry = onRetry(mResult);
        }
        if (mShouldRetry && mResult!=null){
            return mResult.result;
        }
        return null;

    }

    /**
     * Prefers the executor's service so result handling runs on another thread and waits for
     * execute() to finish; with no executor, no service or a shut-down service it runs inline on
     * the caller's thread.
     */
    private void invokeAfterExecuteRunnable() {
        if(getExecutor()!=null &&
                getExecutor().getExecutorService()!=null &&
                !getExecutor().getExecutorService().isShutdown()){
            getExecutor().getExecutorService().submit(mAfterExecuteRunnable);
        }else {
            TaskLogger.e(TAG,"invokeAfterExecuteRunnable in current thread");
            mAfterExecuteRunnable.run();
        }

    }

    /**
     *   注意！此方法可以被外部调用，也可以被 Executor 调用
     *   执行任务被取消
     */
    public synchronized void cancel() {
        cancel(false);
    }

    /**
     *   注意！此方法可以被外部调用，也可以被 Executor 调用
     *   执行任务被强制取消
     */
    public synchronized void cancel(boolean force) {
        TaskLogger.d(TAG,"cancel task:"+getTaskName());
        // The flag is set before the early return below, so isCanceled reports true without an
        // executor even when a result already existed.
        this.mIsAlreadyCanceled = true;
        boolean mResultSet = resultHasSet();
        // Without force an existing result wins: cancelling after success or timeout changes
        // nothing more, and the future is not cancelled.
        if (!force && mResultSet) {
            return;
        }
        // With force an existing result is replaced, but callbacks are not fired again because
        // mResultSet was already true.
        mResult = new Result<T>(new CancellationException(this));
        mInterrupted = true;
        if (!mResultSet){
            //避免重复回调
            invokeAfterExecuteRunnable();
        }
        // Cancelling the future interrupts the pool thread; an InterruptedException escaping
        // execute() then becomes a CancellationException error in run(), which innerSetResult
        // ignores because this result is already set.
        TaskExecutor executor = mExecutor;
        if (executor != null) {
            executor.cancelTask(this);
        }
    }

    /**
     *   任务失败时可以重试，返回true 表示重试
     *   ps:注意检测结果，执行重试任务成功后，才把结果回调给最具体的实现类，否则会出现回调不一致的情况
     * @param result
     *
     * @return boolean 是否需要重试当前任务
     */
    public boolean onRetry(Result<T> result){
        return false;
    }

    /**
     * 每次onRetry前运行
     * @param result
     */
    public void beforeRetry(Result<T> result) {

    }

    /**
     * 让任务在添加到队列的时候就执行一些方法
     */
    public void onAddedToQueue(){

    }

    /**
     * 执行任务的具体逻辑，完成后通过 setResult 或 setError 设置结果
     */
    public abstract void execute() throws Exception;



    /**
     * Tasks with the same id are equal even across different subclasses, so in the executor's maps
     * a second task with the same id shares the first one's entries.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Task)) return false;

        Task task = (Task) o;

        return mId == task.mId;
    }

    @NotNull
    public <B extends Builder> B getBuilder() {
        return (B) mBuilder;
    }

    public int getDependenceTimeout() {
        return mDependenceTimeout;
    }

    /**
     *  返回 当前核心执行器
     * @return
     */
    public TaskExecutor getExecutor() {
        return mExecutor;
    }

    public int getId() {
        return mId;
    }

    public Result<T> getResult() {
        return mResult;
    }

    public State getState() {
        return mState;
    }

    public String getTag() {
        return mTag;
    }

    public TaskListener<T> getTaskListener() {
        return mTaskListener;
    }
    /**
     * Built lazily from the runtime class name plus hashCode, i.e. the id; a task of class a.B
     * with id 42 is named a.B-42.
     */
    public final String getTaskName() {
        if (mTaskName==null){
            setTaskName(getClass().getName());
        }
        return mTaskName;
    }

    public TaskStateListener getTaskStateListener() {
        return mTaskStateListener;
    }

    public int getTimeout() {
        return mTimeout;
    }

    public Timer getTimerQueue() {
        return getExecutor().getTimerQueue();
    }


    @Override
    public int hashCode() {
        return mId;
    }

    /**
     *  判断当前任务是否已经被设置过结果,如果有则不再重新设置
     * @param result
     * @param error
     * @param force 是否强制重置结果
     */
    public synchronized void innerSetResult(T result, Throwable error,boolean force){
        // Both null is a no-op. Only the first recorded result triggers the after-execute
        // runnable; a forced overwrite replaces mResult without another callback. A non-null
        // result takes precedence when both values are passed.
        if (result == null && error == null ){ return; }
        boolean mResultSet = resultHasSet();
        if (!force && mResultSet) {
            return;
        }
        if (result != null) {
            mResult = new Result<T>(result);
        } else {
            mResult = new Result<T>(error);
        }
        //标记任务已被中断，不再执行
        mInterrupted = true;

        if (!mResultSet){
            //避免重复回调
            invokeAfterExecuteRunnable();
        }
    }

    /**
     * 判断当前任务 是否被取消
     * @return
     */
    public boolean isCanceled() {
        TaskExecutor mExecutor = this.mExecutor;
        // With an executor the answer comes only from the task's Future, so it is false before
        // submission and after the executor removes the task on STOPPED; mIsAlreadyCanceled is
        // used only without an executor.
        if (mExecutor != null) {
            Future<?> future = mExecutor.getFutureOfTask(this);
            return future != null && future.isCancelled();
        }
        TaskLogger.w(TAG, "[task.isCanceled() with mIsAlreadyCanceled = " + mIsAlreadyCanceled +"] - checking if task has been canceled but executor not exist,executor should be there if task already started.");
        return mIsAlreadyCanceled;
    }


    /**
     *   注意！此方法可以被外部调用，也可以被 Executor 调用
     *   执行任务被超时取消
     */
    public synchronized void markTimeout() {
        markTimeout(false);
    }

    /**
     *   注意！此方法可以被外部调用，也可以被 Executor 调用
     *   执行任务被超时取消
     */
    public synchronized void markTimeout(boolean force) {
        // Records a TimeoutException through the normal result path and then cancels the future;
        // without force an earlier result is kept and only the future is cancelled.
        setError(new TimeoutException(this),force);
        TaskExecutor executor = mExecutor;
        if (executor != null) {
            executor.cancelTask(this);
        }
    }

    public void notifyDependence(Result<T> result) {
        TaskExecutor executor = mExecutor;
        if (executor != null) {
            executor.notifyDependence(this, result);
        } else{
            TaskLogger.e(TAG, "task notifyDependence executor is null,please send this log to developer");
        }
    }

    /**
     * 任务开始执行时，回调这里，可用于统计
     * start 已经在改变当前任务状态时被回调,
     * 所以這裡不需要做额外处理
     * 如果想要在开始执行任务就有额外动作，在这里写
     * @param task
     */
    public void onStart(Task<T> task) {
        TaskLogger.d("task",getTaskName()+" on start()");
    }

    /**
     * 任务结束，回调这里，可用于统计
     * stop 已经在改变当前任务状态时被回调,
     * 所以這裡不需要做额外处理
     * 如果想要在任务完成就有额外动作，在这里写
     * @param task
     */
    public void onStop(Task<T> task, Result<T> result) {
        // Reads mResult rather than the result argument; the message is timeout, cancel or the
        // error's own message, and empty on success.
        boolean isSucc = mResult !=null && mResult.error==null;
        String msg = "";
        if (mResult!=null && mResult.error!=null){
            Throwable error = mResult.error;
            if(error instanceof TimeoutException){
                msg = "timeout";
            }else if(error instanceof  CancellationException){
                msg = "cancel";
            }else {
                msg = error.getMessage();
            }
        }

        TaskLogger.d("task",getTaskName()+ " isSuccess = "+isSucc+" with "+msg +" on stop()");
    }

    /**
     * 提供此任务的即将被提供的依赖tag，那些任务依赖它，它就要在这里提供
     * @return
     */
    public String provideDependenceTag() {
        return mDependenceTag;
    }

    public void setDependenceTimeout(int dependenceTimeout) {
        mDependenceTimeout = dependenceTimeout;
    }

    /**
     * 当前任务是否已经设置过结果
     */
    public boolean resultHasSet() {
        return mResult!=null;
    }

    /**
     * Each pass checks and enters RUNNING (first pass only), clears any stale result, runs
     * execute() under mAfterExecuteLock, and turns anything thrown into an error result; stop and
     * retry handling happen in the after-execute runnable.
     */
    @Override
    public void run() {
        Task.State state;
        // Serialize runs of this task
        try {
            mExecuteLock.lock();
            // On a retry pass the task is already RUNNING, so the state check and start callbacks
            // are skipped.
            if (!mShouldRetry){
                if (mState != State.PENDING) {
                    // Only a task the executor marked PENDING may start.
                    throw new IllegalStateException(this + " not in PENDING state");
                }
                state = State.RUNNING;
                changeState(state);
                internalOnStart();
            }

            // Skip execution if a result (cancel or timeout) has already been set.
            if (!mInterrupted) {
                // Double-checked under the task monitor, which innerSetResult also holds, so a
                // result set by cancel or timeout between the two checks is not wiped.
                synchronized (this) {
                    if (!mInterrupted) {
                        // Clears the previous pass's result so that setResult in this pass counts
                        // as the first and fires the after-execute runnable again.
                        mResult = null;
                    }
                }

                // Held for the whole of execute(), so a result handler started on another thread
                // waits here until execute() returns.
                mAfterExecuteLock.lock();
                if (!mInterrupted){
                    TaskLogger.d("task", getTaskName() + " on execute()");
                    execute();
                }
                mAfterExecuteLock.unlock();
            }

        } catch (InterruptedException e) {
            // The lock is released before setError so an after-execute runnable on another thread
            // can proceed; if cancel already recorded a result, this setError changes nothing.
            mInterrupted = false;
            mAfterExecuteLock.unlock();
            setError(new CancellationException(this));
        } catch (Throwable e) {
            // Any other throwable from execute(), including RuntimeException and Error, becomes
            // the task's error result unless a result was already set.
            TaskLogger.e(TAG,"execute task Throwable:"+e);
            e.printStackTrace();
            mInterrupted = false;
            mAfterExecuteLock.unlock();
            setError(e);
        } finally {
            // Reset whatever happened in this pass, so a later retry pass is not skipped.
            mInterrupted = false;
            mExecuteLock.unlock();
        }
    }

    /***
     *  注意！此方法可以被外部调用，也可以被 Executor 调用
     *  设置任务执行所发生的异常，会回调相应接口
     * @param error
     */
    public synchronized void setError(Throwable error) {
        setError(error,false);
    }


    public void setExecutor(TaskExecutor executor) {
        mExecutor = executor;
    }

    /***
     *  设置任务执行的结果，会回调相应接口
     */
    public void setResult(T result) {
        setResult(result,false);
    }

    public void setState(State state) {
        this.mState = state;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public void setTaskName(String taskName) {
        // Appends hashCode, which is the id: Upload with id 7 becomes Upload-7. Null clears the
        // name so getTaskName rebuilds it from the class name.
        this.mTaskName = taskName!=null ? taskName.concat("-").concat(String.valueOf(hashCode())) : null;
    }

    public void setTaskStateListener(TaskStateListener taskStateListener) {
        this.mTaskStateListener = taskStateListener;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(200);
        sb.append("{");
        sb.append("task name = ").append(getTaskName()).append(", ");
        sb.append("task state = ").append(getState()).append(", ");
        sb.append("task cancel = ").append(isCanceled());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Listeners are told only about real transitions; setting the same state twice fires nothing.
     */
    private void changeState(State  newState){
        State oldState = mState;
        State state = (this.mState = newState);
        if (mTaskStateListener != null && !oldState.equals(state)) {
            mTaskStateListener.onTaskStateChanged(this, oldState, state);
        }
    }

    private void internalOnStart(){
        onStart(this);
        TaskListener<T> listener = mTaskListener;
        if (listener!=null){
            listener.onStart(this);
        }
    }
    /**
     * Reads mResult directly; an error takes the onError branch, otherwise onComplete receives
     * result.result, which may be null.
     */
    private void internalOnStop(){
        onStop(this,mResult);
        TaskListener<T> listener = mTaskListener;
        if (listener!=null){
            Result<T> result = mResult;
            if (result.error!=null){
                listener.onError(this,result.error);
            }else {
                listener.onComplete(this,result.result);
            }
        }else {
            TaskLogger.d(TAG,"task listener is null and nothing will be called back");
        }
    }

    public void setResult(T result,boolean force){
        innerSetResult(result,null,force);
    }

    /***
     *  注意！此方法可以被外部调用，也可以被 Executor 调用
     *  设置任务执行所发生的异常，会回调相应接口
     * @param error
     */
    public void setError(Throwable error, boolean reset) {
        innerSetResult(null, error,reset);
    }

}
