/*
 * Holds one device's firmware upgrade record, which is read from JSON by a Moshi-generated adapter
 * and passed between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order. A 0/1 int flag
 * comes before the nullable status and firmwareInfo to mark whether each is absent, so both
 * methods must change together.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable

import cn.aldevia.vatti.business.device.api.model.enums.FirmwareStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareInfoDTO(

	var productKey: String? = null,

	var deviceName: String? = null,

	var deviceMac: String? = null,

	var deviceId: String? = null,

	var sn: String? = null,
	/**
	 * 设备固件升级状态
	 */
	var status: FirmwareStatus? = null,
	/**
	 * 固件升级记录ID
	 */
	var upgradeRecordId: String? = null,

	var upgradeStatus: String? = null,

	var upgradeTaskId: String? = null,

	var upgradeTaskName: String? = null,

	var firmwareType: String? = null,

	var firmwareInfo: FirmwareDescDTO? = null,
	/**
	 * 当前升级进度
	 */
	var curProgressValue: Int = 0,

	var stopProgressValue: Int = 0,

	var isForce: String? = null,

) : Parcelable {

	/**
	 * Kept out of JSON and derived from status alone.
	 */
	@Json(ignore = true)
	val isOTA: Boolean
		get() {
			// A null status or any other state gives false.
			return status == FirmwareStatus.Upgrading || status == FirmwareStatus.UpgradingOther
		}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(productKey)
		out.writeString(deviceName)
		out.writeString(deviceMac)
		out.writeString(deviceId)
		out.writeString(sn)
		if (status == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Stored by enum constant name, so FirmwareStatus.valueOf throws on reading if that
			// constant is renamed or removed.
			out.writeString(status!!.name)
		}
		out.writeString(upgradeRecordId)
		out.writeString(upgradeStatus)
		out.writeString(upgradeTaskId)
		out.writeString(upgradeTaskName)
		out.writeString(firmwareType)
		if (firmwareInfo == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Nested fields are written inline with no length, and FirmwareDescDTO.CREATOR must
			// read exactly what it writes.
			firmwareInfo!!.writeToParcel(out, flags)
		}
		out.writeInt(curProgressValue)
		out.writeInt(stopProgressValue)
		out.writeString(isForce)
	}

	class Creator : Parcelable.Creator<FirmwareInfoDTO> {
		override fun createFromParcel(parcel: Parcel): FirmwareInfoDTO {
			// Reads follow the constructor's parameter order, which matches writeToParcel one to
			// one, so a misplaced read shifts every later field.
			return FirmwareInfoDTO(parcel.readString()
					, parcel.readString()
					, parcel.readString()
					, parcel.readString()
					, parcel.readString()
					, if (parcel.readInt() == 0) null else FirmwareStatus.valueOf(parcel.readString()!!)
					, parcel.readString()
					, parcel.readString()
					, parcel.readString()
					, parcel.readString()
					, parcel.readString()
					, if (parcel.readInt() == 0) null else FirmwareDescDTO.CREATOR.createFromParcel(parcel)
					, parcel.readInt()
					, parcel.readInt()
					, parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<FirmwareInfoDTO?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FirmwareInfoDTO> = Creator()
	}
}
