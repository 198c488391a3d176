/*
 * Captures the full generic type of a response message holding a list of profiles, for Gson
 * parsing.
 */
package cn.aldevia.vatti.ui.aftersale;

import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.engineer.ProfileBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ProfileListTypeToken extends TypeToken<RespMsg<List<ProfileBean>>> {
}
