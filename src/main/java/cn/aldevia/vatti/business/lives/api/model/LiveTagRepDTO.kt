/*
 * Holds two optional lists of LiveTagDTO, all tags and the selected ones, and flattens them into
 * an Android Parcel and back. writeToParcel and readTagList share one layout for each list: a 0/1
 * presence flag, then a size, then the items. Both sides handle allTagList before selectTagList,
 * so changing the order on one side only would misread the parcel.
 */
package cn.aldevia.vatti.business.lives.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveTagRepDTO(
    /**
     * 所有标签
     */
    var allTagList: MutableList<LiveTagDTO>?,
    /**
     * 选中标签
     */
    var selectTagList: MutableList<LiveTagDTO>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and items
        val allTagList = this.allTagList
        if (allTagList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allTagList.size)
            for (dto in allTagList) {
                // Each tag writes its own record, which createFromParcel reads back through
                // LiveTagDTO.CREATOR.
                dto.writeToParcel(out, flags)
            }
        }
        val selectTagList = this.selectTagList
        if (selectTagList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(selectTagList.size)
            for (dto in selectTagList) {
                dto.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveTagRepDTO> {

        override fun createFromParcel(parcel: Parcel): LiveTagRepDTO {
            val allTagList = readTagList(parcel)
            val selectTagList = readTagList(parcel)
            return LiveTagRepDTO(allTagList = allTagList, selectTagList = selectTagList)
        }

        private fun readTagList(parcel: Parcel): MutableList<LiveTagDTO>? {
            // Flag 0 restores null. An empty list was written as flag 1 and size 0, so it comes
            // back as an empty list, not null.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<LiveTagDTO>(size)
            repeat(size) {
                list.add(LiveTagDTO.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        override fun newArray(size: Int): Array<LiveTagRepDTO?> {
            return arrayOfNulls(size)
        }
    }
}
