/*
 * Body for the clear request: the base request params plus a category int that is fixed at
 * construction and has no setter.
 */
package cn.aldevia.vatti.business.mine.message.api.model;

import cn.aldevia.vatti.base.net.model.BaseRequestParam;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MessageClearRequestDTO extends BaseRequestParam {
    private final int category;

    public MessageClearRequestDTO(int category) {
        this.category = category;
    }

    public final int getCategory() {
        return this.category;
    }
}
