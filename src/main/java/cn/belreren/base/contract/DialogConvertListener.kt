/*
 * Defines a dialog view-binding callback that can be stored in a Bundle as a Parcelable. It writes
 * no fields to the parcel, so a copy rebuilt by CREATOR is an anonymous instance whose convertView
 * does nothing.
 */
package cn.belreren.base.contract

import android.os.Parcel
import android.os.Parcelable

import cn.belreren.base.util.DialogViewHolder
import cn.belreren.base.wedget.ui.MyBaseDialog

/**
 * @feature 自定义dialog接口
 */
abstract class DialogConvertListener() : Parcelable {
    /**
     * Reads nothing, matching writeToParcel, which writes nothing.
     */
    constructor(parcel: Parcel) : this() {
    }

    /**
     * 自定义dialog开放方法
     */
    abstract fun convertView(holer: DialogViewHolder, dialog: MyBaseDialog)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogConvertListener> {
        override fun createFromParcel(parcel: Parcel): DialogConvertListener {
            return object : DialogConvertListener(parcel) {
                override fun convertView(holer: DialogViewHolder, dialog: MyBaseDialog) {
                }

            }
        }

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<DialogConvertListener?> {
            return arrayOfNulls(size)
        }

    }
}
