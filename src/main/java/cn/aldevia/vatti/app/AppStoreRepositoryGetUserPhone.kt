/*
 * Takes phone from AppStoreRepository.getUserInfo(), giving null whenever that call returns null.
 */
package cn.aldevia.vatti.app

suspend fun getUserPhone(): String? {
    return AppStoreRepository.getUserInfo()?.phone
}
