/*
 * Observer for TagsActionsListEntity results whose hasToast override always answers Boolean.FALSE.
 */
package cn.aldevia.vatti.mvp.persenter;

import cn.aldevia.vatti.http.RxObserver;
import cn.aldevia.vatti.http.entity.TagsActionsListEntity;

class QuietTagsActionsObserver extends RxObserver<TagsActionsListEntity> {

    @Override

    protected Boolean hasToast() {

        return Boolean.FALSE;
    }

}
