/*
 * Holds a response with three playback URLs and picks one for the ready phase and one for the
 * cooking phase.
 */
package cn.aldevia.vatti.http.entity;

import android.text.TextUtils;

import cn.aldevia.vatti.http.BaseEntity;

public class PlayUrlEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public String playURLA;
        public String playURLB;
        public String playURL;

        public String getReadyUrl(){
            return playURLA;
        }

        public String getCookingUrl(){
            // TextUtils.isEmpty treats null and "" alike. So playURL is returned whenever playURLB
            // is missing or blank, and playURL itself may be null.
            if (TextUtils.isEmpty(playURLB)){
                return playURL;
            }else {
                return playURLB;
            }
        }
    }
}
