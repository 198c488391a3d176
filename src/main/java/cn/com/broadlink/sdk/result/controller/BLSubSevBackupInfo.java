/*
 * Holds four strings, did, pid, session and sharedkey, with a getter and setter for each, and
 * moves them across a Parcel. writeToParcel and the Parcel constructor use the same field order,
 * which CREATOR relies on when it rebuilds an instance.
 */
package cn.com.broadlink.sdk.result.controller;

import android.os.Parcel;
import android.os.Parcelable;

public class BLSubSevBackupInfo implements Parcelable {

    private String did;
    private String pid;
    private String session;
    private String sharedkey;
    public String getDid() {
        return did;
    }

    public String getPid() {
        return pid;
    }

    public String getSession() {
        return session;
    }

    public String getSharedkey() {
        return sharedkey;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setSharedkey(String sharedkey) {
        this.sharedkey = sharedkey;
    }


    public BLSubSevBackupInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two lines would put values into
     * the wrong fields without any error, since all four are strings.
     */
    public BLSubSevBackupInfo(Parcel in) {
        did = in.readString();
        pid = in.readString();
        session = in.readString();
        sharedkey = in.readString();
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(did);
        parcel.writeString(pid);
        parcel.writeString(session);
        parcel.writeString(sharedkey);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Creator<BLSubSevBackupInfo> CREATOR = new Creator<BLSubSevBackupInfo>() {
        @Override
        public BLSubSevBackupInfo createFromParcel(Parcel in) {
            return new BLSubSevBackupInfo(in);
        }

        @Override
        public BLSubSevBackupInfo[] newArray(int size) {
            return new BLSubSevBackupInfo[size];
        }
    };
}
