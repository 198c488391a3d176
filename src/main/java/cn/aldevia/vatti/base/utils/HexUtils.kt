/*
 * Converts between hex text and bytes and builds byte arrays for binary payloads: merging arrays,
 * packing a long into four least-significant-first bytes, and encoding the current time. The time
 * encoders read the clock in the GMT+08:00 zone and emit one byte each for the two-digit year,
 * month, day, hour, minute and second.
 */
package cn.aldevia.vatti.base.utils

import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object HexUtils {
    private const val HEX_STRING = "0123456789ABCDEF"

    /**
     * The digit's index in HEX_STRING is its value 0–15; indexOf gives -1 for any character not in
     * it.
     */
    private fun toByte(c: Char): Byte {
        return HEX_STRING.indexOf(c).toByte()
    }

    /**
     * Uppercases first so lowercase digits match. Each output byte packs two characters, high
     * nibble first, so "1a" gives 0x1A; an odd trailing character is ignored because the size is
     * length / 2.
     */
    fun hex2Byte(hex: String): ByteArray {
        val fix = hex.uppercase(Locale.ROOT)
        val bytes = ByteArray(fix.length / 2)
        val cs = fix.toCharArray()
        for (i in bytes.indices) {
            bytes[i] = (toByte(cs[i * 2]).toInt() shl 4 or (toByte(cs[i * 2 + 1]).toInt())).toByte()
        }
        return bytes
    }

    /**
     * Passes an empty delimiter, so the digits are joined with no separator.
     */
    fun byte2Hex(array: ByteArray?): String {
        return byte2Hex(array, "")
    }

    /**
     * Each byte is masked to 0..255, padded to two uppercase digits and followed by the delimiter
     * when it is not blank; the last delimiter character is then removed. Example: {0x0A, 0xFF}
     * with ":" gives "0A:FF". A null array returns the text "null".
     */
    fun byte2Hex(array: ByteArray?, delimiter: String? = null): String {
        if (array == null) {
            return "null"
        }
        val sb = StringBuilder(array.size)
        for (byte in array) {
            val temp = Integer.toHexString(0xFF and byte.toInt())
            if (temp.length < 2) {
                sb.append(0)
            }
            val transferred = temp.uppercase(Locale.ROOT)
            sb.append(transferred)
            if (delimiter?.isNotBlank() == true) {
                sb.append(delimiter)
            }
        }
        // A blank delimiter is never appended, so nothing is deleted for it or for an empty array.
        if (delimiter?.isNotBlank() == true && sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }


    /**
     * 合并字节数组
     */
    fun mergeBytes(vararg bytes: ByteArray): ByteArray {
        // The buffer is sized to the total length first so every array fits; with no arguments the
        // result is an empty array.
        var length = 0
        for (data in bytes) {
            length += data.size
        }
        val buffer = ByteBuffer.allocate(length)
        for (d in bytes) {
            buffer.put(d)
        }
        return buffer.array()
    }

    /**
     * Keeps only the low 32 bits, least significant byte first: 0x12345678 gives 78 56 34 12.
     */
    fun transLongToIntBytes(data: Long): ByteArray {
        val result = ByteArray(4)
        result[0] = (data and 0xFF).toByte()
        result[1] = ((data shr 8) and 0xFF).toByte()
        result[2] = ((data shr 16) and 0xFF).toByte()
        result[3] = ((data shr 24) and 0xFF).toByte()
        return result
    }

    /**
     * 将当前时间转换成字节数组返回
     */
    fun transCurrentTimeToBytes(): ByteArray {
        // Calendar.MONTH is zero-based, hence the + 1, and the year keeps only its last two digits
        // (0–99).
        val currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"))
        val buffer = ByteArray(6)
        buffer[0] = (currentTime[Calendar.YEAR] % 100 and 0xFF).toByte() //年
        buffer[1] = ((currentTime[Calendar.MONTH] + 1) and 0xFF).toByte() //月
        buffer[2] = (currentTime[Calendar.DAY_OF_MONTH] and 0xFF).toByte() //日
        buffer[3] = (currentTime[Calendar.HOUR_OF_DAY] and 0xFF).toByte() //时
        buffer[4] = (currentTime[Calendar.MINUTE] and 0xFF).toByte() //分
        buffer[5] = (currentTime[Calendar.SECOND] and 0xFF).toByte() //秒
        return buffer
    }

    /**
     * Uses the same six fields as transCurrentTimeToBytes without the 0xFF masks; every value is
     * below 100, so toByte gives the same bytes.
     */
    fun getCurrentTimeSixBytesLong(): ByteArray {
        val currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"))
        currentTime.time = Date()
        val bytes = ByteArray(6)
        bytes[0] = (currentTime[Calendar.YEAR] % 100).toByte()
        bytes[1] = (currentTime[Calendar.MONTH] + 1).toByte()
        bytes[2] = currentTime[Calendar.DAY_OF_MONTH].toByte()
        bytes[3] = currentTime[Calendar.HOUR_OF_DAY].toByte()
        bytes[4] = currentTime[Calendar.MINUTE].toByte()
        bytes[5] = currentTime[Calendar.SECOND].toByte()
        return bytes
    }

}
