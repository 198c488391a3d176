/*
 * Builds and fills the data behind the kitchen recommendation list, and also runs the favorite and
 * device-list requests for the owning fragment. initDatas sets up six placeholder entities in a
 * fixed order with types 6, 5, 1, 2, 3 and 7. The list request later attaches a server bean to
 * each entity whose type equals that bean's id. After every list response, success or failure, the
 * fragment is asked to stop its refresh indicator and redraw. The list and device requests are
 * tracked in a shared disposable container, which onCleared clears.
 */
package cn.aldevia.vatti.business.kitchen.rec;

import cn.aldevia.vatti.R;
import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecItemBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecTypeBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.utils.SensorsUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KtichenRecViewModel extends ViewModel {
    /**
     * Held directly and used for its context, its loading hook, its toasts and its refresh
     * callbacks, so the fragment must exist for as long as any request is pending.
     */
    private KitchenRecFragment fragment;
    private SmartRecipesService smartRecipesService;
    /**
     * Returned by reference through getDatas, so the adapter and this view model share one list
     * and changes to its entities show up on the next redraw.
     */
    private List<KitchenMultiItemEntity> datas = new ArrayList<>();
    private int pageSize = 20;
    private int currentPage = 1;
    private ArrayList<DeviceListBean.ListBean> devList;
    /**
     * Holds the list and device-list subscriptions so that onCleared can clear them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public KtichenRecViewModel(KitchenRecFragment fragment) {
        this.fragment = fragment;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // The list is filled here, before any request runs, so the adapter can draw all six rows
        // while data is still loading.
        initDatas();
    }

    public void initDatas() {
        // Recommendation types with their icon and title resources.
        List<KitchenRecTypeBean> recTypeBeanList = new ArrayList<>();
        recTypeBeanList.add(new KitchenRecTypeBean(1, R.mipmap.ic_kitchen_rec_type_steam, R.string.str_ktichen_rec_view_model_rec_type_bean_list_3));
        recTypeBeanList.add(new KitchenRecTypeBean(2, R.mipmap.ic_kitchen_rec_type_stove, R.string.str_ktichen_rec_view_model_rec_type_bean_list));
        recTypeBeanList.add(new KitchenRecTypeBean(0, R.mipmap.ic_kitchen_rec_type_all, R.string.str_ktichen_rec_view_model_rec_type_bean_list_2));
        recTypeBeanList.add(new KitchenRecTypeBean(3, R.mipmap.ic_kitchen_rec_type_my_coll, R.string.str_select_recipe_type_view_model_recipe_tag_bean));
        // Clearing first keeps a repeat call from adding the six entities a second time.
        datas.clear();
        KitchenMultiItemEntity recTypeDatas = new KitchenMultiItemEntity();
        recTypeDatas.setItemType(6);
        recTypeDatas.setRecTypeList(recTypeBeanList);
        datas.add(recTypeDatas);

        KitchenMultiItemEntity vmenuDatas = new KitchenMultiItemEntity();
        vmenuDatas.setItemType(5);
        datas.add(vmenuDatas);

        KitchenMultiItemEntity dayDatas = new KitchenMultiItemEntity();
        dayDatas.setItemType(1);
        datas.add(dayDatas);

        KitchenMultiItemEntity seasonDatas = new KitchenMultiItemEntity();
        seasonDatas.setItemType(2);
        datas.add(seasonDatas);

        KitchenMultiItemEntity newDatas = new KitchenMultiItemEntity();
        newDatas.setItemType(3);
        datas.add(newDatas);

        KitchenMultiItemEntity speDatas = new KitchenMultiItemEntity();
        speDatas.setItemType(7);
        datas.add(speDatas);
    }

    public List<KitchenMultiItemEntity> getDatas() {
        return datas;
    }


    /**
     * Resets the page and then starts the list and device requests one after the other. Each has
     * its own subscriber, and both share the fragment's loading hook.
     */
    public void getFirstPageData() {
        currentPage = 1;
        loadData();
        getVmenuSupperCookDevList();
    }

    public void getNextPageData() {
        // The pre-increment raises the field by one, so for example page 1 becomes 2, before the
        // list is loaded.
        currentPage = ++currentPage;
        loadData();
    }

    public void loadData() {
        getKitchenRecList();
    }

    public void getKitchenRecList() {
        compositeDisposable.add(smartRecipesService.getKitchenRecList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<KitchenRecItemBean>>>(fragment.getContext(), fragment.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<ArrayList<KitchenRecItemBean>> kitchenRecTypeBeanRespMsg) {
                        // Called before the body is parsed, so the indicator is stopped even when
                        // the parsing below throws.
                        fragment.refreshSwLayout();
                        try {
                            super.onNext(kitchenRecTypeBeanRespMsg);
                            if(kitchenRecTypeBeanRespMsg.code== 200){
                                if (kitchenRecTypeBeanRespMsg.data != null) {
                                    List<KitchenRecItemBean> kitchenRecItemBeanList = kitchenRecTypeBeanRespMsg.data;
                                    for (KitchenRecItemBean kitchenRecItemBean : kitchenRecItemBeanList) {
                                        for (KitchenMultiItemEntity entity : datas) {
                                            // The string id is turned into an int and compared
                                            // with each entity's type. For example, a bean with id
                                            // "2" attaches to the entity added with type 2, and
                                            // the break keeps it from reaching any other entity. A
                                            // bean with no matching type is skipped. If an id does
                                            // not parse, Integer.valueOf throws
                                            // NumberFormatException, and the catch below ends the
                                            // loop for all the beans that remain.
                                            if (entity.getItemType() == Integer.valueOf(kitchenRecItemBean.getId())) {
                                                entity.setItemBean(kitchenRecItemBean);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Runs whatever the code or the parse result was, so the fragment always
                        // redraws with the beans attached so far.
                        fragment.refreshData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        fragment.refreshSwLayout();
                        // Mirrors the success path, so the fragment gets the same two calls on
                        // failure too.
                        fragment.refreshData();
                    }
                }));
    }

    public void saveRecipeFavorite(RecipeDetailBean detailBean) {
        // Reports the collect action with 1; cancelRecipeFavorite reports it with 2.
        SensorsUtil.INSTANCE.setCollect(detailBean.getName(), 1);
        RecipeFavoriteBean recipeFavoriteBean = new RecipeFavoriteBean();
        recipeFavoriteBean.setImage(detailBean.getImage());
        // Long.parseLong throws NumberFormatException for a non-numeric id, and does so before any
        // request is sent.
        recipeFavoriteBean.setRecipeId(Long.parseLong(detailBean.getId()));
        recipeFavoriteBean.setName(detailBean.getName());
        recipeFavoriteBean.setRecipeType(detailBean.getRecipeType());
        recipeFavoriteBean.setTime(detailBean.getTime());
        smartRecipesService.saveRecipeFavorite(recipeFavoriteBean)
                .doOnSubscribe(fragment.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(fragment.getContext(), fragment.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> nodata) {
                        if (nodata.code == 200) {
                            fragment.showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast_4);
                            // The passed-in bean is changed in place and then posted on the shared
                            // event key, so any holder of the same object sees the new state.
                            detailBean.setFavorite(1);
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(detailBean);
                        } else {
                            fragment.showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast_3);
                        }

                    }
                });

    }

    public void cancelRecipeFavorite(RecipeDetailBean detailBean) {
        SensorsUtil.INSTANCE.setCollect(detailBean.getName(), 2);
        // A TreeMap orders the keys alphabetically, so they are sent as recipeId, recipeName and
        // recipeType.
        Map<String, Object> params = new TreeMap<>();
        params.put("recipeId", detailBean.getId());
        params.put("recipeType", detailBean.getRecipeType());
        params.put("recipeName", detailBean.getName());
        smartRecipesService.cancelRecipeFavorite(params)
                .doOnSubscribe(fragment.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(fragment.getContext(), fragment.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> nodata) {
                        if (nodata.code == 200) {
                            fragment.showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast_2);
                            // Mirrors the save path, but sets the value back to 0.
                            detailBean.setFavorite(0);
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(detailBean);
                        } else {
                            fragment.showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast);
                        }

                    }
                });
    }

    public void getVmenuSupperCookDevList() {
        Map<String, Object> params = new TreeMap<>();
        // The request is scoped to the family id the repository holds when this call is made.
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        compositeDisposable.add(smartRecipesService.getVmenuSupperCookDevList(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<DeviceListBean.ListBean>>>(fragment.getContext(), fragment.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<ArrayList<DeviceListBean.ListBean>> cookInfoBeanListRespBean) {
                        try {
                            super.onNext(cookInfoBeanListRespBean);
                            if(cookInfoBeanListRespBean.code== 200){
                                // Replaces the cached list with whatever the body holds, which may
                                // be null. A non-200 reply keeps the old list and shows the
                                // server's message.
                                devList = cookInfoBeanListRespBean.data;
                            }else{
                                ToastUtils.INSTANCE.showToast(fragment.getContext(), cookInfoBeanListRespBean.message);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    public ArrayList<DeviceListBean.ListBean> getDevList() {
        // Returns null until a device request has succeeded. Callers get the same list object, not
        // a copy.
        return devList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes every subscription added to the container, so no callback reaches the
        // fragment after this point.
        compositeDisposable.clear();
    }

    /**
     * Static, so one set is shared by every instance and outlives any single view model.
     */
    public static HashSet<String> normalRecipesColloctionsId = new HashSet<>();

}
