/*
 * Holds optional device identity strings, with a map constructor that fills each field from its
 * same-named key.
 */
package cn.aldevia.vatti.business.nfc.model

import java.util.HashMap

data class NFCData(
    val pid: String? = null,
    val sn: String? = null,
    val mac: String? = null,
    val rrpc: String? = null,
    val ver: String? = null,
    val version: String? = null,
    val deviceName: String? = null
) {
    /**
     * Missing keys stay null; present values lose leading and trailing spaces and control
     * characters, so " a1 " becomes "a1".
     */
    constructor(map: HashMap<String, String>) : this(
        pid = map["pid"]?.trim { it <= ' ' },
        sn = map["sn"]?.trim { it <= ' ' },
        mac = map["mac"]?.trim { it <= ' ' },
        rrpc = map["rrpc"]?.trim { it <= ' ' },
        ver = map["ver"]?.trim { it <= ' ' },
        version = map["version"]?.trim { it <= ' ' },
        deviceName = map["deviceName"]?.trim { it <= ' ' }
    )
}
