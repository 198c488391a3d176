/*
 * Mutable display entry for one message category: a titile, content text, an int image and an int
 * count. Moshi maps it by field name, so the JSON key is titile as spelled.
 */
package cn.aldevia.vatti.business.mine.message.api.model;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

@JsonClass(generateAdapter = true)
public final class MessageTypeBean implements Serializable {
    private String content;
    private int count;
    private int image;
    private String titile;

    /**
     * The parameter order is titile, content, image, count, which differs from the field
     * declaration order.
     */
    public MessageTypeBean(String titile, String content, int image, int count) {
        this.titile = titile;
        this.content = content;
        this.image = image;
        this.count = count;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getTitile() {
        return this.titile;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setImage(int image) {
        this.image = image;
    }

    public final void setTitile(String titile) {
        this.titile = titile;
    }
}
