/*
 * Loads the recipe filter tags for KitchenRecFilterDialog from SmartRecipesService and saves the
 * edited set back. getDefFilterList posts a paged query, adding the cached location when there is
 * one, and on success refills the single list that getList exposes, then asks the dialog to
 * redraw. saveFilterList sends that same list to the server. On success it shows a toast, posts
 * true on the VMENU_SET_REC_CHANGE event bus channel and dismisses the dialog. Both calls run the
 * dialog's noDismissdialogLoad on subscribe and deliver their results on the Android main thread.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.base.LocationInfo;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import com.blankj.utilcode.util.GsonUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.TreeMap;

public class KitchenRecFilterDialogViewModel extends ViewModel {
    /**
     * Used for its context, its loading action, updateView and dismiss; it is passed in rather
     * than created here.
     */
    private KitchenRecFilterDialog setDialog;
    private SmartRecipesService smartRecipesService;
    /**
     * Created once and afterwards only cleared and refilled, so a reference taken from getList
     * stays valid across reloads.
     */
    private ArrayList<RecipeTagBean> list;

    public ArrayList<RecipeTagBean> getList() {
        return list;
    }

    public KitchenRecFilterDialogViewModel(KitchenRecFilterDialog vmenuSetDialog) {
        setDialog = vmenuSetDialog;
        if (list == null)
            list = new ArrayList<>();
        if (smartRecipesService == null)
            smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }


    public void getDefFilterList() {
        // TreeMap keeps the request keys in alphabetical order.
        TreeMap map = new TreeMap<>();
        map.put("currentPage", 1);
        map.put("pageSize", 23);
        map.put("showType", 0);

        LocationInfo locationInfo = LocationHelper.INSTANCE.getCacheLocation();
        if (locationInfo != null) {
            map.put("lng", "" + locationInfo.getLongitude());
            map.put("lat", "" + locationInfo.getLatitude());
        } else {
            map.put("lng", null);
            map.put("lat", null);
        }
        LogUtil.e(" sendData:" + GsonUtils.toJson(map));
        // Subscription and callbacks both run on the main thread, so onNext can update the
        // dialog's views directly.
        smartRecipesService.getDefFilterList(map)
                .doOnSubscribe(setDialog.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(setDialog.getContext(), setDialog.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> recipeChangeRespMsg) {
                        try {
                            super.onNext(recipeChangeRespMsg);
                            if (recipeChangeRespMsg.code == 200) {
                                // A non-200 code, null data or an empty list leaves the previous
                                // tags in place and skips updateView.
                                if (recipeChangeRespMsg.data != null && recipeChangeRespMsg.data.size() > 0) {
                                    list.clear();
                                    list.addAll(recipeChangeRespMsg.data);
                                    setDialog.updateView();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                });
    }

    public void saveFilterList() {
        // Sends the current contents of list, which stays empty until a getDefFilterList call has
        // succeeded.
        smartRecipesService.saveFilterList(list)
                .doOnSubscribe(setDialog.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(setDialog.getContext(), setDialog.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request shows the generic failure toast after the base class
                        // has handled the error.
                        ToastUtils.INSTANCE.showToast(setDialog.getContext(), R.string.stringSetFiledFail);
                    }

                    @Override
                    public void onNext(RespMsg<Object> recipeChangeRespMsg) {
                        try {
                            super.onNext(recipeChangeRespMsg);
                            if (recipeChangeRespMsg.code == 200) {
                                ToastUtils.INSTANCE.showToast(setDialog.getContext(), R.string.stringSetFiledSuccess);
                                // Listeners on this channel learn that the filters changed; the
                                // dialog closes only after a 200 response.
                                LiveEventBus.get("VMENU_SET_REC_CHANGE").post(true);
                                setDialog.dismiss();
                            } else {
                                // Any other code keeps the dialog open and shows the server's own
                                // message.
                                ToastUtils.INSTANCE.showToast(setDialog.getContext(), recipeChangeRespMsg.message);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                });
    }
}
