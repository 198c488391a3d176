/*
 * Sends the current user's collect, like and view actions on a live item to LiveApiRepository, and
 * loads the tag list for a category. Both jobs run on the IO dispatcher inside viewModelScope. The
 * three public action methods derive a category and a status from a LiveCommonDTO and pass them to
 * one private request method. Results reach the UI only through LiveData posted from the
 * background thread: userAction on success, tags for the tag list, and the inherited netError for
 * any failed response.
 */
package cn.aldevia.vatti.business.lives.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.business.lives.api.LiveApiRepository
import cn.aldevia.vatti.business.lives.api.model.LiveCommonDTO
import cn.aldevia.vatti.business.lives.api.model.LiveTagDTO
import cn.aldevia.vatti.business.lives.api.model.LiveTagReqDTO
import cn.aldevia.vatti.business.lives.api.model.LiveUserActionReqDTO
import cn.aldevia.vatti.business.lives.api.model.enums.LiveCategory
import cn.aldevia.vatti.business.lives.api.model.enums.UserActionStatus
import cn.aldevia.vatti.business.lives.api.model.enums.UserActionType
import cn.aldevia.vatti.business.lives.model.LiveTag
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 用户操作
 * 收藏 点赞
 */
open class UserActionViewModel : BaseViewModel() {

    /**
     * 当前用户操作结果
     */
    val userAction = MutableLiveData<Boolean>()


    /**
     * Posted once per listTag call, whether it succeeds or not; after a failure both fields are
     * null.
     */
    val tags = MutableLiveData<LiveTag>()


    /**
     * 触发用户操作
     */
    private fun actionNow(
        targetId: String,
        category: LiveCategory,
        type: UserActionType,
        status: UserActionStatus
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            val reqDto = LiveUserActionReqDTO(
                targetId = targetId,
                type = category,
                status = status,
                actionType = type
            )

            val result = LiveApiRepository.userAction(reqDto)

            // Success posts true, and failure posts the whole result to netError. False is never
            // posted, so observers of userAction only ever see successes.
            if (result.isSuccess) {
                userAction.postValue(true)
            } else {
                netError.postValue(result)
            }


        }

    }

    /**
     * 收藏操作
     */
    fun actionCollect(item: LiveCommonDTO) {
        val category = LiveCategory.parseValue(item)
        // The item needs a non-null id and a category that parseValue can resolve, or the !!
        // throws on the caller's thread before any request starts. The status follows the item's
        // current flag: isCollected true sends Confirm and false sends Cancel.
        actionNow(
            item.id!!,
            category!!,
            UserActionType.Collect,
            if (item.isCollected) UserActionStatus.Confirm else UserActionStatus.Cancel

        )
    }

    /**
     * 点赞操作
     */
    fun actionLike(item: LiveCommonDTO) {
        val category = LiveCategory.parseValue(item)
        // Same rule with isLiked: true sends Confirm and false sends Cancel.
        actionNow(
            item.id!!,
            category!!,
            UserActionType.Like,
            if (item.isLiked) UserActionStatus.Confirm else UserActionStatus.Cancel

        )
    }

    /**
     * 浏览操作
     */
    fun actionView(item: LiveCommonDTO) {
        val category = LiveCategory.parseValue(item)

        // A view always sends Confirm, whatever state the item is in.
        actionNow(
            item.id!!,
            category!!,
            UserActionType.Views,
            UserActionStatus.Confirm
        )
    }


    /**
     * 查询所有标签
     */
    fun listTag(type: LiveCategory) {

        viewModelScope.launch(Dispatchers.IO) {

            // A family id must be stored, because a null one throws inside the coroutine before
            // any request is made.
            val reqDto = LiveTagReqDTO(
                type,
                AppStoreRepository.getFamilyId()!!
            )
            val result = LiveApiRepository.listTag(reqDto)


            val liveTag = LiveTag(null, null)
            if (result.isSuccess) {
                result.data?.apply {
                    val allTags = allTagList
                    if (!allTags.isNullOrEmpty()) {
                        // Inserts a localized "all" entry, with a null second field, at index 0 of
                        // the response's own list. For example, [A, B] becomes [all, A, B]. A null
                        // or empty list gets no entry, and tagArray stays null.
                        allTags.add(0, LiveTagDTO(StringUtils.getString(R.string.all), null))

                        liveTag.tagArray = allTags
                    }

                    // Only the first selected tag counts. defaultTag is set only when
                    // selectTagList is non-null and non-empty, and otherwise stays null.
                    selectTagList?.apply outerApply@{
                        this.firstOrNull()?.apply innerApply@{
                            liveTag.defaultTag = productIdPrefix
                        }
                    }
                }
            } else {
                netError.postValue(result)
            }
            tags.postValue(liveTag)
        }

    }


}
