package cn.aldevia.vatti.http.download;

/**
 * One download: its address, the file it is saved as, and how many of its bytes have arrived.
 */
public class DownloadInfo {
    /**
     * Only the url is fixed; the file name stays null until set.
     */
    private final String url;
    private String fileName;
    /**
     * Both start at 0; progress / total gives the share, e.g. 512 / 2048 = 25%, so guard a total
     * of 0 before dividing.
     */
    private long total;
    private long progress;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
