/*
 * Holds one live-content item that LiveCommonDTOJsonAdapter builds from JSON and that Android
 * passes between components as a Parcelable. Like and collect state are nullable Int flags where
 * only 1 counts as set, and the two inversion methods flip a flag while moving its count by one.
 * writeToParcel and Creator must handle the fields in the same order with the same null markers,
 * because a parcel carries no field names.
 */
package cn.aldevia.vatti.business.lives.api.model

import android.os.Parcel
import android.os.Parcelable

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 直播内容 实体
 */
@JsonClass(generateAdapter = true)
open class LiveCommonDTO(
    /* 主键 id */
    open var id: String?,
    /* 标题 */
    open var title: String?,
    /* 跳转类型 */
    open var actionType: LiveBannerType?,
    /* 内容类型 */
    open var type: LiveContentType?,
    /* 缩略图 */
    open var thumbUrl: String?,
    /* 跳转地址 */
    open var jumpUrl: String?,
    /* 点赞 (0否/1是) */
    @Json(name = "isLiked") open var likeFlag: Int? = null,
    /* 收藏 (0否/1是) */
    @Json(name = "isCollected") open var collectFlag: Int? = null,
    /* 点赞数量 */
    open var likeCount: Int? = null,
    /* 收藏数量 */
    open var collectCount: Int? = null,
    /* 浏览数量 */
    open var visitorCount: Int? = null
) : Parcelable {

    /**
     * Derived from collectFlag, so null, 0 or any value other than 1 reads as false. Moshi ignores
     * it because the JSON key isCollected already maps to the Int flag.
     */
    @Json(ignore = true)
    val isCollected: Boolean
        get() = this.collectFlag == 1
    @Json(ignore = true)
    val isLiked: Boolean
        get() = this.likeFlag == 1

    /**
     * A collected item goes to flag 0 with one fewer collect; any other flag value goes to 1 with
     * one more.
     */
    fun collectInversion() {
        if (isCollected) {
            collectFlag = 0
            // A null count is taken as 1, so un-collecting with no known count gives 0 rather than
            // -1.
            collectCount = (collectCount ?: 1) - 1
        } else {
            collectFlag = 1
            collectCount = (collectCount ?: 0) + 1
        }
    }

    /**
     * Mirrors collectInversion for likeFlag and likeCount.
     */
    fun likeInversion() {
        if (isLiked) {
            likeFlag = 0
            likeCount = (likeCount ?: 1) - 1
        } else {
            likeFlag = 1
            likeCount = (likeCount ?: 0) + 1
        }
    }

    /**
     * Each nullable enum or Int is preceded by a marker Int, 0 for null and 1 for present, because
     * readInt cannot signal null. Strings go straight through writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        if (actionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(actionType?.name)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type?.name)
        }
        parcel.writeString(thumbUrl)
        parcel.writeString(jumpUrl)
        if (likeFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeFlag!!)
        }
        if (collectFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectFlag!!)
        }
        if (likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeCount!!)
        }
        if (collectCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectCount!!)
        }
        if (visitorCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitorCount!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads values back in the order writeToParcel wrote them, and each marker decides whether the
     * next value is read or the field stays null. An enum name that matches no constant makes
     * valueOf throw IllegalArgumentException.
     */
    class Creator : Parcelable.Creator<LiveCommonDTO> {
        override fun createFromParcel(parcel: Parcel): LiveCommonDTO {
            return LiveCommonDTO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LiveBannerType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else LiveContentType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LiveCommonDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCommonDTO> = Creator()
    }
}
