/*
 * Command carrying two download descriptors, PF and FW, each a url with its MD5. Ordinals
 * serialize CMP first, then CMD, PF and FW, although CMD is declared first.
 */
package cn.aldevia.vatti.bean.configwifi.send;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CmdSendConfigFileInfo implements Serializable {

    /**
     * CMD : CFGV
     * CMP : CMId
     * PF : {"url":"m_1","MD5":"m_2"}
     * FW : {"url":"m_1","MD5":"m_2"}
     */

    @JSONField(ordinal = 2)
    public String CMD;
    @JSONField(ordinal = 1)
    public String CMP;
    @JSONField(ordinal = 3)
    public PFBean PF;
    @JSONField(ordinal = 4)
    public FWBean FW;

    /**
     * Nested object for PF; url is written before MD5.
     */
    public static class PFBean {
        /**
         * url : m_1
         * MD5 : m_2
         */
        @JSONField(ordinal = 1)
        public String url;
        @JSONField(ordinal = 2)
        public String MD5;
    }

    /**
     * Same shape for FW, also written as url then MD5.
     */
    public static class FWBean {
        /**
         * url : m_1
         * MD5 : m_2
         */
        @JSONField(ordinal = 1)
        public String url;
        @JSONField(ordinal = 2)
        public String MD5;
    }

}
