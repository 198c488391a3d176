/*
 * Holds a user's profile as the server sends it, and lets that profile pass between Android
 * components as a Parcelable. Moshi builds instances from JSON through an adapter generated at
 * compile time, and several properties are bound to JSON keys with other spellings. writeToParcel
 * and CREATOR.createFromParcel must stay in step field by field. Each nullable number or enum goes
 * out as an int flag, 0 for null and 1 for present, followed by the value when present, while
 * strings are written directly. Adding, removing or reordering a property means changing both
 * sides in the same order.
 */
package cn.aldevia.vatti.business.mine.api.model

import android.os.Parcel
import android.os.Parcelable
import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import cn.aldevia.vatti.business.mine.api.enums.Gender
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoDTO(
    var age:Int?,
    var appleId:String?,
    var birthday:Long?,
    @Json(name = "client_id")
    var clientId:String?,
    var countryCode:String?,
    var createTime:Long?,
    var defaultAddress:String?,
    var deleteDesc:String?,
    var deleted:Int?,
    var deviceNum:Int?,
    var email:String?,
    var families:String?,
    var fuzzyNickName:String?,
    var gender:Gender?,
    var genderDesc:String?,
    var granteeId:String?,
    var healthHistory:String?,
    var height:Int?,
    var id:String?,
    var lastOnlineTime:Long?,
    var modifyTime:Long?,
    var nickname:String?,
    var openId:String?,
    var parentId:Long?,
    var phone:String?,
    var picUrl:String?,
    var region:String?,
    var smsCode:PhoneCode?,
    var source:Int?,
    var sourceDesc:String?,
    var status:Int?,
    var statusDesc:String?,
    var thirdPartyId:String?,
    @Json(name = "unionId")
    var unionId:String?,
    var username:String?,
    @Json(name = "wchatHeadimgurl")
    var wechatImg:String?,
    @Json(name = "wchatNickname")
    var wechatName:String?,
    @Json(name = "wchatSex")
    var wechatSex:Int?,
    var weight:Int?,
    var bmi:Float?
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfoDTO> {
            // Reads values back in exactly the order writeToParcel wrote them. For each flagged
            // field it reads the int flag first and only reads the value when the flag is
            // non-zero. For example, age = 30 is written as 1, 30 and read back as 30, while a
            // null age is written as just 0, so the next read goes straight on to appleId.
            override fun createFromParcel(parcel: Parcel): UserInfoDTO {
                // Kotlin evaluates named arguments in the order they are written here, not in
                // constructor order. So this argument order alone sets the read order, and it must
                // mirror the write sequence in writeToParcel.
                return UserInfoDTO(
                    age = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    appleId = parcel.readString(),
                    birthday = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    clientId = parcel.readString(),
                    countryCode = parcel.readString(),
                    createTime = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    defaultAddress = parcel.readString(),
                    deleteDesc = parcel.readString(),
                    deleted = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    deviceNum = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    email = parcel.readString(),
                    families = parcel.readString(),
                    fuzzyNickName = parcel.readString(),
                    gender = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Gender comes back by constant name, and valueOf throws if the name does
                        // not match any constant. The `!!` depends on writeToParcel always writing
                        // a name whenever the flag is 1.
                        Gender.valueOf(parcel.readString()!!)
                    },
                    genderDesc = parcel.readString(),
                    granteeId = parcel.readString(),
                    healthHistory = parcel.readString(),
                    height = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    id = parcel.readString(),
                    lastOnlineTime = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    modifyTime = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    nickname = parcel.readString(),
                    openId = parcel.readString(),
                    parentId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    phone = parcel.readString(),
                    picUrl = parcel.readString(),
                    region = parcel.readString(),
                    smsCode = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // PhoneCode works the same way as gender: the constant's name is read and
                        // resolved with valueOf, which throws for an unknown name.
                        PhoneCode.valueOf(parcel.readString()!!)
                    },
                    source = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    sourceDesc = parcel.readString(),
                    status = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    statusDesc = parcel.readString(),
                    thirdPartyId = parcel.readString(),
                    unionId = parcel.readString(),
                    username = parcel.readString(),
                    wechatImg = parcel.readString(),
                    wechatName = parcel.readString(),
                    wechatSex = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    weight = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    bmi = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
                )
            }

            // Fills the array with nulls; the framework fills each slot afterwards through
            // createFromParcel.
            override fun newArray(size: Int): Array<UserInfoDTO?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: every read in createFromParcel consumes the next value
     * in this sequence. If one flag or value is skipped or moved, every later field reads the
     * wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag comes before each nullable primitive, because a nullable Int cannot go
        // through writeInt directly.
        if (age == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The `!!` is needed because age is a mutable property, so Kotlin cannot smart-cast it
            // to non-null even after the null check.
            out.writeInt(age!!)
        }
        // Strings are written without a flag because writeString accepts null and readString
        // returns it.
        out.writeString(appleId)
        if (birthday == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(birthday!!)
        }
        out.writeString(clientId)
        out.writeString(countryCode)
        if (createTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createTime!!)
        }
        out.writeString(defaultAddress)
        out.writeString(deleteDesc)
        if (deleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deleted!!)
        }
        if (deviceNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deviceNum!!)
        }
        out.writeString(email)
        out.writeString(families)
        out.writeString(fuzzyNickName)
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writes the enum by name, which pairs with Gender.valueOf on the reading side.
            // Renaming a constant therefore changes what the reader must match.
            out.writeString(gender!!.name)
        }
        out.writeString(genderDesc)
        out.writeString(granteeId)
        out.writeString(healthHistory)
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(height!!)
        }
        out.writeString(id)
        if (lastOnlineTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastOnlineTime!!)
        }
        if (modifyTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(modifyTime!!)
        }
        out.writeString(nickname)
        out.writeString(openId)
        if (parentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // parentId is a Long, so it uses writeLong, and the reader's matching readLong keeps
            // the later offsets aligned.
            out.writeLong(parentId!!)
        }
        out.writeString(phone)
        out.writeString(picUrl)
        out.writeString(region)
        if (smsCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Like gender, smsCode is written as its constant name and resolved with
            // PhoneCode.valueOf on read.
            out.writeString(smsCode!!.name)
        }
        if (source == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(source!!)
        }
        out.writeString(sourceDesc)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status!!)
        }
        out.writeString(statusDesc)
        out.writeString(thirdPartyId)
        out.writeString(unionId)
        out.writeString(username)
        out.writeString(wechatImg)
        out.writeString(wechatName)
        if (wechatSex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // wechatSex holds the value bound to the JSON key "wchatSex" and follows the same
            // flag-then-int pattern.
            out.writeInt(wechatSex!!)
        }
        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(weight!!)
        }
        // bmi is the last value written, and it is also the last value createFromParcel reads. A
        // new property appended here must also be appended after bmi in CREATOR.
        if (bmi == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // writeFloat pairs with readFloat. Writing it as an int or a double would shift or
            // corrupt the read.
            out.writeFloat(bmi!!)
        }
    }
}
