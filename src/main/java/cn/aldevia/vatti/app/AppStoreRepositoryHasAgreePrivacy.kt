/*
 * Returns the stored isAgree flag, and null rather than false when the flow never emits.
 */
package cn.aldevia.vatti.app

import kotlinx.coroutines.flow.firstOrNull

suspend fun hasAgreePrivacy(): Boolean? {
    return AppStoreRepository.store.data.firstOrNull()?.isAgree
}
