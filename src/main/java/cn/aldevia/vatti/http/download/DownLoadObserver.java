/*
 * Filters a stream of download updates: the first value seeds a private DownloadInfo copy, and
 * later values reach the subclass's _onNext only when their total or progress differs from that
 * copy.
 */
package cn.aldevia.vatti.http.download;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public  abstract  class DownLoadObserver implements Observer<DownloadInfo> {
    //下载信息
    protected DownloadInfo downloadInfo;
    //断开
    protected Disposable d;
    @Override
    public  void onSubscribe(Disposable d) {
        // Kept in a protected field so subclasses can dispose of the subscription.
        this.d=d;
    }

    @Override
    public  void onNext(DownloadInfo value) {
        //首次回调时初始化下载信息
        if (downloadInfo ==null) {
            downloadInfo=new DownloadInfo(value.getUrl());
            downloadInfo.setFileName(value.getFileName());
            downloadInfo.setTotal(value.getTotal());
        }
        //总大小或进度有变化
        if (downloadInfo.getTotal()!=value.getTotal()||downloadInfo.getProgress()!=value.getProgress()) {
            downloadInfo.setProgress(value.getProgress());
            //交给子类处理
            _onNext(downloadInfo);
        }
    }
    //暴露给子类
    public abstract  void _onNext(DownloadInfo value);
    @Override
    public  abstract void onError(Throwable e);
    @Override
    public  abstract void onComplete();
}
