/*
 * Holds a tip text and a topic id as a serializable bean, with plain getters and setters; both
 * fields start null until set.
 */
package cn.aldevia.vatti.business.kitchen.rec.bean;

import java.io.Serializable;

public class KitchenHomeWordBean implements Serializable {
    private String tipsWord;
    private String topicId;

    public String getTipsWord() {
        return tipsWord;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTipsWord(String tipsWord) {
        this.tipsWord = tipsWord;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
