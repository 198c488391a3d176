/*
 * Loads a recipe's details from the recipe service, keeps them in this view model and asks the
 * owning RecipeDetailActivity to redraw. A successful getRecipeDetail starts two more requests:
 * one for the devices that support the recipe, and, for recipe type 0 only, a second detail record
 * kept in smartRecipesDetailBean. The favorite methods read the stored detailBean, so they need a
 * detail load to have succeeded first. On success they update the activity and post the bean on
 * the "VMENU_UPDATE_RECIPE_COLL" event bus channel. Every response callback runs on the Android
 * main thread, and those callbacks are what write the shared fields.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenBaseCookViewModel;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.utils.SensorsUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RecipeDetailViewModel extends KitchenBaseCookViewModel {
    /**
     * Sent as the device page size, and also the limit above which a further device page is
     * requested.
     */
    private int pageSize = 20;
    /**
     * One-based device page. It is incremented only by the follow-up fetch in getRecipeDevList and
     * is not reset anywhere here.
     */
    private int currentPageDev = 1;
    /**
     * Null until a detail request returns code 200; saveRecipeFavorite and cancelRecipeFavorite
     * dereference it without a check.
     */
    private RecipeDetailBean detailBean;
    /**
     * Set by getStoveRecipeDetail; becomes null when that response has no data or an empty id.
     */
    private SmartRecipesDetailBean smartRecipesDetailBean;
    private RecipeDetailActivity activity;
    /**
     * Accumulates devices across pages; getDevList hands out this same instance, so callers see
     * later additions.
     */
    private ArrayList<DeviceListBean.ListBean> devList = new ArrayList<>();
    private SmartRecipesService smartRecipesService;

    public RecipeDetailViewModel(RecipeDetailActivity activity, CookCallBack cookCallBack) {
        super(activity, cookCallBack);
        this.activity = activity;
        // One service client per view model, shared by every request below.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    public void getRecipeDetail(final String id) {
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", id);
        map.put("source", 0);
        smartRecipesService.getRecipeDetail(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<RecipeDetailBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<RecipeDetailBean> respMsg) {
                        // Any exception while handling the response is caught and printed here,
                        // for example a code-200 reply with null data failing at getRecipeType, so
                        // refreshData is then skipped.
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // getRecipeDevList only starts a request; devList is filled later
                                // by its own callback, after refreshData below has already run.
                                detailBean = respMsg.data;
                                //获取支持菜谱的设备
                                getRecipeDevList(id, detailBean.getRecipeType());
                                //刷新视图
                                activity.refreshData();
                                // Only type 0 recipes trigger the second detail request; for other
                                // types smartRecipesDetailBean keeps whatever value it had.
                                if (detailBean.getRecipeType() == 0) {
                                    //获取智能菜谱详情
                                    getStoveRecipeDetail(id);
                                }
                            } else {
                                // For a non-200 code the server's message is shown and the
                                // previous detailBean is left in place.
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Handles the reply like getRecipeDetail, but the request is keyed by "id" and starts neither
     * the device list nor the second detail request, so devList and smartRecipesDetailBean stay
     * unchanged.
     */
    public void getSSRRecipeDetail(final String id) {
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        smartRecipesService.getSSRRecipeDetail(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<RecipeDetailBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<RecipeDetailBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                detailBean = respMsg.data;
                                //刷新视图
                                activity.refreshData();
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取支持菜谱的设备
    public void getRecipeDevList(String recipeId, int recipeType) {
        // Request carries the current family id, the recipe id and type, and the page counter in
        // currentPageDev.
        Map<String, Object> map = new TreeMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("recipeId", recipeId);
        map.put("recipeType", recipeType);
        map.put("currentPage", currentPageDev);
        map.put("pageSize", pageSize);
        smartRecipesService.getRecipeDevList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<DeviceListBean.ListBean>>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<DeviceListBean.ListBean>> respMsg) {
                        // Only a code-200 reply touches devList; errors and other codes leave it
                        // as it was.
                        if (respMsg.code == 200) {
                            // Page 1 replaces the list and later pages append, so a code-200 first
                            // page with null or empty data still leaves devList empty.
                            if (currentPageDev == 1) {
                                devList.clear();
                            }
                            if (respMsg.data != null) {
                                List<DeviceListBean.ListBean> listData = respMsg.data;
                                if (listData.size() > 0) {
                                    //转换id
                                    for (DeviceListBean.ListBean listBean : listData) {
                                        // Copies each entry's id into deviceId before the entries
                                        // join devList.
                                        listBean.deviceId = listBean.id;
                                    }
                                    devList.addAll(listData);
                                    // Another page is fetched only when this page held more than
                                    // pageSize entries. With pageSize 20, a page of 20 stops here,
                                    // while a page of 21 raises currentPageDev to 2 and calls this
                                    // method again with the same recipe.
                                    if (listData.size() > pageSize) {
                                        currentPageDev++;
                                        getRecipeDevList(recipeId, recipeType);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //获取智能菜谱详情
    public void getStoveRecipeDetail(String id) {
        // Uses the single-argument getRecipeDetail, not the map-based call used in getRecipeDetail
        // above.
        smartRecipesService.getRecipeDetail(id)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<SmartRecipesDetailBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<SmartRecipesDetailBean> respMsg) {
                        super.onNext(respMsg);
                        // A reply whose data has an empty id counts as having no smart detail.
                        // refreshStoveData runs in both cases so the activity can redraw for
                        // either result.
                        if (respMsg.data != null && !TextUtils.isEmpty(respMsg.data.id)) {
                            smartRecipesDetailBean = respMsg.data;
                        } else {
                            smartRecipesDetailBean = null;
                        }
                        //刷新智能数据
                        activity.refreshStoveData();
                    }
                });
    }

    //保存收藏
    public void saveRecipeFavorite() {
        // Requires detailBean to be loaded. The analytics call passes 1 here and 2 in
        // cancelRecipeFavorite.
        SensorsUtil.INSTANCE.setCollect(detailBean.getName(), 1);
        RecipeFavoriteBean recipeFavoriteBean = new RecipeFavoriteBean();
        recipeFavoriteBean.setImage(detailBean.getImage());
        // Long.parseLong throws NumberFormatException for a non-numeric id, before any request is
        // sent.
        recipeFavoriteBean.setRecipeId(Long.parseLong(detailBean.getId()));
        recipeFavoriteBean.setName(detailBean.getName());
        recipeFavoriteBean.setRecipeType(detailBean.getRecipeType());
        recipeFavoriteBean.setTime(detailBean.getTime());
        smartRecipesService.saveRecipeFavorite(recipeFavoriteBean)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 200) {
                            activity.showCustomCenterToast(R.string.xkt_vmenu_rec_coll_pos);
                            // The favorite flag changes only after the server confirms, so
                            // refreshFavorite receives true here.
                            detailBean.setFavorite(1);
                            activity.refreshFavorite(detailBean.isFavorite() == 1);
                            // Posts the same detailBean instance, so listeners read the favorite
                            // flag that was just set.
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(detailBean);
                        } else {
                            activity.showCustomCenterToast(R.string.xkt_vmenu_rec_coll_ex);
                        }
                    }
                });
    }

    //取消收藏
    public void cancelRecipeFavorite() {
        // Also requires detailBean. Unlike saveRecipeFavorite, the id is sent as the string from
        // getId without parsing.
        SensorsUtil.INSTANCE.setCollect(detailBean.getName(), 2);
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", detailBean.getId());
        smartRecipesService.cancelRecipeFavorite(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 200) {
                            activity.showCustomCenterToast(R.string.xkt_vmenu_rec_coll_cancel_pos);
                            // Cleared to 0 only on code 200, so refreshFavorite receives false.
                            detailBean.setFavorite(0);
                            activity.refreshFavorite(detailBean.isFavorite() == 1);
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(detailBean);
                        } else {
                            activity.showCustomCenterToast(R.string.xkt_vmenu_rec_coll_cancel_ex);
                        }
                    }
                });
    }

    /**
     * Asks for page 1 with a page size of 1, just enough to learn whether the family has any
     * device. The callback is called only from onNext, with true only for code 200 and a non-empty
     * list.
     */
    public void checkUserDevList(UserDevListCallback callback) {
        Map<String, Object> map = new TreeMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("currentPage", 1);
        map.put("pageSize", 1);
        smartRecipesService.getKitchenUserDevList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<DeviceListBean.ListBean>>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<ArrayList<DeviceListBean.ListBean>> respMsg) {
                        if (respMsg.code == 200 && respMsg.data != null && !respMsg.data.isEmpty()) {
                            callback.onResult(true);
                        } else {
                            callback.onResult(false);
                        }
                    }
                });
    }

    /**
     * Receives the single yes/no answer from checkUserDevList.
     */
    public interface UserDevListCallback {
        void onResult(boolean hasDev);
    }

    /**
     * Returns null until a detail request has succeeded.
     */
    public RecipeDetailBean getDetailBean() {
        return detailBean;
    }

    /**
     * Returns null before getStoveRecipeDetail answers, or when its reply had no usable id.
     */
    public SmartRecipesDetailBean getSmartRecipesDetailBean() {
        return smartRecipesDetailBean;
    }

    /**
     * Returns the live list, which is cleared on each page-1 reply.
     */
    public ArrayList<DeviceListBean.ListBean> getDevList() {
        return devList;
    }
}
