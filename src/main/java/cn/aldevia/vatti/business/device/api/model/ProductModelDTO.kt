/*
 * Carries one product model's fields, decoded from JSON by a Moshi-generated adapter and passed
 * between Android components as a hand-written Parcelable. writeToParcel and createFromParcel must
 * stay in lockstep. A Parcel stores values only by position, so both must list every field in the
 * same order and with the same types. The nested boot page list is written inline, and each page
 * serializes itself through BootPageDTO's own parcel methods.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi builds the JSON adapter at compile time from these
 * constructor properties.
 */
@JsonClass(generateAdapter = true)
data class ProductModelDTO(
    var id: String? = null,
    var productKey: String? = null,
    // 设备类型ID
    var productId: String? = null,
    // 设备型号代码
    var model: String? = null,
    // 品牌
    var brand: String? = null,
    // 设备型号名称
    var productName: String? = null,
    // 设备型号的昵称
    var productNickName: String? = null,
    // 设备节点类型
    var nodeType: String? = null,
    // 设备连接方式
    var netType: String? = null,
    // 数据格式
    var dataFormat: String? = null,
    // 设备型号图片
    var picUrl: String? = null,
    // NFC链接
    var nfcUrl: String? = null,
    // 备注
    var description: String? = null,
    // 三级分类ID
    var categoryId: String? = null,
    // 三级分类名称
    var categoryName: String? = null,
    // 启用状态
    var activeStatus: Int = 0,
    // 产品来源
    var source: Int = 0,
    var wifiUrl: String? = null,
    // Wifi配网嵌入指定内容
    var wifiIncludeContent: String? = null,
    var wifiText: String? = null,
    var wifiPassword: String? = null,
    // 模组品牌
    var moduleBrandList: List<String>? = null,
    // 引导页
    var bootPageList: List<BootPageDTO>? = null,
    // 当前ui是否选中
    var isSelect: Boolean = false,
    // 直连
    var cloudConnect: Int = 0,
    // 鸿蒙nfc内容
    var harmonyNfcContent: String? = null,
    // 展示名称
    var appDisplayName: String? = null,
    // 天猫产品ID
    var tmallProductId: String? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * To add a field, insert its write here and its read in createFromParcel at the same position,
     * or every later value is read shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.productKey)
        out.writeString(this.productId)
        
        out.writeString(this.model)
        out.writeString(this.brand)
        out.writeString(this.productName)
        out.writeString(this.productNickName)
        out.writeString(this.nodeType)
        out.writeString(this.netType)
        out.writeString(this.dataFormat)
        out.writeString(this.picUrl)
        out.writeString(this.nfcUrl)
        out.writeString(this.description)
        out.writeString(this.categoryId)
        out.writeString(this.categoryName)
        out.writeInt(this.activeStatus)
        out.writeInt(this.source)
        out.writeString(this.wifiUrl)
        out.writeString(this.wifiIncludeContent)
        out.writeString(this.wifiText)
        out.writeString(this.wifiPassword)
        // writeStringList writes a -1 length for null, so createStringArrayList on the read side
        // gives back null rather than an empty list.
        out.writeStringList(this.moduleBrandList)
        // A presence flag keeps null apart from empty: null writes 0, an empty list writes 1 then
        // 0, and a two-page list writes 1, 2, then both pages.
        if (bootPageList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.bootPageList!!.size)
            this.bootPageList!!.forEach {
                // Pages are written back to back with no length prefix each, so each page must
                // read back exactly what it wrote.
                it.writeToParcel(out, flags)
            }
        }
        // Parcel has no boolean slot here, so the flag goes out as 1 or 0, and the reader treats
        // any nonzero value as true.
        out.writeInt(if (this.isSelect) 1 else 0)
        out.writeInt(this.cloudConnect)
        out.writeString(this.harmonyNfcContent)
        out.writeString(this.appDisplayName)
        out.writeString(this.tmallProductId)
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, which is why the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<ProductModelDTO> {
        override fun createFromParcel(parcel: Parcel): ProductModelDTO {
            val id = parcel.readString()
            val productKey = parcel.readString()
            val productId = parcel.readString()
            val model = parcel.readString()
            val brand = parcel.readString()
            val productName = parcel.readString()
            val productNickName = parcel.readString()
            // This value fills the nodeType parameter; only its position in the constructor call
            // links it to that field.
            val node = parcel.readString()
            val netType = parcel.readString()
            val dataFormat = parcel.readString()
            val picUrl = parcel.readString()
            val nfcUrl = parcel.readString()
            val description = parcel.readString()
            val categoryId = parcel.readString()
            val categoryName = parcel.readString()
            val activeStatus = parcel.readInt()
            val source = parcel.readInt()
            val wifiUrl = parcel.readString()
            val wifiIncludeContent = parcel.readString()
            val wifiText = parcel.readString()
            val wifiPassword = parcel.readString()
            val moduleBrandList = parcel.createStringArrayList()
            // The flag read here mirrors the null check in writeToParcel, and the count that
            // follows sets how many pages repeat reads.
            val bootPageList = if (parcel.readInt() == 0) {
                null
            } else {
                arrayListOf<BootPageDTO>().apply {
                    repeat(parcel.readInt()) {
                        add(BootPageDTO.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val isSelect = parcel.readInt() != 0
            val cloudConnect = parcel.readInt()
            val harmonyNfcContent = parcel.readString()
            val appDisplayName = parcel.readString()
            val tmallProductId = parcel.readString()
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return ProductModelDTO(
                id, productKey, productId, model, brand, productName, productNickName, node,
                netType, dataFormat, picUrl, nfcUrl, description, categoryId, categoryName,
                activeStatus, source, wifiUrl, wifiIncludeContent, wifiText, wifiPassword,
                moduleBrandList, bootPageList, isSelect, cloudConnect, harmonyNfcContent,
                appDisplayName, tmallProductId,
            )
        }

        /**
         * Android calls this when it unparcels an array; it returns an array of the requested size
         * with every slot null.
         */
        override fun newArray(size: Int): Array<ProductModelDTO?> {
            return arrayOfNulls(size)
        }
    }
}
