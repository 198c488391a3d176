/*
 * Holds one trial-activity record that extends the shared live-content model and can be passed
 * between Android components as a Parcelable. writeToParcel flattens the fields into a Parcel in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always change together. Nullable enums and numbers carry a leading 0/1 presence int, while
 * strings are written directly.
 */
package cn.aldevia.vatti.business.lives.api.model

import android.os.Parcel
import android.os.Parcelable

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveTryStatus

import com.squareup.moshi.JsonClass

/**
 * <p>
 * 新版体验活动数据类
 * </p>
 */
@JsonClass(generateAdapter = true)
data class LiveTryNewDTO(
    /**  ID  */
    override var id: String?,
    /**  标题  */
    override var title: String?,
    /**  跳转的类型  */
    override var actionType: LiveBannerType?,
    /**  类型  */
    override var type: LiveContentType?,
    /**  封面  */
    override var thumbUrl: String?,
    /**  跳转链接  */
    override var jumpUrl: String?,
    /**  当前可体验状态  */
    var activeStatus: LiveTryStatus?,
    /**  结束时间  */
    var endTime: Long?,
    /**  开始时间  */
    var startTime: Long?,
    /**  访问量  */
    override var visitorCount: Int?,
    /**  官方编号  */
    var trialNumber: String?,
    /**  创建时间  */
    var createDatetime: String?,
    /**  更新时间  */
    var updateDatetime: String?
) : LiveCommonDTO(
    id,
    title,
    actionType,
    type,
    thumbUrl,
    jumpUrl,
    visitorCount = visitorCount
) {

    /**
     * Writes all thirteen constructor fields, and this sequence is exactly what createFromParcel
     * consumes. Inserting, removing or reordering a write shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        // A 0 marks null and nothing else follows, while a 1 is followed by the value. For
        // example, actionType null with type set writes 0, then 1, then the type's name. The
        // reader checks each int before deciding whether to read a value.
        if (actionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels as its constant name, so the reading side must resolve it with
            // valueOf of the same enum.
            out.writeString(actionType!!.name)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type!!.name)
        }
        out.writeString(thumbUrl)
        out.writeString(jumpUrl)
        if (activeStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(activeStatus!!.name)
        }
        // Long and Int values also need the flag because writeLong and writeInt have no null form.
        // An endTime of 0 is written as 1 then 0L, which stays distinct from an absent value.
        if (endTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(endTime!!)
        }
        if (startTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(startTime!!)
        }
        if (visitorCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(visitorCount!!)
        }

        // These nullable strings need no flag because writeString and readString carry null
        // themselves.
        out.writeString(trialNumber)
        out.writeString(createDatetime)
        out.writeString(updateDatetime)
    }

    /**
     * Named CREATOR so that the Parcelable framework finds the static creator field the platform
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<LiveTryNewDTO> {

        override fun createFromParcel(input: Parcel): LiveTryNewDTO {
            // Reads in the same order writeToParcel wrote. Each if reads the presence int first
            // and only then the value, and named arguments run in the order written, so these
            // calls must keep this order.
            val dto = LiveTryNewDTO(
                id = input.readString(),
                title = input.readString(),
                actionType = if (input.readInt() == 0) {
                    null
                } else {
                    // The !! throws if the stored name is null. valueOf throws
                    // IllegalArgumentException if no constant has that name.
                    LiveBannerType.valueOf(input.readString()!!)
                },
                type = if (input.readInt() == 0) {
                    null
                } else {
                    LiveContentType.valueOf(input.readString()!!)
                },
                thumbUrl = input.readString(),
                jumpUrl = input.readString(),
                activeStatus = if (input.readInt() == 0) {
                    null
                } else {
                    LiveTryStatus.valueOf(input.readString()!!)
                },
                endTime = if (input.readInt() == 0) {
                    null
                } else {
                    input.readLong()
                },
                startTime = if (input.readInt() == 0) {
                    null
                } else {
                    input.readLong()
                },
                visitorCount = if (input.readInt() == 0) {
                    null
                } else {
                    input.readInt()
                }, trialNumber = input.readString(),
                createDatetime = input.readString(),
                updateDatetime = input.readString()
            )

            return dto

        }


        /**
         * Returns an array of nulls of the requested size, as the Parcelable contract expects for
         * typed array creation.
         */
        override fun newArray(size: Int): Array<LiveTryNewDTO?> {
            return arrayOfNulls(size)
        }
    }

}
