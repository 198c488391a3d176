/*
 * Type token that lets Gson parse JSON into an ArrayList of WifiMappingBean.
 */
package cn.aldevia.vatti.business.device.viewmodel

import cn.aldevia.vatti.bean.configwifi.bean.WifiMappingBean
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class WifiMappingListType : TypeToken<ArrayList<WifiMappingBean>>()
