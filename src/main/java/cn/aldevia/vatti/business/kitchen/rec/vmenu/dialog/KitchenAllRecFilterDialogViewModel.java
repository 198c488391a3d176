/*
 * Loads, resets and saves the recipe tag filter groups for KitchenAllRecFilterDialog through
 * SmartRecipesService. It keeps the list the dialog passed in and refills it in place (clear, then
 * addAll) on each response with code 200, then calls setDialog.updateView so views built over that
 * same list redraw. saveFilterList sends that list with whatever shows flags its tags currently
 * carry. On success it posts true under "VMENU_SET_REC_CHANGE" and dismisses the dialog. Callbacks
 * are observed on the main thread, and the dialog's noDismissdialogLoad is handed to every
 * subscriber; reset and save also pass it to doOnSubscribe.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog;

import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.base.LocationInfo;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class KitchenAllRecFilterDialogViewModel extends ViewModel {
    private SmartRecipesService smartRecipesService;
    private KitchenAllRecFilterDialog setDialog;
    /**
     * The constructor replaces this instance with the caller's list, which has to stay the same
     * object the dialog displays, or in-place updates would not show.
     */
    private ArrayList<RecipeTagBean> list = new ArrayList<>();

    /**
     * Holds the dialog directly for its context, loading indicator, updateView and dismiss, so it
     * must not outlive the dialog.
     */
    public KitchenAllRecFilterDialogViewModel(KitchenAllRecFilterDialog setDialog, ArrayList<RecipeTagBean> list) {
        this.setDialog = setDialog;
        this.list = list;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    /**
     * 获取过滤列表
     */
    public void getAllFilterList() {
        // A TreeMap keeps the keys sorted, so the logged JSON always has the same order. The
        // request asks for page 1, with 23 entries and showType 0.
        Map<String, Object> sendData = new TreeMap<>();
        sendData.put("currentPage", 1);
        sendData.put("pageSize", 23);
        sendData.put("showType", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(sendData));
        smartRecipesService.getAllFilterList(sendData)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(setDialog.getContext(), setDialog.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // Only code 200 changes anything. Other codes are ignored here without
                            // a toast, unlike in reset and save.
                            if (respMsg.code == 200) {
                                // If the list is null nothing is stored, but updateView still
                                // runs.
                                if (list != null) {
                                    list.clear();
                                    // A null or empty data field leaves the list cleared, so the
                                    // dialog shows no groups.
                                    if (respMsg.data != null && respMsg.data.size() > 0) {
                                        list.addAll(respMsg.data);
                                    }
                                }
                                setDialog.updateView();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 恢复默认
     */
    public void resetFilterList() {
        // Same paging as getAllFilterList, plus the cached coordinates.
        Map<String, Object> sendData = new TreeMap<>();
        sendData.put("currentPage", 1);
        sendData.put("pageSize", 23);
        sendData.put("showType", 0);

        // When no location is cached, lng and lat are still added, with null values.
        LocationInfo location = LocationHelper.INSTANCE.getCacheLocation();
        if (location != null) {
            // String concatenation turns the double into text, e.g. 120.15 becomes "120.15".
            sendData.put("lng", "" + location.getLongitude());//地理位置-经度,
            sendData.put("lat", "" + location.getLatitude());//地理位置-纬度,
        } else {
            sendData.put("lng", null);//地理位置-经度,
            sendData.put("lat", null);//地理位置-纬度,
        }
        LogUtil.e(" sendData:" + GsonUtils.toJson(sendData));
        smartRecipesService.resetDefRecTagList(sendData)
                .doOnSubscribe(setDialog.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(setDialog.getContext(), setDialog.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, a generic network-unavailable toast is
                        // shown.
                        ToastUtils.INSTANCE.showToast(setDialog.getContext(), R.string.common_network_unavailable);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> statusQueryResponseBean) {
                        try {
                            super.onNext(statusQueryResponseBean);
                            if (statusQueryResponseBean.code == 200) {
                                if (list != null) {
                                    list.clear();
                                    if (statusQueryResponseBean.data != null && statusQueryResponseBean.data.size() > 0) {
                                        list.addAll(statusQueryResponseBean.data);
                                    }
                                }
                                setDialog.updateView();
                            } else {
                                // For any code other than 200, the server's message is toasted and
                                // the list is left unchanged.
                                ToastUtils.INSTANCE.showToast(setDialog.getContext(), statusQueryResponseBean.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * 保存过滤列表
     */
    public void saveFilterList() {
        // Sends the whole in-memory list, so the saved selection is whatever shows flags its tags
        // hold at this moment.
        smartRecipesService.saveFilterList(list)
                .doOnSubscribe(setDialog.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(setDialog.getContext(), setDialog.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.INSTANCE.showToast(setDialog.getContext(), R.string.common_network_unavailable);
                    }

                    @Override
                    public void onNext(RespMsg<Object> statusQueryResponseBean) {
                        try {
                            super.onNext(statusQueryResponseBean);
                            if (statusQueryResponseBean.code == 200) {
                                ToastUtils.INSTANCE.showToast(setDialog.getContext(), R.string.kitchen_set_success);
                                // Tells observers of this event key that the recommendation
                                // settings changed.
                                LiveEventBus.get("VMENU_SET_REC_CHANGE").post(true);
                                // The dialog is closed only after a successful save. On failure it
                                // stays open so the user can retry.
                                setDialog.dismiss();
                            } else {
                                ToastUtils.INSTANCE.showToast(setDialog.getContext(), statusQueryResponseBean.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
