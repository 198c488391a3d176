/*
 * Loads the recipe tag list for the filter dialog from the recipe service and saves the edited
 * list back. getDefFilterList fills the list that getList exposes, and the dialog reads and edits
 * that same list; saveFilterList then sends it. Both requests run the dialog's noDismissdialogLoad
 * callback on subscribe and hand it to the base subscriber, and both deliver results on the
 * Android main thread. A successful save toasts, posts true on "VMENU_SET_REC_CHANGE" and
 * dismisses the dialog.
 */
package cn.aldevia.vatti.ui.vmenu.dialog;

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
import java.util.Map;
import java.util.TreeMap;

public class RecFilterDialogViewModel extends ViewModel {

    /**
     * The dialog this model drives: it supplies the context for toasts and subscribers and
     * receives updateView and dismiss calls.
     */
    private RecFilterDialog setDialog;

    /**
     * Shared with the dialog through getList. The instance is never replaced, only cleared and
     * refilled, so a reference taken earlier still sees new data.
     */
    private ArrayList<RecipeTagBean> list;
    private SmartRecipesService smartRecipesService;

    /**
     * The list starts empty, so getList never returns null even before the first load finishes.
     */
    public RecFilterDialogViewModel(RecFilterDialog dialog) {
        setDialog = dialog;
        if (list == null) {
            list = new ArrayList<>();
        }
        if (smartRecipesService == null) {
            smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        }
    }


    public void getDefFilterList() {
        // A TreeMap keeps the keys in alphabetical order, so the logged JSON and the request
        // parameters come out sorted.
        Map<String, Object> mapParam = new TreeMap<>();
        mapParam.put("currentPage", 1);
        mapParam.put("pageSize", 23);
        mapParam.put("showType", 0);
        // With no cached location, lng and lat are still sent as keys with null values; a TreeMap
        // accepts null values.
        LocationInfo locationInfo = LocationHelper.INSTANCE.getCacheLocation();
        if (locationInfo != null) {
            // The string concatenation sends the coordinates as strings, not numbers.
            mapParam.put("lng", "" + locationInfo.getLongitude());
            mapParam.put("lat", "" + locationInfo.getLatitude());
        } else {
            mapParam.put("lng", null);
            mapParam.put("lat", null);
        }
        LogUtil.e(" sendData:" + GsonUtils.toJson(mapParam));
        smartRecipesService.getDefFilterList(mapParam)
                .doOnSubscribe(setDialog.noDismissdialogLoad)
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
                            // Only a 200 response with a non-empty list replaces the data. An
                            // empty list or another code leaves the old list and the view
                            // unchanged.
                            if (respMsg.code == 200) {
                                if (respMsg.data != null && respMsg.data.size() > 0) {
                                    // Clearing and refilling the same instance, rather than
                                    // assigning a new one, keeps the dialog's reference from
                                    // getList valid.
                                    list.clear();
                                    list.addAll(respMsg.data);
                                    setDialog.updateView();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception here, including one from the base onNext, is printed
                            // and swallowed, so a malformed response cannot crash the dialog.
                            e.printStackTrace();
                        }

                    }
                });
    }


    public ArrayList<RecipeTagBean> getList() {
        return list;
    }


    public void saveFilterList() {
        // Sends the current contents of the shared list, including any changes the dialog made
        // through getList.
        smartRecipesService.saveFilterList(list)
                .doOnSubscribe(setDialog.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(setDialog.getContext(), setDialog.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request shows the save-failed toast after the base error
                        // handling has run.
                        ToastUtils.INSTANCE.showToast(setDialog.getContext(),R.string.save_rec_list_fial);
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                ToastUtils.INSTANCE.showToast(setDialog.getContext(), R.string.save_rec_list_success);
                                // Posting true on this key lets any observer of the recommendation
                                // setting reload.
                                LiveEventBus.get("VMENU_SET_REC_CHANGE").post(true);
                               setDialog.dismiss();
                            } else {
                                // A non-200 reply shows the server's message and leaves the dialog
                                // open, so the user can try again.
                                ToastUtils.INSTANCE.showToast(setDialog.getContext(), respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
