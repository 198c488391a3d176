/*
 * Holds device identity fields read from a string map; the secondary constructor looks up each key
 * and trims characters at or below space from both ends, leaving absent keys null.
 */
package cn.aldevia.vatti.bean.device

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
    constructor(map: HashMap<String, String>) : this(
        map["pid"]?.trim { it <= ' ' },
        map["sn"]?.trim { it <= ' ' },
        map["mac"]?.trim { it <= ' ' },
        map["rrpc"]?.trim { it <= ' ' },
        map["ver"]?.trim { it <= ' ' },
        map["version"]?.trim { it <= ' ' },
        map["deviceName"]?.trim { it <= ' ' }
    )
}
