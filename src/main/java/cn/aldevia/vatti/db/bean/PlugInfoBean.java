/*
 * Room entity for the plug_info table, keyed by productId, describing a plugin package that is
 * fetched from androidUrl or bundled and named by fileName. checkDownloadState and checkUnZipState
 * combine stored state flags with live file checks, so a row counts as ready only while its files
 * still exist. getAppVersionNameCode derives a number from the file name or URL, isSame compares
 * two records, and toPlugInfoHistoryBean copies a record into the plug_info_history entity.
 */
package cn.aldevia.vatti.db.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.Serializable;

/**
 * productId is the sole primary-key column, so the table holds at most one row per productId; Room
 * requires that key to be non-null.
 */
@Entity(tableName = "plug_info", primaryKeys = {"productId"})
public class PlugInfoBean implements Serializable {
    // Values for downloadState; checkDownloadState tests the literal 1, which equals
    // DOWNLOAD_STATE_DOWNLOADED, just as checkUnZipState's 1 equals UNZIP_STATE_ZIP.
    public static final int DOWNLOAD_STATE_UN_DOWN = 0;
    public static final int DOWNLOAD_STATE_DOWNLOADED = 1;

    public static final int UNZIP_STATE_UN_ZIP = 0;
    public static final int UNZIP_STATE_ZIP = 1;

    private int downloadState;
    private String savePath;

    private int unZipState;
    private String unZipPath;

    private String id;
    private String androidSign;
    private String androidUrl;
    private String pluginVersion;
    private String pluginDesc;
    private String categoryId;
    private int pluginStatus;
    private String fileName;
    // When true, the download check needs no file, the version is read from fileName instead of
    // androidUrl, and isSame compares savePath instead of URL, signature and version.
    private boolean isAssets;

    // Not stored by Room; holds the last value getAppVersionNameCode parsed and starts at 0.
    @Ignore
    private int appVersionNameCode;

    @NonNull
    private String productId;

    // True only when downloadState is 1 and the package is either bundled or savePath names a file
    // that exists now; any other state, such as 0, gives false.
    public boolean checkDownloadState() {
        if (getDownloadState() == 1) {
            if (isAssets()) {
                return true;
            }
            // FileUtils.isFileExists is only reached with a non-empty path, because the isEmpty check
            // short-circuits first.
            if (!TextUtils.isEmpty(getSavePath()) && FileUtils.isFileExists(getSavePath())) {
                return true;
            }
        }
        return false;
    }

    // Needs unZipState 1, an existing unZipPath, and index.jsbundle inside it; for unZipPath
    // /data/p the file checked is /data/p/index.jsbundle.
    public boolean checkUnZipState() {
        if (getUnZipState() == 1) {
            if (!TextUtils.isEmpty(getUnZipPath()) && FileUtils.isFileExists(getUnZipPath())) {
                if (FileUtils.isFileExists(getUnZipPath() + File.separator + "index.jsbundle")) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getAndroidSign() {
        return androidSign;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    // Keeps the characters from index 14 up to the last dot of fileName or of the URL's last
    // segment, strips V and dots, then parses. A segment with v1.0.2 in that span gives 102. A
    // parse failure is swallowed and the previously stored value is returned.
    public int getAppVersionNameCode() {
        String versionNameCode = null;
        if (isAssets()) {
            versionNameCode = getFileName().substring(14, getFileName().lastIndexOf("."));
        } else if (!TextUtils.isEmpty(getAndroidUrl())) {
            // Everything after the last slash; with no slash lastIndexOf returns -1, so the whole
            // URL is kept.
            versionNameCode = getAndroidUrl().substring(getAndroidUrl().lastIndexOf("/") + 1, getAndroidUrl().length());
            versionNameCode = versionNameCode.substring(14, versionNameCode.lastIndexOf("."));
        }
        if (!TextUtils.isEmpty(versionNameCode)) {
            try {
                versionNameCode = getAppVersionNameCodeString(versionNameCode);
                if (!TextUtils.isEmpty(versionNameCode)) {
                    appVersionNameCode = Integer.valueOf(versionNameCode);
                }
            } catch (Exception e) {
            }
        }
        return appVersionNameCode;
    }

    // Upper-cases first so both v and V are removed, then deletes every dot: v2.10 becomes 210.
    // Empty or null input returns null.
    public String getAppVersionNameCodeString(String versionNameCode) {
        if (!TextUtils.isEmpty(versionNameCode)) {
            try {
                versionNameCode = versionNameCode.toUpperCase().replaceAll("V", "").replaceAll("\\.", "");
                return versionNameCode;
            } catch (Exception e) {
            }
        }
        return null;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getPluginDesc() {
        return pluginDesc;
    }

    public int getPluginStatus() {
        return pluginStatus;
    }

    public String getPluginVersion() {
        return pluginVersion;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getUnZipPath() {
        return unZipPath;
    }

    public int getUnZipState() {
        return unZipState;
    }

    public boolean isAssets() {
        return isAssets;
    }

    // The branch follows this object's isAssets flag, not the argument's; a null argument is never
    // the same.
    public boolean isSame(PlugInfoBean plugInfoBean) {
        if (null != plugInfoBean) {
            if (isAssets()) {
                return StringUtils.equals(plugInfoBean.getProductId(), productId) && StringUtils.equals(plugInfoBean.getSavePath(), savePath);
            } else {
                return StringUtils.equals(plugInfoBean.getProductId(), productId) && StringUtils.equals(plugInfoBean.getAndroidUrl(), androidUrl)
                        && StringUtils.equals(plugInfoBean.getAndroidSign(), androidSign)
                        && StringUtils.equals(plugInfoBean.getPluginVersion(), pluginVersion);
            }
        }
        return false;
    }

    public void setAndroidSign(String androidSign) {
        this.androidSign = androidSign;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setAppVersionNameCode(int appVersionNameCode) {
        this.appVersionNameCode = appVersionNameCode;
    }

    public void setAssets(boolean assets) {
        isAssets = assets;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPluginDesc(String pluginDesc) {
        this.pluginDesc = pluginDesc;
    }

    public void setPluginStatus(int pluginStatus) {
        this.pluginStatus = pluginStatus;
    }

    public void setPluginVersion(String pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    public void setProductId(@NonNull String productId) {
        this.productId = productId;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setUnZipPath(String unZipPath) {
        this.unZipPath = unZipPath;
    }

    public void setUnZipState(int unZipState) {
        this.unZipState = unZipState;
    }

    // Copies the stored fields into a new history entity; unZipState and the history name are not
    // set, so they keep their defaults.
    public PlugInfoHistoryBean toPlugInfoHistoryBean() {
        PlugInfoHistoryBean bean = new PlugInfoHistoryBean();
        bean.setId(id);
        bean.setDownloadState(downloadState);
        bean.setPluginVersion(pluginVersion);
        bean.setPluginDesc(pluginDesc);
        bean.setPluginStatus(pluginStatus);
        bean.setCategoryId(categoryId);
        bean.setAndroidUrl(androidUrl);
        bean.setAndroidSign(androidSign);
        bean.setSavePath(savePath);
        bean.setUnZipPath(unZipPath);
        bean.setProductId(productId);
        bean.setAssets(isAssets());
        bean.setFileName(fileName);
        return bean;
    }
}
