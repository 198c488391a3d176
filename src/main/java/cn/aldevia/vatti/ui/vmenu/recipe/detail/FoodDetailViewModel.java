/*
 * Holds the ingredient screen's data and runs its network calls through SmartRecipesService,
 * reporting results back to the FoodDetailActivity it was built with. getIngredientDetail fills
 * detailBean and calls refreshData; getRecipeDetailByIngredient refills the recipe list that backs
 * the grid adapter and calls refreshList. saveRecipeFavorite and cancelRecipeFavorite update one
 * bean's favorite flag, redraw its card and post the bean on the event bus. Each request is
 * subscribed and observed on the main thread, so the callbacks touch views directly.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.detail;

import cn.aldevia.vatti.R;
import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.IngredientBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.utils.SensorsUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FoodDetailViewModel extends ViewModel {
    /**
     * The activity constructs this view model with new and passes itself in; each response
     * callback calls back into it.
     */
    private FoodDetailActivity activity;
    private SmartRecipesService smartRecipesService;

    public FoodDetailViewModel(FoodDetailActivity activity) {
        this.activity = activity;
        this.smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    /**
     * Null until the first successful ingredient response; the activity's changeList checks for
     * this.
     */
    private IngredientBean detailBean;

    /**
     * Static accessor that the anonymous subscribers use to reach the activity.
     */
    public static FoodDetailActivity getActivityOf(FoodDetailViewModel viewModel) {
        return viewModel.activity;
    }

    public IngredientBean getDetailBean() {
        return detailBean;
    }

    public void getIngredientDetail(String id) {
        // Request parameters go in a TreeMap, so keys are kept in sorted order.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        // noDismissdialogLoad is passed to doOnSubscribe and to the subscriber; both the
        // subscription and the callbacks run on the main thread.
        smartRecipesService.getIngredientDetail(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<IngredientBean>>(activity.getContext(), activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<IngredientBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // A code of 200 stores the data and redraws the activity; any other
                            // code shows the server's message as a toast.
                            if (respMsg.code == 200) {
                                detailBean = respMsg.data;
                                activity.refreshData();
                            } else ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Returns the same list object that backs the grid adapter, as a raw List.
     */
    public static List getListOf(FoodDetailViewModel viewModel) {
        return viewModel.list;
    }

    /**
     * Never reassigned, only cleared and refilled, which is how the grid adapter built on it sees
     * new data.
     */
    private List<RecipeDetailBean> list = new ArrayList<>();


    public List<RecipeDetailBean> getRecipeDetailBeanList() {
        return list;
    }

    public void getRecipeDetailByIngredient(String id) {
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        // Requests only page 1 with a page size of 23; no later pages are fetched here.
        map.put("currentPage", 1);
        map.put("pageSize", 23);
        smartRecipesService.getRecipeDetailByIngredient(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<List<RecipeDetailBean>>>(activity.getContext(), activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<List<RecipeDetailBean>> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // Clears first, then adds only non-empty data, so a null or empty
                                // response leaves an empty grid before refreshList runs.
                                getListOf(FoodDetailViewModel.this).clear();
                                if (respMsg.data != null && respMsg.data.size() > 0)
                                    getListOf(FoodDetailViewModel.this).addAll(respMsg.data);
                                activity.refreshList();
                            } else ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    public void saveRecipeFavorite(RecipeDetailBean bean, int position) {
        // The collect event is recorded with flag 1 before the request is sent, so it is recorded
        // whether or not the save succeeds.
        SensorsUtil.INSTANCE.setCollect(bean.getName(), 1);
        RecipeFavoriteBean recipeBean = new RecipeFavoriteBean();
        recipeBean.setImage(bean.getImage());
        // A non-numeric id makes Long.parseLong throw NumberFormatException before any request is
        // sent.
        recipeBean.setRecipeId(Long.parseLong(bean.getId()));
        recipeBean.setName(bean.getName());
        recipeBean.setRecipeType(bean.getRecipeType());
        recipeBean.setTime(bean.getTime());
        smartRecipesService.saveRecipeFavorite(recipeBean)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 200) {
                            getActivityOf(FoodDetailViewModel.this).showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast_4);
                            // Sets the flag on the same bean object the caller passed in, then
                            // writes it back at the tapped position and redraws that card.
                            bean.setFavorite(1);
                            getActivityOf(FoodDetailViewModel.this).refreshFavorite(bean, position);
                            // Other observers of this key get the updated bean; the activity's own
                            // observer finds the flag already matching and leaves the grid as it
                            // is.
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(bean);
                        } else
                            getActivityOf(FoodDetailViewModel.this).showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast_3);
                    }
                });
    }


    public void cancelRecipeFavorite(RecipeDetailBean bean, int position) {
        // Same flow as saving, but recorded with flag 2, sending the id as recipeId, and clearing
        // the flag to 0 on success.
        SensorsUtil.INSTANCE.setCollect(bean.getName(), 2);
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", bean.getId());
        smartRecipesService.cancelRecipeFavorite(map)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        if (respMsg.code == 200) {
                            getActivityOf(FoodDetailViewModel.this).showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast_2);
                            bean.setFavorite(0);
                            getActivityOf(FoodDetailViewModel.this).refreshFavorite(bean, position);
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(bean);
                        } else
                            getActivityOf(FoodDetailViewModel.this).showCustomCenterToast(R.string.str_food_detail_view_model_custom_center_toast);
                    }
                });
    }
}
