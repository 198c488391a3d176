/*
 * Room entity for the plug_info_history table, keyed by productId, holding the same plugin package
 * fields as PlugInfoBean plus a name. isDownloadState and isUnZipState combine stored state flags
 * with file checks, getAppVersionNameCode derives a number from fileName or androidUrl, and
 * toPlugInfoBean copies a record back into a plug_info entity.
 */
package cn.aldevia.vatti.db.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.Serializable;

@Entity(tableName = "plug_info_history", primaryKeys = {"productId"})
public class PlugInfoHistoryBean implements Serializable {
    // Present only in this history type; neither conversion method carries it across.
    private String name;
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
    // When true, isDownloadState needs no file on disk and getAppVersionNameCode reads fileName
    // instead of androidUrl.
    private boolean isAssets;

    // Not stored by Room; keeps the last successfully parsed version, which is returned unchanged
    // when parsing fails.
    @Ignore
    private int appVersionNameCode;

    @NonNull
    private String productId;

    public String getAndroidSign() {
        return androidSign;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    // Reads the characters from index 14 up to the last dot of fileName, or of the last segment of
    // androidUrl, and parses them once V and dots are removed; v3.1 in that span yields 31.
    public int getAppVersionNameCode() {
        String versionNameCode = null;
        if (isAssets()) {
            versionNameCode = getFileName().substring(14, getFileName().lastIndexOf("."));
        } else if (!TextUtils.isEmpty(getAndroidUrl())) {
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

    // Upper-casing first means both v and V are dropped, and every dot goes too, so v1.2.3 becomes
    // 123; empty input gives null.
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

    public String getName() {
        return name;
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

    // True when downloadState is 1 and the package is bundled or has an existing file at savePath;
    // an empty path skips the file check and fails.
    public boolean isDownloadState() {
        if (getDownloadState() == 1) {
            if (isAssets()) {
                return true;
            }
            if (!TextUtils.isEmpty(getSavePath()) && FileUtils.isFileExists(getSavePath())) {
                return true;
            }
        }
        return false;
    }

    // Needs unZipState 1, an existing unZipPath, and index.jsbundle directly inside that
    // directory.
    public boolean isUnZipState() {
        if (getUnZipState() == 1) {
            if (!TextUtils.isEmpty(getUnZipPath()) && FileUtils.isFileExists(getUnZipPath())) {
                if (FileUtils.isFileExists(getUnZipPath() + File.separator + "index.jsbundle")) {
                    return true;
                }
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

    public void setName(String name) {
        this.name = name;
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

    // Copies the stored fields into a new PlugInfoBean; name and unZipState are not carried over,
    // so the result's unZipState is 0 and its checkUnZipState returns false.
    public PlugInfoBean toPlugInfoBean() {
        PlugInfoBean bean = new PlugInfoBean();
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
