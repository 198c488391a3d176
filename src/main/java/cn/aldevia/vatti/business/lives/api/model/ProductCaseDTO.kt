/*
 * Holds one product case item from the live-content API and carries it between Android components
 * as a Parcelable. Moshi fills it from JSON, where the keys isLiked and isCollected map onto
 * likeFlag and collectFlag. A Parcel stores no field names, so writeToParcel and CREATOR must
 * visit the fields in the same fixed order. Each read takes exactly what the matching write
 * produced.
 */
package cn.aldevia.vatti.business.lives.api.model

import android.os.Parcel
import android.os.Parcelable

import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCaseDTO(

    override var id: String?,
    override var title: String?,

    override var actionType: LiveBannerType?,
    override var type: LiveContentType?,

    override var thumbUrl: String?,
    override var jumpUrl: String?,

    var categoryCode: List<String>?,

    /**
     * 是否点赞
     */
    @Json(name = "isLiked")
    override var likeFlag: Int?,

    /**
     * 是否收藏
     */
    @Json(name = "isCollected")
    override var collectFlag: Int?,

    /**
     * 收藏数量
     */
    override var collectCount: Int?,

    /**
     * 点赞数量
     */
    override var likeCount: Int?,
    /**
     * 浏览数量
     */
    override var visitorCount: Int?

    ) : LiveCommonDTO(
id,title,actionType,type,thumbUrl,jumpUrl,
likeFlag,collectFlag,likeCount,collectCount,visitorCount) {

    /**
     * The field order is id, title, actionType, type, thumbUrl, jumpUrl, categoryCode, likeFlag,
     * collectFlag, collectCount, likeCount, visitorCount. createFromParcel reads them back in
     * exactly this order, so adding or moving a field needs the same change on both sides.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(id)
        out.writeString(title)

        // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows
        if (actionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums are stored by constant name, so writer and reader must share the same constant
            // names; valueOf throws on a name it does not know.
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
        // writeStringList accepts a null list and createStringArrayList gives null back for it, so
        // categoryCode needs no presence flag.
        out.writeStringList(categoryCode)
        if (likeFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, likeFlag = 1 writes the ints 1, 1, while a null likeFlag writes a
            // single 0.
            out.writeInt(likeFlag!!)
        }
        if (collectFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(collectFlag!!)
        }
        if (collectCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(collectCount!!)
        }
        if (likeCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(likeCount!!)
        }
        if (visitorCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(visitorCount!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductCaseDTO> {

            override fun createFromParcel(parcel: Parcel): ProductCaseDTO {
                val id = parcel.readString()
                val title = parcel.readString()

                // Any nonzero flag counts as present; the !! relies on the writer always following
                // a flag of 1 with the constant name.
                val actionType = when (parcel.readInt()) {
                    0 -> null
                    else -> LiveBannerType.valueOf(parcel.readString()!!)
                }
                val type = when (parcel.readInt()) {
                    0 -> null
                    else -> LiveContentType.valueOf(parcel.readString()!!)
                }

                val thumbUrl = parcel.readString()
                val jumpUrl = parcel.readString()
                val categoryCode = parcel.createStringArrayList()

                val likeFlag = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val collectFlag = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val collectCount = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val likeCount = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val visitorCount = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }

                // Arguments follow the constructor's declaration order, which puts collectCount
                // before likeCount.
                return ProductCaseDTO(
                    id, title, actionType, type,
                    thumbUrl, jumpUrl, categoryCode,
                    likeFlag, collectFlag,
                    collectCount, likeCount, visitorCount
                )
            }

            override fun newArray(size: Int): Array<ProductCaseDTO?> = arrayOfNulls(size)
        }

    }
}
