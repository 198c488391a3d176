/*
 * Fetches the scene list from the server with a signed request, sorts it by order and fills the
 * scenes list shared with the activity's adapter. The same list is published to APP.autoScenes,
 * and the activity is then told to refresh. Each callback first checks that the activity is still
 * alive, because the view model holds a direct reference to it.
 */
package cn.aldevia.vatti.business.device.ui.scene

import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.ViewModel
import cn.belreren.base.net.rx.RetrofitManager
import cn.belreren.base.util.SharedPreferencesUtils
import cn.belreren.base.util.SysUtils
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.bean.RespMsg
import cn.aldevia.vatti.business.device.api.model.ScenesSystemResponseDTO
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding
import cn.aldevia.vatti.http.service.SenceService
import java.util.Collections
import java.util.TreeMap

class SceneTypeViewModel(private val activity: SceneTypeActivity) :ViewModel(){

    private val senceService:SenceService = RetrofitManager().getDefaultClient(SenceService::class.java)
    val scenes = ArrayList<ScenesSystemResponseDTO>()

    fun getSampleScene(){

         // A TreeMap keeps the keys sorted, giving the signing step a fixed parameter order.
         val params = TreeMap<String, Any>()
         params["accessToken"] = SharedPreferencesUtils.getString("login", "token")
         params["timestamp"] = SysUtils.getTime()
         params["accessKeyId"] = Const.ACCESS_KEY_ID
         // The sign is computed over the three entries above and only then added, so it is not
         // part of its own input.
         params["sign"] = SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET)

        // Results are observed on the main thread, so the list and adapter are only touched on the
        // UI thread.
        val observable = senceService.getSceneList(params)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeWith(object : CustomDisposableForDatabinding<RespMsg<ArrayList<ScenesSystemResponseDTO>>>(activity,activity.noDismissdialogLoad) {
            override fun onError(e: Throwable) {
                // Errors that arrive after the activity is gone are dropped silently.
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
                    return
                }
                super.onError(e)
            }

            override fun onNext(bean: RespMsg<ArrayList<ScenesSystemResponseDTO>>) {
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
                    return
                }
                super.onNext(bean)
                try {
                    // Any other code leaves the current list untouched.
                    if (bean.code == 200) {
                        //执行正常的 逻辑
                        scenes.let {
                            // Cleared first so that repeated loads replace the entries instead of
                            // duplicating them.
                            it.clear()
                            // Sorts by order, ascending. Equal values compare as 0, so ties keep
                            // the order the server sent them in.
                            Collections.sort(bean.data, Comparator<ScenesSystemResponseDTO> { first, second ->
                                first.order.compareTo(second.order)
                            })
                            // Filled in place so the adapter's reference stays valid.
                            it.addAll(bean.data)
                            // Stores a reference to the same list, not a copy.
                            APP.autoScenes = it;

                            activity.refreshData()
                        }
                    }
                } catch (e: Exception) {
                    // For example, if bean.data is null, the sort throws and the server message is
                    // shown instead.
                    e.printStackTrace()
                    ToastUtils.showToast(activity,bean.message)
                }
            }
        })
    }
}
