/*
 * Holds a recommended product entry, adding category codes, a subtitle, tags and two timestamps to
 * the common live content fields. It is readable as JSON through a generated Moshi adapter and
 * passable between Android components as a Parcelable. writeToParcel and createFromParcel must
 * agree on the order and encoding of every value, since a Parcel carries no field names.
 */
package cn.aldevia.vatti.business.lives.api.model

import android.os.Parcel
import android.os.Parcelable
import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRecommendDTO(
    override var id: String?,
    override var title: String?,
    override var actionType: LiveBannerType?,
    override var type: LiveContentType?,
    override var thumbUrl: String?,
    override var jumpUrl: String?,
    var categoryCode: MutableList<String>?,
    var subTitle: String?,
    var tags: MutableList<String>?,
    var createDatetime: Long?,
    var updateDatetime: Long?
) : LiveCommonDTO(id, title, actionType, type, thumbUrl, jumpUrl) {


    /**
     * Nullable enums and Longs are written as a flag, 0 for null and 1 for present, with the value
     * following only when present. A null actionType writes just 0, and the reader then reads no
     * string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        if (actionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums travel by constant name and are rebuilt with valueOf, which throws on an
            // unknown name.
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
        // Parcel encodes a null list as length -1, and createStringArrayList returns null for it,
        // so no flag is needed.
        out.writeStringList(categoryCode)
        out.writeString(subTitle)
        out.writeStringList(tags)
        if (createDatetime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createDatetime!!)
        }
        if (updateDatetime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(updateDatetime!!)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up for a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRecommendDTO> = Creator()
    }
    class Creator : Parcelable.Creator<ProductRecommendDTO> {
        override fun createFromParcel(`in`: Parcel): ProductRecommendDTO {
            // Arguments are read in the order writeToParcel wrote them.
            return ProductRecommendDTO(
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else LiveBannerType.valueOf(`in`.readString()!!),
                if (`in`.readInt() == 0) null else LiveContentType.valueOf(`in`.readString()!!),
                `in`.readString(),
                `in`.readString(),
                `in`.createStringArrayList(),
                `in`.readString(),
                `in`.createStringArrayList(),
                if (`in`.readInt() == 0) null else `in`.readLong(),
                if (`in`.readInt() == 0) null else `in`.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProductRecommendDTO?> {
            return arrayOfNulls(size)
        }
    }
}
