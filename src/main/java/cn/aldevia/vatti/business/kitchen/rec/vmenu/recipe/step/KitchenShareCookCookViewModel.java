/*
 * Loads and ends a shared cooking session for KitchenShareRecipeCookActivity, using a recipe
 * service client that this model creates itself. getCookingRecordDetail stores the cooking record
 * detail and asks the activity to refresh, after which getDetailBean returns it. setCookEnd sends
 * the end request and only reacts when it fails, by showing the server's message. Both requests
 * carry the family id, run their callbacks on the main thread and swallow exceptions thrown while
 * handling a reply.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.CookingFinishBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import java.util.Map;
import java.util.TreeMap;

public class KitchenShareCookCookViewModel extends ViewModel {

    /**
     * Kept for the model's lifetime and used as the loading dialog host, the subscriber context
     * and the toast context.
     */
    private KitchenShareRecipeCookActivity activity;
    private SmartRecipesService smartRecipesService;
    /**
     * Null until the first successful getCookingRecordDetail, and replaced on each later success.
     */
    private CookingFinishBean detailBean;

    public KitchenShareCookCookViewModel(KitchenShareRecipeCookActivity activity) {
        this.activity = activity;
        // Each model instance creates its own service client through RetrofitManager.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    /**
     * 获取烹饪记录详情
     */
    public void getCookingRecordDetail() {
        Map<String, Object> tm = new TreeMap<>();
        tm.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getCookingRecordDetail(tm)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<CookingFinishBean>>(activity.getContext(), activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<CookingFinishBean> msg) {
                        try {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                // Stored before refreshData so the activity reads the new record
                                // through getDetailBean.
                                detailBean = msg.data;
                                activity.refreshData();
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, msg.message);
                            }
                        } catch (Exception e) {
                            // Exceptions thrown by refreshData or the toast end here instead of
                            // reaching onError.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取菜谱详情
     */
    public CookingFinishBean getDetailBean() {
        return detailBean;
    }

    /**
     * 结束烹饪
     */
    public void setCookEnd() {
        Map<String, Object> tm = new TreeMap<>();
        tm.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.setCookEnd(tm)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            super.onNext(msg);
                            // A successful end has no callback; only a non-200 code shows the
                            // server's message.
                            if (msg.code != 200) {
                                ToastUtils.INSTANCE.showToast(activity, msg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
