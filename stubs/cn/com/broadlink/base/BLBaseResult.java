package cn.com.broadlink.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the BroadLink SDK's result base class: an error code (0 = success) and a message.
 */
public class BLBaseResult implements Parcelable {
    public static final int SUCCESS = 0;

    private int error;
    private String msg;

    public BLBaseResult() {
    }

    public BLBaseResult(Parcel in) {
        this.error = in.readInt();
        this.msg = in.readString();
    }

    public boolean succeed() {
        return error == SUCCESS;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.error);
        dest.writeString(this.msg);
    }

    public static final Creator<BLBaseResult> CREATOR = new Creator<BLBaseResult>() {
        @Override
        public BLBaseResult createFromParcel(Parcel source) {
            return new BLBaseResult(source);
        }

        @Override
        public BLBaseResult[] newArray(int size) {
            return new BLBaseResult[size];
        }
    };
}
