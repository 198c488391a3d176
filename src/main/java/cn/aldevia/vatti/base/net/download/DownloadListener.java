/*
 * Callbacks for one download: its start, integer progress updates, the finished file path, or a
 * failure message.
 */
package cn.aldevia.vatti.base.net.download;

public interface DownloadListener {

  public void onStart();

  public void onProgress(int currentProgress);

  public void onFinish(String path);

  public void onFail(String errorInfo);

}
