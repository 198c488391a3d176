/*
 * Builds analytics payloads for the Sensors Data SDK. Each function creates a fresh JSONObject and
 * passes it to addBaseProperties. It then writes a selfclickid and selfpagename pair, plus
 * whatever values the caller supplied. Payloads leave by one of two routes: a few functions call
 * track to send a named event at once, always using an event name equal to their selfclickid,
 * while the rest hand the object to setViewProperties so it stays attached to the given view. The
 * object keeps no state between calls, and its constants are fixed codes with no logic of their
 * own.
 */
package cn.aldevia.vatti.utils

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Declared as a Kotlin object, so every function is reached as SensorsUtil.setX(...) on one shared
 * instance. It holds nothing but compile-time constants, so calls from any screen cannot interfere
 * with one another.
 */
object SensorsUtil {

    /**
     * Codes 1 to 3 form one group. The same numbers reappear in later groups (TYPE_SUCCESS and
     * TYPE_COL are also 1), so a value only means something together with the property key it ends
     * up under.
     */
    const val TYPE_PRODUCT: Int = 1

    const val TYPE_SCENE: Int = 2

    const val TYPE_SCAN: Int = 3

    /**
     * Paired codes 1 and 2; setScanCodeStatus and several others write a raw Int under status, and
     * these constants are plain Ints that fit that parameter type.
     */
    const val TYPE_SUCCESS: Int = 1

    const val TYPE_FAIL: Int = 2

    /**
     * Here the UN- value is 2 and TYPE_COL below is 1, the reverse of declaration order. Code that
     * tests these must compare against the constants, not assume the first declared is the lower.
     */
    const val TYPE_UNCOL: Int = 2

    const val TYPE_COL: Int = 1

    /**
     * Close is 1 and open is 2, matching the numbering of TYPE_UNCOL/TYPE_COL only by value, not
     * by meaning.
     */
    const val TYPE_CLOSE: Int = 1

    const val TYPE_OPEN: Int = 2

    /**
     * Stands alone with value 2, which it shares with TYPE_FAIL, TYPE_UNCOL and TYPE_OPEN.
     */
    const val TYPE_CUSTOMER: Int = 2

    /**
     * A 1/2 pair; setLinkRecommend is the one builder with a separate Int parameter written under
     * the linkrecommend key.
     */
    const val TYPE_LINK_SCENE: Int = 1

    const val TYPE_LINK_NO_SCENE: Int = 2

    /**
     * A contiguous run from 1 to 8 with no type given, so Kotlin infers Int. A new member would
     * take 9 to keep the run unique. setServiceCenter records an Int under the function key, which
     * is the only key of that name here.
     */
    const val TYPE_FUN_PRODUCT = 1

    const val TYPE_FUN_MODIFY = 2

    const val TYPE_FUN_STEP = 3

    const val TYPE_FUN_EL_MANUALS = 4

    const val TYPE_FUN_PRO_GUIDE = 5

    const val TYPE_FUN_MODIFY_CARD = 6

    const val TYPE_FUN_FEES = 7

    const val TYPE_FUN_SERVICE = 8

    /**
     * Values 3, 1 and 4 sit outside the groups above, and 2 is not taken among these three.
     */
    const val TYPE_DELAY_OFF = 3

    const val TYPE_DEF = 1

    const val TYPE_INV_FAMILY = 4

    /**
     * Takes no view, so it cannot tag one and must send immediately through track.
     */
    fun setPhoneLogin() {
        val properties = JSONObject()
        // addBaseProperties runs before the specific puts in every builder. JSONObject.put
        // replaces an existing mapping, so any key it might add under selfclickid, selfpagename,
        // status or productId would be overwritten by the lines that follow.
        addBaseProperties(properties)
        properties.put("selfclickid", "phonelogin")
        properties.put("selfpagename", "loginpage")
        SensorsDataAPI.sharedInstance().track("phonelogin", properties)
    }

    /**
     * The only String constants in the object. setSuccessLogin is the only builder that takes a
     * parameter named type, and that parameter is a String.
     */
    const val TYPE_SMS = "smscod"

    const val TYPE_WX = "weixin"

    const val TYPE_EASY = "phonefast"

    /**
     * The loginmethod value is whatever string the caller passes, with no check. For example,
     * passing TYPE_WX records loginmethod "weixin", and an empty string is stored as is.
     */
    fun setSuccessLogin(type: String) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "successlogin")
        properties.put("selfpagename", "loginpage")
        properties.put("loginmethod", type)
        SensorsDataAPI.sharedInstance().track("successlogin", properties)
    }

    /**
     * Nothing is sent here. setViewProperties only attaches the properties to the view, so they
     * reach the report when the SDK records a click on that view. The call therefore has to happen
     * before the click to have any effect.
     */
    fun setScanCode(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "scancode")
        properties.put("selfpagename", "addproduct")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * status is stored as the raw Int given; no range is enforced, so any value, including 0 or a
     * negative, is recorded unchanged.
     */
    fun setScanCodeStatus(status: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "scancodestatus")
        properties.put("selfpagename", "scancodeadddevice")
        properties.put("status", status)
        SensorsDataAPI.sharedInstance().track("scancodestatus", properties)
    }

    /**
     * Sent at once through track, the same route as setPhoneLogin, since it takes no view.
     */
    fun setSelectModelAdd() {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "selectmodeladd")
        properties.put("selfpagename", "scancodeadddevice")
        SensorsDataAPI.sharedInstance().track("selectmodeladd", properties)
    }

    /**
     * Sent through track with event name connectsuccess, so the report happens now rather than on
     * a later click.
     */
    fun setConnectSuccess(view: View, status: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "connectsuccess")
        properties.put("selfpagename", "adddeviceamong")
        properties.put("status", status)
        SensorsDataAPI.sharedInstance().track("connectsuccess", properties)
    }

    /**
     * Attaches status to the view; a later call on the same view with a different status supplies
     * a new properties object for that view.
     */
    fun setLinkStart(view: View, status: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "linkstart")
        properties.put("selfpagename", "ownset")
        properties.put("status", status)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Records two Ints. The linkrecomend parameter goes under the key spelled linkrecommend, and
     * status goes under its own key. The whole payload is sent immediately through track.
     */
    fun setLinkRecommend(view: View, linkrecomend: Int, status: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "linkrecommend")
        properties.put("selfpagename", "ownset")
        properties.put("linkrecommend", linkrecomend)
        properties.put("status", status)
        SensorsDataAPI.sharedInstance().track("linkrecommend", properties)
    }

    fun setFinishOwn(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "finishown")
        properties.put("selfpagename", "ownset")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Same view-tagging route as setLinkStart, with status carried along under the page name
     * intelligentmain.
     */
    fun setAddSign(view: View, status: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "addsign")
        properties.put("selfpagename", "intelligentmain")
        properties.put("status", status)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setInFamilyManag(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "infamilymanag")
        properties.put("selfpagename", "intelligentmain")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * The page name recorded is the searchmenu argument itself, and the same string is also stored
     * under searchmenu. For example, "soup" yields selfpagename "soup" and searchmenu "soup".
     */
    fun setCollect(searchmenu: String, status: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "collect")
        properties.put("selfpagename", searchmenu)
        properties.put("status", status)
        properties.put("searchmenu", searchmenu)
        SensorsDataAPI.sharedInstance().track("collect", properties)
    }

    fun setAddNearProudct(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "addnearproudct")
        properties.put("selfpagename", "intelligentmain")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setInFamily(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "infamily")
        properties.put("selfpagename", "intelligentmain")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setAddSmartDevice(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "addsmartdevice")
        properties.put("selfpagename", "intelligentmain")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setAddDevice(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "adddevice")
        properties.put("selfpagename", "devicepage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Takes no view and sends immediately through track, unlike the neighbouring intelligentmain
     * builders, which tag views.
     */
    fun setBatchDelete() {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "batchdelete")
        properties.put("selfpagename", "intelligentmain")
        SensorsDataAPI.sharedInstance().track("batchdelete", properties)
    }

    fun setCloseNearWindow(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "closenearwindow")
        properties.put("selfpagename", "intelligentmain")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setTryAdd(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "tryadd")
        properties.put("selfpagename", "adddeviceamong")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Shares the page name adddeviceamong with setTryAdd and setNextStepSuccess; only selfclickid
     * tells these three apart in reports.
     */
    fun setQuitAdd(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "quitadd")
        properties.put("selfpagename", "adddeviceamong")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setNextStepDevice(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "nextstepdevice")
        properties.put("selfpagename", "setdevicepage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setNextStepWifi(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "nextstepwifi")
        properties.put("selfpagename", "familywifi")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setNextStepSuccess(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "nextstepsuccess")
        properties.put("selfpagename", "adddeviceamong")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setNewFamily(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "newfamily")
        properties.put("selfpagename", "familymanager")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Tags the view with page name familymanager, the same page as setNewFamily.
     */
    fun setInviteFamily(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "invitefamily")
        properties.put("selfpagename", "familymanager")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * The function Int is stored unchanged under the key function; the TYPE_FUN_ constants hold
     * the values 1 to 8.
     */
    fun setServiceCenter(view: View, function: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "servicecenter")
        properties.put("selfpagename", "mine")
        properties.put("function", function)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setSuggesFeed(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "suggesfeed")
        properties.put("selfpagename", "mine")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setOwnFamilyManage(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "ownfamilymanage")
        properties.put("selfpagename", "mine")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * A second run of codes 1 to 4 whose values overlap TYPE_PRODUCT through TYPE_INV_FAMILY.
     */
    const val TYPE_SCENE_YP = 1

    const val TYPE_SCENE_PX = 2

    const val TYPE_SCENE_NFC = 3

    const val TYPE_SCENE_YG = 4

    /**
     * status is written as given alongside page name createscene1, the page setNextStepScene also
     * uses.
     */
    fun setSceneType(view: View, status: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "scenetype")
        properties.put("selfpagename", "createscene1")
        properties.put("status", status)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * level is a String, so it is stored as JSON text. A report grouping by level treats "2" and a
     * numeric 2 as different values.
     */
    fun setAirAdjust(view: View, level: String) {
        val properties = JSONObject()
        addBaseProperties(properties)
        // The ControlPage builders use camelCase identifiers, while most builders above use
        // lowercase ones. The SDK stores the strings exactly as written, so any analysis has to
        // match them case for case.
        properties.put("selfclickid", "airAdjust")
        properties.put("selfpagename", "ControlPage")
        properties.put("level", level)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Both identifiers are built from index. For example, index 2 gives selfclickid "skip2" and
     * selfpagename "welcome2", and index -1 gives "skip-1" and "welcome-1".
     */
    fun setWelcomeSkip(view: View, index: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "skip$index")
        properties.put("selfpagename", "welcome$index")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setAirMonitor(view: View, status: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "airMonitor")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", status)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setCleanCare(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "cleanCare")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * The selected argument is stored under the key status, not selected, so every ControlPage
     * toggle below reports its state under that one shared key.
     */
    fun setLeftTiming(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "leftTiming")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setRightTiming(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "rightTiming")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setAmbientLight(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "ambientLight")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * The identifier starts with a capital P, unlike its ControlPage neighbours; reports treat it
     * as written.
     */
    fun setProximitySens(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "ProximitySens")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Unlike the surrounding ControlPage identifiers, this one is all lowercase.
     */
    fun setHoodShutdown(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "hoodshutdown")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setPm25Switch(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "pm25Switch")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setCooktopOff(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "cooktopOff")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setDelayOff(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "delayOff")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setHoodLight(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "hoodLight")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setHoodStockLink(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "hoodStockLink")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Carries no status; only the click identity and page are attached to the view.
     */
    fun setTimedAir(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "timedAir")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setOneClickRepair(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "oneClickRepair")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setQuickGuide(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "quickGuide")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * The identifier begins with a capital S, unlike most ControlPage identifiers; it is recorded
     * as written.
     */
    fun setSmartSentry(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "SmartSentry")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setGestureSwitch(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "gestureSwitch")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setSelfCleanVideo(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "selfCleanVideo")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setSelfCleanGuide(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "selfCleanGuide")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setStartSelfClean(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "startSelfClean")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Follows the same selected-to-status pattern as setLeftTiming.
     */
    fun setTempSensLink(view: View, selected: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "tempSensLink")
        properties.put("selfpagename", "ControlPage")
        properties.put("status", selected)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setMessageFeedback(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "messageFeedback")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setFaq(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "faq")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setFeeStandard(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "feeStandard")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setOperationLog(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "operationLog")
        properties.put("selfpagename", "ControlPage")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * big picks the identifier: true gives "biginoff", false gives "smallinoff". With Android's
     * org.json, putting a null produceCode removes productId rather than storing JSON null, so the
     * key is simply absent from that payload.
     */
    fun setDeviceOpen(view: View, big: Boolean, status: Int, produceCode: String?) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", if (big) "biginoff" else "smallinoff")
        properties.put("selfpagename", "appmain")
        properties.put("status", status)
        properties.put("productId", produceCode)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * The identifier is fixed as "inbigcard". productId follows the same null-removes-key rule as
     * in setDeviceOpen.
     */
    fun setScanBig(view: View, big: Boolean, produceCode: String?) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "inbigcard")
        properties.put("selfpagename", "appmain")
        properties.put("productId", produceCode)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Chooses between "bigincontroll" and "smallincontroll" from big, with productId attached when
     * produceCode is non-null.
     */
    fun setGORn(view: View, big: Boolean, produceCode: String?) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", if (big) "bigincontroll" else "smallincontroll")
        properties.put("selfpagename", "appmain")
        properties.put("productId", produceCode)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * temp is stored as an Int under temperature with no unit or range applied. For example, 45 is
     * recorded as 45.
     */
    fun setTemp(view: View, temp: Int, produceCode: String?) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "bigintemperature")
        properties.put("selfpagename", "appmain")
        properties.put("temperature", temp)
        properties.put("productId", produceCode)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Records status and productId on the view under the fixed identifier "biginzcold".
     */
    fun setNoColdWater(view: View, status: Int, produceCode: String?) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "biginzcold")
        properties.put("selfpagename", "appmain")
        properties.put("status", status)
        properties.put("productId", produceCode)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Joins setLinkStart, setLinkRecommend and setFinishOwn on the page name ownset.
     */
    fun setUseDefault(view: View, status: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "usedefault")
        properties.put("selfpagename", "ownset")
        properties.put("status", status)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Unlike setCollect, the page name here is the fixed "searchallrecip", and searchmenu appears
     * only as its own key.
     */
    fun setSearchMenu(view: View, searchmenu: String) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "searchmenu")
        properties.put("selfpagename", "searchallrecip")
        properties.put("searchmenu", searchmenu)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Shares createscene1 with setSceneType; setNewSceneSuccess uses createscene2.
     */
    fun setNextStepScene(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "nextstepscene")
        properties.put("selfpagename", "createscene1")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Goes through track with event name insearch, so the payload is sent at once instead of being
     * attached to the view.
     */
    fun setInSearch(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "insearch")
        properties.put("selfpagename", "addproduct")
        SensorsDataAPI.sharedInstance().track("insearch", properties)
    }

    fun setNewSceneSuccess(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "newscenesuccess")
        properties.put("selfpagename", "createscene2")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * status is attached to the view under page name setpage, the only builder here using that
     * page.
     */
    fun setNotDistrub(view: View, status: Int) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "notdistrub")
        properties.put("selfpagename", "setpage")
        properties.put("status", status)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setNetworkHelp(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "networkhelp")
        properties.put("selfpagename", "addproduct")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * device is a String recorded under device with no check, so an empty string is stored as is.
     */
    fun setVirtualDeviceExper(view: View, device: String) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "virtualdeviceexper")
        properties.put("selfpagename", "virtualexper")
        properties.put("device", device)
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    fun setVHelpThink(view: View) {
        val properties = JSONObject()
        addBaseProperties(properties)
        properties.put("selfclickid", "vhelpthink")
        properties.put("selfpagename", "healthbook")
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties)
    }

    /**
     * Receives each builder's new JSONObject before any specific keys are written. Whatever it
     * puts here ends up in every payload unless a builder then writes the same key.
     */
    fun addBaseProperties(properties: JSONObject) {
    }
}
