/*
 * Holds one community post as delivered in JSON and lets it travel between Android components as a
 * Parcel. Moshi's generated adapter fills the fields, maps the JSON key "isLiked" onto likeFlag
 * and skips isHideLine, which keeps its default of true. The shared fields are also passed up to
 * LiveCommonDTO. writeToParcel and the Parcel constructor form a matched pair: both handle the
 * fields in the same order, and each nullable enum or number is preceded by an int flag, 0 for
 * null and 1 for a value.
 */
package cn.aldevia.vatti.business.lives.api.model

import android.os.Parcel
import android.os.Parcelable

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class CommunityDTO(
    override var id: String?,
    override var title: String?,
    override var actionType: LiveBannerType?,
    override var type: LiveContentType?,
    override var thumbUrl: String?,
    override var jumpUrl: String?,

    var creatorName: String?,
    var creatorIcon: String?,
    var content: String?,
    var picList: List<String>?,
    var createDatetime: Long?,
    var updateDatetime: Long?,
    @Json(name = "isLiked")
    override var likeFlag: Int? = null,
    override var likeCount: Int?,
    override var visitorCount: Int?,

    @Json(ignore = true)
    var isHideLine: Boolean = true
) : LiveCommonDTO(id, title, actionType, type, thumbUrl, jumpUrl, likeFlag = likeFlag, likeCount = likeCount, visitorCount = visitorCount) {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. For example, a null
     * actionType leaves only a 0 after title, so the next int read is already the flag for type.
     * Enums are rebuilt by passing the stored name to valueOf, which throws if no constant has
     * that name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else LiveBannerType.valueOf(parcel.readString()!!),
        if (parcel.readInt()==0) null else LiveContentType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt()==0) null else parcel.readLong(),
        if (parcel.readInt()==0) null else parcel.readLong(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readInt()!=0)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        actionType.also {
            if (it==null)out.writeInt(0) else {
                out.writeInt(1)
                out.writeString(it.name)
            } }
        type.also {
            if (it==null)out.writeInt(0) else {
                out.writeInt(1)
                out.writeString(it.name)
            } }
        out.writeString(thumbUrl)
        out.writeString(jumpUrl)

        out.writeString(creatorName)
        out.writeString(creatorIcon)
        out.writeString(content)
        // A null picList is written as a null list, and createStringArrayList turns it back into
        // null rather than an empty list.
        out.writeStringList(picList)
        createDatetime.also {
            if (it==null)out.writeInt(0) else {
                out.writeInt(1)
                out.writeLong(it)
            } }
        updateDatetime.also {
            if (it==null)out.writeInt(0) else {
                out.writeInt(1)
                out.writeLong(it)
            } }
        likeFlag.also {
            if (it==null)out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(it)
            } }

        likeCount.also {
            if (it==null)out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(it)
            } }
        visitorCount.also {
            if (it==null)out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(it)
            } }
        // isHideLine is left out of JSON but is still written to the Parcel, so a value set in the
        // app survives parcelling.
        out.writeInt(if (isHideLine)1 else 0)
    }

    /**
     * Android finds this companion by the name CREATOR and uses it to rebuild CommunityDTO
     * instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommunityDTO> {
        override fun createFromParcel(parcel: Parcel): CommunityDTO {
            return CommunityDTO(parcel)
        }

        override fun newArray(size: Int): Array<CommunityDTO?> {
            return arrayOfNulls(size)
        }
    }
}
