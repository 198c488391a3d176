/*
 * Mutable login record where numbers default to zero and strings to empty, and where openId,
 * userId and ico may also hold null.
 */
package cn.aldevia.vatti.bean.user

class LoginData {
    var expire = 0
    var type = 0
    var account = ""
    var beginTime = ""
    var createDate = ""
    var endTime = ""
    var id = ""
    var openId: String? = ""
    var pwd = ""
    var token = ""
    var userId: String? = ""
    var ico: String? = ""
}
