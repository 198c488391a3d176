/*
 * Adds a list of bind records to the shared base result and moves both across Android parcels.
 * writeToParcel writes the base fields and then the list, and the Parcel constructor reads them
 * back in the same order, with BindInfo.CREATOR rebuilding each entry. Each BindInfo flattens its
 * three strings in a fixed order that its own Parcel constructor mirrors.
 */
package cn.com.broadlink.account.result;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.base.BLBaseResult;

import java.util.List;

public class BLBindInfoResult extends BLBaseResult implements Parcelable {

    /**
     * Null until set. A null list is written as an absent list, and createTypedArrayList reads it
     * back as null rather than empty.
     */
    private List<BindInfo>    bindInfos;

    public BLBindInfoResult() {
        super();
    }

    public List<BindInfo> getBindInfos() {
        return this.bindInfos;
    }

    public void setBindInfos(List<BindInfo> bindInfos) {
        this.bindInfos = bindInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading the
        // list. Changing this order would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.bindInfos);
    }

    public BLBindInfoResult(Parcel in) {
        super(in);
        this.bindInfos = in.createTypedArrayList(BindInfo.CREATOR);
    }

    public static final Parcelable.Creator<BLBindInfoResult> CREATOR = new Parcelable.Creator<BLBindInfoResult>() {
        @Override
        public BLBindInfoResult createFromParcel(Parcel source) {
            return new BLBindInfoResult(source);
        }

        @Override
        public BLBindInfoResult[] newArray(int size) {
            return new BLBindInfoResult[size];
        }
    };

    /**
     * One bind record of three strings (type, id and nickname), parcelled in that order.
     */
    public static class BindInfo implements Parcelable {
        private String thirdtype;
        private String thirdid;
        private String nickname;

        public BindInfo() {
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getThirdid() {
            return this.thirdid;
        }

        public String getThirdtype() {
            return this.thirdtype;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setThirdid(String thirdid) {
            this.thirdid = thirdid;
        }

        public void setThirdtype(String thirdtype) {
            this.thirdtype = thirdtype;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.thirdtype);
            dest.writeString(this.thirdid);
            dest.writeString(this.nickname);
        }

        /**
         * Reads in the same order writeToParcel wrote: thirdtype, thirdid, nickname. Swapping two
         * reads would put values into the wrong fields without any error.
         */
        public BindInfo(Parcel in) {
            this.thirdtype = in.readString();
            this.thirdid = in.readString();
            this.nickname = in.readString();
        }

        public static final Parcelable.Creator<BindInfo> CREATOR = new Parcelable.Creator<BindInfo>() {
            @Override
            public BindInfo createFromParcel(Parcel source) {
                return new BindInfo(source);
            }

            @Override
            public BindInfo[] newArray(int size) {
                return new BindInfo[size];
            }
        };
    }
}
