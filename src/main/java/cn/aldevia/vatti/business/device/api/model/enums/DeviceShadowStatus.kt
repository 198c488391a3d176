/*
 * Maps integer shadow-status codes 0 to 7 onto named device states, each carrying a description
 * and an isWorking flag; parseValue returns null for any other code.
 */
package cn.aldevia.vatti.business.device.api.model.enums

enum class DeviceShadowStatus(
    val code: Int,
    val desc: String,
    /**
     * State of processing or to be processed
     */
    val isWorking: Boolean
) {//状态
    /**
     * Offline, Error and PowerDown are the only states with isWorking false; codes 3 through 7 all
     * set it true.
     */
    Offline(0, "已离线", false),
    Error(1, "故障中", false),
    PowerDown(2, "已关机", false),
    Upgrading(3, "升级中", true),
    Working(4, "工作中", true),
    Idle(5, "待机中", true),
    Pause(6, "暂停中", true),
    Finish(7, "已完成", true)
    ;

    companion object {
        fun parseValue(code: Int): DeviceShadowStatus? {
            for (value in values()) {
                if (value.code == code) {
                    return value
                }
            }
            return null
        }
    }
}
