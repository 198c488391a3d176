/*
 * Holds a list item that adds categoryCode to the LiveCommonDTO fields, as a Moshi-generated data
 * class with hand-written Parcelable support. writeToParcel and Creator.createFromParcel share one
 * field order. Strings are written directly, each nullable enum or Int is preceded by an int flag
 * of 0 for null or 1 for present, and the string list goes last. Any field that is added or moved
 * must be changed in both places, or reads shift onto the wrong values.
 */
package cn.aldevia.vatti.business.lives.api.model

import android.os.Parcel
import android.os.Parcelable
import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @说明: 藏品案例(产品)列表DTO
 */
@JsonClass(generateAdapter = true)
data class ProductCleanDTO(
        override var id: String?,
        override var title: String?,
        override var actionType: LiveBannerType?,
        override var type: LiveContentType?,
        override var thumbUrl: String?,
        override var jumpUrl: String?,
        @Json(name = "isLiked") override var likeFlag: Int?,
        @Json(name = "isCollected") override var collectFlag: Int?,
        override var collectCount: Int?,
        override var likeCount: Int?,
        override var visitorCount: Int?,

        var categoryCode: MutableList<String>?,
) : LiveCommonDTO(id, title, actionType, type, thumbUrl, jumpUrl, likeFlag, collectFlag, likeCount, collectCount, visitorCount) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Copied to a local so the null check and the write see the same value of the mutable
        // property.
        val actionType = this.actionType
        if (actionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums travel by name; on the read side, valueOf throws if the name matches no
            // constant.
            parcel.writeString(actionType.name)
        }

        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }

        parcel.writeString(thumbUrl)
        parcel.writeString(jumpUrl)
        val likeFlag = this.likeFlag
        // Example: a likeFlag of 3 writes 1 and then 3, while null writes only 0, and the reader
        // then skips the second readInt.
        if (likeFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeFlag)
        }
        val collectFlag = this.collectFlag
        if (collectFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectFlag)
        }
        // collectCount is written before likeCount, matching the Creator's ninth and tenth
        // arguments.
        val collectCount = this.collectCount
        if (collectCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectCount)
        }
        val likeCount = this.likeCount
        if (likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeCount)
        }
        val visitorCount = this.visitorCount
        if (visitorCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitorCount)
        }
        // A null list is written as -1, which createStringArrayList turns back into null.
        parcel.writeStringList(categoryCode)
    }

    class Creator : Parcelable.Creator<ProductCleanDTO> {

        /**
         * Arguments are read in the exact order they were written; each flag read decides whether
         * the following value is read at all.
         */
        override fun createFromParcel(parcel: Parcel): ProductCleanDTO {
            return ProductCleanDTO(parcel.readString(),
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
                    parcel.createStringArrayList())
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProductCleanDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCleanDTO> = Creator()
    }
}
