/*
 * Loads the finished cooking record for the share screen and tells the server that cooking has
 * ended. getCookingRecordDetail stores the record and asks the activity to refresh, and the
 * activity then reads it through getDetailBean; setCookEnd only reports failures. Both calls send
 * the family id, run the activity's noDismissdialogLoad on subscribe and call back on the main
 * thread.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.step;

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

public class ShareCookCookViewModel extends ViewModel {
    
    private SmartRecipesService smartRecipesService;
    
    private CookingFinishBean detailBean;
    
    /**
     * Kept for the ViewModel's whole lifetime and used for the loading hook, the context, toasts
     * and refreshData.
     */
    private ShareRecipeCookActivity activity;
    
    public ShareCookCookViewModel(ShareRecipeCookActivity activity) {
        this.activity = activity;
        // Builds its own service client from a new RetrofitManager, since nothing else here
        // supplies one.
        RetrofitManager retrofitManager = new RetrofitManager();
        smartRecipesService = retrofitManager.getDefaultClient(SmartRecipesService.class);
    }
    
    
    public void getCookingRecordDetail() {
        Map<String, Object> requestMap = new TreeMap<>();
        requestMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getCookingRecordDetail(requestMap)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<CookingFinishBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                    
                    @Override
                    public void onNext(RespMsg<CookingFinishBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // Stays null until the first successful response, so getDetailBean
                                // returns null before then; refreshData is called only after it is
                                // set.
                                detailBean =  respMsg.data;
                                activity.refreshData();
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            // Exceptions from the base onNext or from refreshData are printed here
                            // and never reach onError.
                            e.printStackTrace();
                        }
                    }
                });
    }
    
    public CookingFinishBean getDetailBean() {
        return detailBean;
    }
    
    /**
     * Nothing is stored or refreshed on success; only a code other than 200 produces a toast with
     * the server message.
     */
    public void setCookEnd(){
        Map<String, Object> requestMap = new TreeMap<>();
        requestMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.setCookEnd(requestMap)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                    
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code != 200) {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
