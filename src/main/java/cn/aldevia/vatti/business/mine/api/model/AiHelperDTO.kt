/*
 * Holds the display settings for an entry: its name, a visibility flag, a jump link and an icon
 * URL. Moshi fills it from JSON, and it can pass between Android components as a Parcelable
 * through the hand-written writeToParcel and Creator pair.
 */
package cn.aldevia.vatti.business.mine.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiHelperDTO(
    // 	虚拟小家展示名称
    var showName: String?,
    //  是否展示app端虚拟小家。0关闭  1展示
    var isShowAi: Int = 0,
    // 	虚拟小家跳转地址
    var jumpUrl: String?,
    // 虚拟小家icon地址
    var iconUrl: String?

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Parcel values are positional, so this write order must match the read order in
     * createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(showName)
        out.writeInt(isShowAi)
        out.writeString(jumpUrl)
        out.writeString(iconUrl)
    }

    class Creator : Parcelable.Creator<AiHelperDTO> {
        override fun newArray(size: Int): Array<AiHelperDTO?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): AiHelperDTO {
            return AiHelperDTO(
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiHelperDTO> = Creator()
    }
}
