/*
 * Result type that adds one int, subdevStatus, to BLBaseResult and carries it through a Parcel
 * after the base class's own fields.
 */
package cn.com.broadlink.sdk.result.controller;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.base.BLBaseResult;

public class BLSubdevResult extends BLBaseResult {
    /**
     * Starts at -1, so a result whose status was never set or parcelled reports -1.
     */
    private int subdevStatus = -1;

    public int getSubdevStatus() {
        return subdevStatus;
    }

    public void setSubdevStatus(int subdevStatus) {
        this.subdevStatus = subdevStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BLSubdevResult() {
    }

    /**
     * The base class reads its fields first and subdevStatus is read last, matching writeToParcel,
     * which writes the base fields before the int.
     */
    public BLSubdevResult(Parcel in) {
        super(in);
        this.subdevStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.subdevStatus);
    }

    public static final Parcelable.Creator<BLSubdevResult> CREATOR = new Parcelable.Creator<BLSubdevResult>() {
        @Override
        public BLSubdevResult createFromParcel(Parcel source) {
            return new BLSubdevResult(source);
        }

        @Override
        public BLSubdevResult[] newArray(int size) {
            return new BLSubdevResult[size];
        }
    };
}
