/*
 * Holds one product category with its selection flag and an optional list of ProductModelDTO. A
 * Moshi-generated adapter reads it from JSON, and it travels between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must use the same order and encoding:
 * three strings, isSelect as 1 or 0, then a presence flag for productModels followed by its size
 * and each element.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * 产品品类信息
 */
@JsonClass(generateAdapter = true)
public data class ProductCategoryDTO(
    /**
     * 品类iD
     */
    public var id: String? = null,
    /**
     * 品类名字
     */
    public var name: String? = null,
    /**
     * 品类本地化
     */
    public var aliasName: String? = null,
    /**
     * 是否选择
     */
    public var isSelect: Boolean = false,
    public var productModels: MutableList<ProductModelDTO>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(aliasName)
        dest.writeInt(if (this.isSelect) 1 else 0)
        // A 0 flag marks a null list; an empty list writes 1 then size 0, so it reads back as an
        // empty list rather than null.
        if (productModels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productModels!!.size)
            // The loop variable shadows the property name; each element writes itself, so
            // ProductModelDTO.CREATOR must read exactly what that write produces.
            for (productModels in this.productModels!!) {
                productModels.writeToParcel(dest, flags)
            }
        }
    }

    public class Creator : Parcelable.Creator<ProductCategoryDTO> {
        public override fun createFromParcel(parcel: Parcel): ProductCategoryDTO {
            val id: String? = parcel.readString()
            val name: String? = parcel.readString()
            val aliasName: String? = parcel.readString()
            val isSelect: Boolean = parcel.readInt() != 0
            val productModelsNull: Int = parcel.readInt()
            var productModelsValue: MutableList<ProductModelDTO>? = null
            // The size and elements are read only when the flag is non-zero, matching the write
            // order above.
            if (productModelsNull != 0) {
                val count: Int = parcel.readInt()
                val _productModelsValue: MutableList<ProductModelDTO> = mutableListOf<ProductModelDTO>()
                for (i in 0 until count) {
                    _productModelsValue.add(ProductModelDTO.CREATOR.createFromParcel(parcel))
                }
                productModelsValue = _productModelsValue
            }
            return ProductCategoryDTO(
                id = id,
                name = name,
                aliasName = aliasName,
                isSelect = isSelect,
                productModels = productModelsValue,
            )
        }

        public override fun newArray(size: Int): Array<ProductCategoryDTO?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProductCategoryDTO> = Creator()
    }
}
