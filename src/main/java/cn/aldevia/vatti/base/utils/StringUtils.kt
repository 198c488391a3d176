package cn.aldevia.vatti.base.utils

import java.security.MessageDigest
import java.util.UUID

object StringUtils {

    /**
     * Lower-case hex md5 of the UTF-8 bytes of [text].
     */
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val out = StringBuilder(digest.size * 2)
        for (b in digest) {
            // "and 0xff" turns a signed byte into 0..255, so -1 prints as "ff".
            out.append(String.format("%02x", b.toInt() and 0xff))
        }
        return out.toString()
    }

    /**
     * Hides the middle four digits of a mobile number: 138****5678.
     */
    fun secretMobile(mobile: String): String {
        // Shorter input comes back unchanged; longer input keeps everything from index 7.
        if (mobile.length < 11) return mobile
        return mobile.substring(0, 3) + "****" + mobile.substring(7)
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    fun isLegalMobile(mobile: String?): Boolean {
        // The second digit must be 3 to 9.
        return mobile != null && Regex("^1[3-9]\\d{9}$").matches(mobile)
    }

    /**
     * 32 hex characters with no hyphens.
     */
    fun genUUID(): String = UUID.randomUUID().toString().replace("-", "")
}
