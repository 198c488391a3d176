/*
 * Adds one icon string to the shared base result. Its writeToParcel calls the base type's
 * writeToParcel and then appends the icon, and the Parcel constructor reads the two back in that
 * same sequence.
 */
package cn.com.broadlink.account.result;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.base.BLBaseResult;

public class BLModifyUserIconResult extends BLBaseResult {

    private String            icon;

    public BLModifyUserIconResult() {
        super();
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.icon);
    }

    /**
     * super(in) must consume the base fields first, so that readString picks up the icon that
     * writeToParcel appended last.
     */
    public BLModifyUserIconResult(Parcel in) {
        super(in);
        this.icon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BLModifyUserIconResult> CREATOR = new Parcelable.Creator<BLModifyUserIconResult>() {
        @Override
        public BLModifyUserIconResult createFromParcel(Parcel source) {
            return new BLModifyUserIconResult(source);
        }

        @Override
        public BLModifyUserIconResult[] newArray(int size) {
            return new BLModifyUserIconResult[size];
        }
    };
}
