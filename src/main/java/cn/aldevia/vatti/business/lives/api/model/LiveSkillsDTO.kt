/*
 * Carries one live-content item with its like, collect and visitor counts and optional category
 * codes, and passes it between components as a Parcel. The Parcel holds no field names, so
 * createFromParcel reads each value back by position and must follow writeToParcel's order
 * exactly. Nullable enums and Ints are written behind a 0/1 presence int so that null survives the
 * round trip.
 */
package cn.aldevia.vatti.business.lives.api.model

import android.os.Parcel
import android.os.Parcelable

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each constructor property except categoryCode overrides one in LiveCommonDTO and is also passed
 * to its constructor. Only categoryCode has a default, and the JSON adapter relies on that default
 * when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class LiveSkillsDTO(
    override var id: String?,
    override var title: String?,
    override var actionType: LiveBannerType?,
    override var type: LiveContentType?,
    override var thumbUrl: String?,
    override var jumpUrl: String?,
    @Json(name = "isLiked")
    override var likeFlag: Int?,
    @Json(name = "isCollected")
    override var collectFlag: Int?,
    override var collectCount: Int?,
    override var likeCount: Int?,
    override var visitorCount: Int?,
    var categoryCode: List<String>? = null,
) : LiveCommonDTO(
    id = id,
    title = title,
    actionType = actionType,
    type = type,
    thumbUrl = thumbUrl,
    jumpUrl = jumpUrl,
    likeFlag = likeFlag,
    collectFlag = collectFlag,
    likeCount = likeCount,
    collectCount = collectCount,
    visitorCount = visitorCount
) {

    /**
     * Write order is id, title, actionType, type, thumbUrl, jumpUrl, likeFlag, collectFlag,
     * collectCount, likeCount, visitorCount, categoryCode.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // An enum is written by constant name after a 1 marker, so renaming a constant makes
        // valueOf throw on a parcel holding the old name.
        if (actionType == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeString(actionType?.name)
        }

        if (type == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeString(type?.name)
        }

        parcel.writeString(thumbUrl)
        parcel.writeString(jumpUrl)

        // The marker keeps null apart from real values: likeFlag = 5 writes 1 then 5, while null
        // writes only 0.
        if (likeFlag == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(likeFlag!!)
        }

        if (collectFlag == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(collectFlag!!)
        }

        if (collectCount == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(collectCount!!)
        }
        if (likeCount == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(likeCount!!)
        }
        if (visitorCount == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(visitorCount!!)
        }
        // A null list gets no separate marker, and createStringArrayList reads it back as null.
        parcel.writeStringList(categoryCode)
    }

    companion object CREATOR : Parcelable.Creator<LiveSkillsDTO> {
        override fun createFromParcel(parcel: Parcel): LiveSkillsDTO {
            // Arguments are positional, so the ninth value read fills collectCount and the tenth
            // fills likeCount, matching the write order.
            return LiveSkillsDTO(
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
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<LiveSkillsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
