/*
 * Fetches the kitchen home word entries from the recipe service and keeps them in one list that
 * the owning fragment reads. getKitchenHomeWordList adds the cached coordinates when there are
 * any, sends the request, and on each response clears and refills the list before calling
 * fragment.updateView(). getWordList hands out that same list instance, so the fragment sees every
 * later refill without fetching it again.
 */
package cn.aldevia.vatti.business.kitchen;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.base.LocationInfo;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenHomeWordBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class KtichenFragmentViewModel extends ViewModel {

    private final SmartRecipesService smartRecipesService;
    private KitchenFragment fragment;


    /**
     * One instance for the object's lifetime; it is cleared and refilled in place, never replaced,
     * so references returned by getWordList stay valid.
     */
    private ArrayList<KitchenHomeWordBean> list = new ArrayList<>();

    /**
     * The Retrofit client is built here, once per view model, before initDatas runs.
     */
    public KtichenFragmentViewModel(KitchenFragment fragment) {
        this.fragment = fragment;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        initDatas();
    }

    public void initDatas() {

    }

    /**
     * A TreeMap keeps the query keys in sorted order, so "lat" comes before "lng".
     */
    public void getKitchenHomeWordList() {
        TreeMap<String, Object> queryMap = new TreeMap<>();

        LocationInfo location = LocationHelper.INSTANCE.getCacheLocation();
        // Without a cached location the request goes out with an empty query map.
        if(location != null){
            queryMap.put("lng", location.getLongitude() + "");
            queryMap.put("lat", location.getLatitude() + "");
        }
        // Subscription and observation both run on the main thread, and the fragment's loading
        // dialog is passed to the custom disposable.
        smartRecipesService.getKitchenHomeWordList(queryMap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<KitchenHomeWordBean>>>(fragment.getContext(), fragment.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<KitchenHomeWordBean>> resp) {
                        try {
                            super.onNext(resp);
                            // The list is cleared before the response is checked, so a code such
                            // as 500 or an empty data list leaves it empty, e.g. code 200 with 3
                            // entries gives 3 entries and code 404 gives none.
                            list.clear();
                            if (resp.code == 200
                                    && resp.data != null
                                    && resp.data.size() > 0
                            )
                                list.addAll(resp.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // This sits outside the try, so the fragment refreshes even when the
                        // handling above threw.
                        fragment.updateView();
                    }

                });
    }


    public ArrayList<KitchenHomeWordBean> getWordList() {
        return list;
    }

}
