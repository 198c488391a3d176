package cn.aldevia.vatti.utils

import kotlin.text.Regex

object IpPortValidator {
    private fun isValidIpAddress(ip: String): Boolean {
        // IPv4 地址正则表达式
        val ipv4Pattern = "^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$"
        val regex = Regex(ipv4Pattern)
        return regex.matches(ip)
    }
    private fun isValidPort(port: String): Boolean {
        // Only digits pass, so signs and spaces fail. A digit string too long for Int makes toInt
        // throw, and the catch returns false. Port 0 is accepted.
        if (!Regex("^\\d+$").matches(port)) {
            return false
        }
        return try {
            val portNum = port.toInt()
            portNum in 0..65535
        } catch (e: NumberFormatException) {
            false
        }
    }
    fun isValidIpPort(input: String?): Boolean {
        if (input.isNullOrEmpty()) {
            return false
        }
        // Exactly one colon is required, so "::1" (three parts) fails; spaces around either part
        // are trimmed away.
        val parts = input.split(":")
        if (parts.size != 2) {
            return false
        }
        val ip = parts[0].trim()
        val port = parts[1].trim()
        return isValidIpAddress(ip) && isValidPort(port)
    }
}
