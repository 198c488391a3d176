/*
 * Holds the data behind a kitchen device screen and loads it from the recipes service into a
 * shared list of two entries: type 1 for the user's devices and type 2 for recipes. Loading starts
 * with the family's device list, fetched in pages of 200. The first page selects its first device,
 * which triggers a fetch of recommended recipes filtered by that device's product id and by the
 * chosen sort type. Each response mutates the shared list in place, and the fragment is told to
 * redraw through updateView, with true after device results and false after recipe results.
 * Favorite save and cancel calls update the recipe bean and post it on an event bus.
 */
package cn.aldevia.vatti.business.kitchen.device;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.utils.SensorsUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KtichenDevViewModel extends ViewModel {

    /**
     * Returned as-is by getDatas, so the adapter sees in-place changes; initData fills it with the
     * type 1 entry first and the type 2 entry second.
     */
    private List<KitchenMultiItemEntity> datas = new ArrayList<>();
    private int pageSize = 20;
    /**
     * One-based recipe page; it is reset to 1 whenever the device or sort changes.
     */
    private int currentPage = 1;
    /**
     * Sent as sortType with each recipe request.
     */
    private int selectType = 0;
    /**
     * One-based device page; it is advanced by the response handler while full pages keep
     * arriving.
     */
    private int currentPageDev = 1;
    private int pageSizeDev = 200;
    /**
     * Currently selected device; it is null when the first device page is empty or before any
     * load.
     */
    private DeviceListBean.ListBean devBean;

    private KitchenDeviceFragment fragment;
    private SmartRecipesService smartRecipesService;

    /**
     * The fragment supplies the context, the loading dialog and the redraw callbacks used by every
     * request below.
     */
    public KtichenDevViewModel(KitchenDeviceFragment fragment) {
        this.fragment = fragment;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        initData();
    }

    private void initData() {
        KitchenMultiItemEntity kitchenMultiItemEntity = new KitchenMultiItemEntity();
        kitchenMultiItemEntity.setItemType(1);
        datas.add(kitchenMultiItemEntity);
        KitchenMultiItemEntity kitchenMultiItemEntity2 = new KitchenMultiItemEntity();
        kitchenMultiItemEntity2.setItemType(2);
        datas.add(kitchenMultiItemEntity2);
    }

    public List<KitchenMultiItemEntity> getDatas() {
        return datas;
    }

    public DeviceListBean.ListBean getDevBean() {
        return devBean;
    }

    /**
     * A new sort type restarts the whole chain from the device list, not only the recipes.
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
        getFirstPageData();
    }

    public void getFirstPageData() {
        currentPage = 1;
        getKitchenUserDevList(true);
    }

    public void getNextPageData() {
        // The page is advanced before the request, with no check against the number of items
        // loaded.
        currentPage++;
        getRecipeList();
    }

    public void setProduct(DeviceListBean.ListBean devBean) {
        this.devBean = devBean;
        // A null device resets the page but sends no request, so the old recipes stay in the list.
        currentPage = 1;
        if (devBean != null){
            getRecipeList();
        }
    }

    /**
     * When true, paging restarts at device page 1; when false, it continues from currentPageDev,
     * as the response handler does when a page comes back full.
     */
    public void getKitchenUserDevList(boolean loadDefaultSelect) {
        if (loadDefaultSelect) {
            currentPageDev = 1;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("currentPage", currentPageDev);
        map.put("pageSize", pageSizeDev);
        smartRecipesService.getKitchenUserDevList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<DeviceListBean.ListBean>>>(fragment.getContext(), fragment.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        fragment.refreshSwLayout();
                        fragment.updateView(true);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<DeviceListBean.ListBean>> respMsg) {
                        fragment.refreshSwLayout();
                        if (respMsg.code == 200) {
                            for (KitchenMultiItemEntity data : datas) {
                                if (data.getItemType() == 1) {
                                    //我的设备
                                    if (currentPageDev == 1) {
                                        // Cleared only on page 1, so later pages append to what is
                                        // already loaded.
                                        data.getDevList().clear();
                                    }
                                    if (respMsg.data != null) {
                                        if (respMsg.data.size() > 0) {
                                            for (DeviceListBean.ListBean da : respMsg.data) {
                                                // Each device's id is copied into deviceId before it
                                                // is stored.
                                                da.deviceId = da.id;
                                            }
                                            data.getDevList().addAll(respMsg.data);
                                            // For example, a first page of 3 devices makes the
                                            // first one the selected devBean, flags it as
                                            // selected, and requests recipe page 1 for its
                                            // product.
                                            if (currentPageDev==1 && data.getDevList().size()>0) {
                                                devBean = data.getDevList().get(0);
                                                devBean.isSelect = true;
                                                setProduct(devBean);
                                            }
                                            // a full page means more devices may follow
                                            if (respMsg.data.size() == pageSizeDev) {
                                                // For example, 200 devices on page 1 move the
                                                // counter to 2 and request page 2, which appends; a
                                                // page of 150 stops the chain.
                                                currentPageDev++;
                                                getKitchenUserDevList(false);
                                            }
                                        }
                                    }
                                    // This check sees the counter after any increment above, and
                                    // it clears the selection only when page 1 came back with no
                                    // devices.
                                    if (currentPageDev == 1 && data.getDevList().isEmpty()) {
                                        devBean = null;
                                    }
                                    // Runs once per device response, so a multi-page load redraws
                                    // after each page.
                                    fragment.updateView(true);
                                } else if (data.getItemType() == 2) {
                                    //菜谱
                                    if (currentPageDev == 1) {
                                        // The recipe entry's devList receives the same device
                                        // objects as the device entry.
                                        data.getDevList().clear();
                                    }
                                    if (respMsg.data != null) {
                                        if (respMsg.data.size() > 0) {
                                            data.getDevList().addAll(respMsg.data);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends page, page size 20 and sort type; productId is added only when a selected device has a
     * non-empty one, so with no device the request is unfiltered.
     */
    public void getRecipeList() {
        Map<String, Object> map = new TreeMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("sortType", selectType);
        if (devBean != null && !TextUtils.isEmpty(devBean.productId)) {
            map.put("productId", devBean.productId);
        }
        smartRecipesService.getKitchenRecRecipeList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeDetailBean>>>(fragment.getContext(), fragment.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        fragment.refreshSwLayout();
                        fragment.updateView(false);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeDetailBean>> respMsg) {
                        try {
                            fragment.refreshSwLayout();
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                for (KitchenMultiItemEntity data : datas) {
                                    if (data.getItemType() == 2) {
                                        if (currentPage == 1) {
                                            // Page 1 replaces the recipe list and later pages
                                            // append; the loop stops at the first type 2 entry.
                                            data.getList().clear();
                                        }
                                        if (respMsg.data != null) {
                                            if (respMsg.data.size() > 0) {
                                                data.getList().addAll(respMsg.data);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        fragment.updateView(false);
                    }
                });
    }

    public void loadData() {
        // Reloads only while on the first recipe page; once paging has moved past page 1, the call
        // does nothing.
        if (currentPage == 1) {
            getKitchenUserDevList(true);
        }
    }

    public void cancelRecipeFavorite(RecipeDetailBean bean) {
        // Records the collect event with type 2 before the request is sent.
        SensorsUtil.INSTANCE.setCollect(bean.getName(), 2);
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", bean.getId());
        smartRecipesService.cancelRecipeFavorite(map)
                .doOnSubscribe(fragment.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(fragment.getContext(), fragment.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 200) {
                            fragment.showCustomCenterToast(R.string.recipe_cancel_favorite_success);
                            bean.setFavorite(0);
                        } else {
                            fragment.showCustomCenterToast(R.string.recipe_cancel_favorite_fail);
                        }
                        // The bean is posted in both outcomes; on failure its favorite flag is
                        // unchanged.
                        LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(bean);
                    }
                });
    }

    public void saveRecipeFavorite(RecipeDetailBean bean) {
        // Records the collect event with type 1.
        SensorsUtil.INSTANCE.setCollect(bean.getName(), 1);
        RecipeFavoriteBean favoriteBean = new RecipeFavoriteBean();
        favoriteBean.setImage(bean.getImage());
        // Long.parseLong throws NumberFormatException on a non-numeric id, before any request is
        // made.
        favoriteBean.setRecipeId(Long.parseLong(bean.getId()));
        favoriteBean.setName(bean.getName());
        favoriteBean.setRecipeType(bean.getRecipeType());
        favoriteBean.setTime(bean.getTime());

        smartRecipesService.saveRecipeFavorite(favoriteBean)
                .doOnSubscribe(fragment.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(fragment.getContext(), fragment.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 200) {
                            fragment.showCustomCenterToast(R.string.recipe_favorite_success);
                            bean.setFavorite(1);
                            // Unlike cancel, the bean is posted only when the save succeeds.
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(bean);
                        } else {
                            fragment.showCustomCenterToast(R.string.recipe_favorite_fail);
                        }
                    }
                });
    }
}
