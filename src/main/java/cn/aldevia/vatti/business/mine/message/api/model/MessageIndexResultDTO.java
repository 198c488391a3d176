/*
 * Summary for the message center. For both the family log and system messages it holds an unread
 * count and the latest entry as a MessageInfoResultDTO. All four fields are mutable and start at 0
 * or null.
 */
package cn.aldevia.vatti.business.mine.message.api.model;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

@JsonClass(generateAdapter = true)
public final class MessageIndexResultDTO implements Serializable {
    /**
     * The unread counts are plain ints, so an absent count and a count of 0 look the same. The
     * latest entries stay null when absent.
     */
    private int familyLogNoReadNum;
    private MessageInfoResultDTO lastFamilyLog;
    private MessageInfoResultDTO lastSysMessage;
    private int sysMessageNoReadNum;

    public MessageIndexResultDTO() {
    }

    public final int getFamilyLogNoReadNum() {
        return this.familyLogNoReadNum;
    }

    public final MessageInfoResultDTO getLastFamilyLog() {
        return this.lastFamilyLog;
    }

    public final MessageInfoResultDTO getLastSysMessage() {
        return this.lastSysMessage;
    }

    public final int getSysMessageNoReadNum() {
        return this.sysMessageNoReadNum;
    }

    public final void setFamilyLogNoReadNum(int familyLogNoReadNum) {
        this.familyLogNoReadNum = familyLogNoReadNum;
    }

    public final void setLastFamilyLog(MessageInfoResultDTO lastFamilyLog) {
        this.lastFamilyLog = lastFamilyLog;
    }

    public final void setLastSysMessage(MessageInfoResultDTO lastSysMessage) {
        this.lastSysMessage = lastSysMessage;
    }

    public final void setSysMessageNoReadNum(int sysMessageNoReadNum) {
        this.sysMessageNoReadNum = sysMessageNoReadNum;
    }
}
