/*
 * Backs AllRecFilterDialog with three requests through SmartRecipesService: loading the tag list,
 * restoring the defaults, and saving the user's choices. The first two refill the shared tag list
 * in place and then ask the dialog to redraw. Saving sends that same list and, on success,
 * broadcasts a change event and closes the dialog. Every request is subscribed and observed on the
 * Android main thread. Each result handler wraps its work in a try/catch that only prints the
 * stack trace.
 */
package cn.aldevia.vatti.ui.vmenu.dialog;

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

public class AllRecFilterDialogViewModel extends ViewModel {
    /**
     * Dialog that supplies the Context and the loading indicator, and is told to redraw or dismiss
     * when a response arrives.
     */
    private AllRecFilterDialog setDialog;
    private SmartRecipesService smartRecipesService;
    private ArrayList<RecipeTagBean> list = new ArrayList<>();

    public AllRecFilterDialogViewModel(AllRecFilterDialog setDialog, ArrayList<RecipeTagBean> list) {
        this.setDialog = setDialog;
        // Kept by reference, not copied: responses are written into this same object with clear
        // and addAll, so the caller that passed it in sees the new tags.
        this.list = list;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    public void getAllFilterList(){
        Map<String, Object> sendData = new TreeMap<>();
        // Fixed request: first page, up to 23 tags, showType 0; this method never asks for later
        // pages.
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
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> baseRes) {
                        try {
                            super.onNext(baseRes);
                            // Only code 200 changes the list; any other code is dropped here
                            // without a message, unlike in resetFilterList.
                            if(baseRes.code==200){
                                if(list!=null){
                                    list.clear();
                                    // A null or empty data array leaves the list cleared, so the
                                    // dialog redraws with no tags.
                                    if(baseRes.data!=null&&baseRes.data.size()>0){
                                        list.addAll(baseRes.data);
                                    }
                                }
                                // Runs even when list is null, because it sits outside the null
                                // check.
                                setDialog.updateView();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 恢复默认
     */
    public void resetFilterList(){
        Map<String, Object> sendData = new TreeMap<>();
        sendData.put("currentPage", 1);
        sendData.put("pageSize", 23);
        sendData.put("showType", 0);
        // Uses the cached location without waiting for a new fix; concatenation with "" sends each
        // coordinate as a string, so 120.5 is sent as "120.5".
        LocationInfo locationInfo = LocationHelper.INSTANCE.getCacheLocation();
        if (locationInfo != null) {
            sendData.put("lng", locationInfo.getLongitude()+"");
            sendData.put("lat", locationInfo.getLatitude()+"");
        }else {
            // With no cached location both keys are still sent, mapped to null; TreeMap accepts
            // null values.
            sendData.put("lng", null);
            sendData.put("lat", null);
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
                        // A failed request shows a fixed error toast and leaves the current list
                        // and view as they were.
                        ToastUtils.INSTANCE.showToast(setDialog.getContext(), R.string.toast22);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> baseRes) {
                        try {
                            super.onNext(baseRes);
                            if(baseRes.code==200){
                                if(list!=null){
                                    list.clear();
                                    if(baseRes.data!=null&&baseRes.data.size()>0){
                                        list.addAll(baseRes.data);
                                    }
                                }
                                setDialog.updateView();
                            }else {
                                // A non-200 response shows the server's message and leaves the
                                // list untouched.
                                ToastUtils.INSTANCE.showToast(setDialog.getContext(), baseRes.message);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 保存筛选列表
     */
    public void saveFilterList(){
        // Sends the whole shared list, including any changes made to its tag objects since it was
        // loaded.
        smartRecipesService.saveFilterList(list)
                .doOnSubscribe(setDialog.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(setDialog.getContext(), setDialog.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.INSTANCE.showToast(setDialog.getContext(), R.string.toast22);
                    }

                    @Override
                    public void onNext(RespMsg<Object> baseRes) {
                        try {
                            super.onNext(baseRes);
                            if(baseRes.code==200){
                                ToastUtils.INSTANCE.showToast(setDialog.getContext(), R.string.toast23);
                                // Listeners on VMENU_SET_REC_CHANGE receive true after a
                                // successful save; the dialog is dismissed only after the post.
                                LiveEventBus.get("VMENU_SET_REC_CHANGE").post(true);
                                setDialog.dismiss();
                            }else {
                                // On failure the dialog stays open, so the user can try saving
                                // again.
                                ToastUtils.INSTANCE.showToast(setDialog.getContext(), baseRes.message);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
