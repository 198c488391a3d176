/*
 * Loads an ingredient's detail and its recipe list from SmartRecipesService, and saves or cancels
 * recipe favourites, pushing each result back into the activity it holds. Each request shows the
 * activity's loading dialog on subscribe and is handled on the main thread. On code 200 it stores
 * detailBean or refills the shared list and calls the matching activity refresh method; otherwise
 * it shows the server message or a failure toast. Favourite changes are also posted on the
 * VMENU_UPDATE_RECIPE_COLL bus so other observers can sync. The recipe list object is never
 * replaced, because the activity's adapter holds that same reference.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.IngredientBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.utils.SensorsUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KitchenFoodDetailViewModel extends ViewModel {
    /**
     * The activity supplies the loading dialog, the context, the toasts and the refresh callbacks
     * that every request below uses.
     */
    private KitchenFoodDetailActivity activity;
    private SmartRecipesService smartRecipesService;
    /**
     * Null until the first successful ingredient response; the activity's changeList checks for
     * that.
     */
    private IngredientBean detailBean;
    /**
     * Shared with the activity's recipe adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<RecipeDetailBean> list = new ArrayList<>();

    public IngredientBean getDetailBean() {
        return detailBean;
    }

    public KitchenFoodDetailViewModel(KitchenFoodDetailActivity activity) {
        this.activity = activity;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    /**
     * 获取原材料营养成分
     */
    public void getIngredientDetail(String id) {
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        smartRecipesService.getIngredientDetail(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<IngredientBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<IngredientBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // Only code 200 stores the data and redraws; other codes keep the
                            // previous detailBean and show the server's message.
                            if (respMsg.code == 200) {
                                detailBean = respMsg.data;
                                activity.refreshData();
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    public void cancelRecipeFavorite(RecipeDetailBean recipeDetailBean, int position) {
        // The analytics event is recorded before the request, whatever its outcome.
        SensorsUtil.INSTANCE.setCollect(recipeDetailBean.getName(), 2);
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", recipeDetailBean.getId());
        smartRecipesService.cancelRecipeFavorite(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 200) {
                            activity.showCustomCenterToast(R.string.recipe_favorite_cancel_success);
                            // The flag is set on the bean itself, which is the shared list's
                            // entry, before refreshFavorite redraws its row and the bean is posted
                            // to the bus.
                            recipeDetailBean.setFavorite(0);
                            activity.refreshFavorite(recipeDetailBean, position);
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(recipeDetailBean);
                        } else {
                            activity.showCustomCenterToast(R.string.recipe_favorite_cancel_fail);
                        }
                    }
                });
    }

    public List<RecipeDetailBean> getRecipeDetailBeanList() {
        return list;
    }

    public void getRecipeDetailByIngredient(String id) {
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        // Only the first page of up to 23 recipes is requested; nothing here loads further pages.
        map.put("currentPage", 1);
        map.put("pageSize", 23);
        smartRecipesService.getRecipeDetailByIngredient(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<List<RecipeDetailBean>>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<RecipeDetailBean>> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // The list is cleared even when data is null or empty, and
                                // refreshList still runs, so cards from an earlier response
                                // disappear.
                                list.clear();
                                if (respMsg.data != null && respMsg.data.size() > 0) {
                                    list.addAll(respMsg.data);
                                }
                                activity.refreshList();
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void saveRecipeFavorite(RecipeDetailBean recipeDetailBean, int position) {
        SensorsUtil.INSTANCE.setCollect(recipeDetailBean.getName(), 1);
        RecipeFavoriteBean bean = new RecipeFavoriteBean();
        bean.setImage(recipeDetailBean.getImage());
        // The recipe id must be a numeric string, or parseLong throws before any request is sent,
        // after the analytics event has already been recorded.
        bean.setRecipeId(Long.parseLong(recipeDetailBean.getId()));
        bean.setName(recipeDetailBean.getName());
        bean.setRecipeType(recipeDetailBean.getRecipeType());
        bean.setTime(recipeDetailBean.getTime());
        // Saving sends a RecipeFavoriteBean body built from the recipe, while cancelling sends
        // only the recipe id.
        smartRecipesService.saveRecipeFavorite(bean)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 200) {
                            activity.showCustomCenterToast(R.string.recipe_favorite_success);
                            recipeDetailBean.setFavorite(1);
                            activity.refreshFavorite(recipeDetailBean, position);
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(recipeDetailBean);
                        } else {
                            activity.showCustomCenterToast(R.string.recipe_favorite_fail);
                        }
                    }
                });
    }
}
