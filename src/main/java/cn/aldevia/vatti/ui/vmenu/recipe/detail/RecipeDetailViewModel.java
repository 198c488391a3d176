/*
 * Loads one recipe's detail from the recipes service and keeps it in detail, then signals the
 * screen through a LiveEventBus event. Favorite add and cancel and sending recipes to the device
 * reuse that service and report back through the activity's toast, icon and step methods. Each
 * request is tied to the activity's requestLifecycle through d(...), subscribed and observed on
 * the Android main thread, and handled by a RespObserver in which code 200 means success.
 * addFavorite and cancelFavorite read fields of detail, so they need a loadDetail that has already
 * succeeded.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.detail;

import androidx.lifecycle.ViewModel;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeCookInfoBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.bean.recipes.RequestSetRecipeBean;

import com.blankj.utilcode.util.ToastUtils;

import observer.RespObserver;

import api.RecipesService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import network.ServiceFactory2;

import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class RecipeDetailViewModel extends ViewModel {

    /**
     * Supplies the request lifecycle, the context for observers, and the toast, icon and cook-step
     * callbacks that results are sent to.
     */
    private RecipeDetailActivity activity;
    private RecipesService recipeService;
    private RecipeCookInfoBean cookInfo;
    /**
     * Null until a load returns code 200; each later successful load replaces it.
     */
    private RecipeDetailBean detail;

    public RecipeCookInfoBean getCookInfo(){
        return cookInfo;
    }

    public RecipeDetailBean getDetail(){
        return detail;
    }

    /**
     * The service proxy is built once here and shared by every request this view model makes.
     */
    public RecipeDetailViewModel(RecipeDetailActivity activity) {
        this.activity = activity;
        recipeService = new ServiceFactory2().create(RecipesService.class);
    }

    public void loadDetail(String recipeId){
        // A TreeMap keeps the request parameters in sorted key order.
        Map<String, Object> map = new TreeMap<>();
        map.put("recipeId", recipeId);
        map.put("source", 0);
        recipeService.getRecipeDetail(map)
                .d(activity.requestLifecycle)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RespObserver<RespMsg<RecipeDetailBean>>(activity.getContext(), activity.requestLifecycle){
                    @Override
                    public void onNext(RespMsg<RecipeDetailBean> o) {
                        try {
                            // The base observer's handling runs first; any exception from it or
                            // from the code check is caught and printed, so a bad response does
                            // not escape the callback.
                            super.onNext(o);
                            if (o.code == 200) {
                                // Subscribers to the event receive only true and read the loaded
                                // recipe through getDetail().
                                detail = o.data;
                                //通知详情加载完成
                                LiveEventBus.get("VMENU_GET_RECIPE_DETAIL").post(true);
                            }else{
                                // Any non-200 response shows the server's own message.
                                ToastUtils.showShort(o.message);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void addFavorite(){
        // Copies image, id, name, type and time from the loaded detail into the favorite request,
        // so detail must be non-null here.
        RecipeFavoriteBean bean = new RecipeFavoriteBean();
        bean.setImage(detail.getImage());
        bean.setRecipeId(detail.getId());
        bean.setName(detail.getName());
        bean.setRecipeType(detail.getRecipeType());
        bean.setTime(detail.getTime());
        recipeService.addFavorite(bean)
                .d(activity.requestLifecycle)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RespObserver<RespMsg<Object>>(activity.getContext(), activity.requestLifecycle) {
                    @Override
                    public void onNext(RespMsg<Object> o) {
                        // On success the favorite flag is set locally, and the icon is driven from
                        // that flag, so the screen updates without reloading the detail.
                        if (o.code == 200) {
                            activity.showToast(R.string.vmenu_detail_recipe_collection_success_msg);
                            detail.setFavorite(1);
                            activity.updateCollectionIcon(detail.isFavorite() == 1);
                        }else{
                            activity.showToast(R.string.str_recipe_detail_view_model_toast_2);
                        }
                    }
                });
    }

    public void cancelFavorite() {
        Map<String, Object> map = new TreeMap<>();
        // Only the recipe id is sent to identify the favorite to remove.
        map.put("recipeId", detail.getId());
        recipeService.cancelFavorite(map)
                .d(activity.requestLifecycle)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RespObserver<RespMsg<Object>>(activity.getContext(), activity.requestLifecycle) {
                    @Override
                    public void onNext(RespMsg<Object> o) {
                        if (o.code == 200) {
                            // The removal event is posted before the local flag changes, so other
                            // screens can drop this recipe from their favorite lists.
                            LiveEventBus.get("VMENU_RECIPE_DEL_COLL").post(true);
                            activity.showToast(R.string.vmenu_detail_recipe_collection_cancle_msg);
                            detail.setFavorite(0);
                            activity.updateCollectionIcon(detail.isFavorite() == 1);
                        }else{
                            activity.showToast(R.string.str_recipe_detail_view_model_toast);
                        }
                    }
                });
    }

    public void sendRecipes(List<RecipeBean> list){
        // A null or empty list returns at once, without any request or callback.
        if(list == null || list.size() == 0){
            return;
        }
        List<RequestSetRecipeBean.DataBean> sendData = new ArrayList<>();
        for(RecipeBean bean : list){
            // Each recipe converts itself to the request item format, keeping list order.
            sendData.add(bean.toSetRecipeBean());
        }

        LogUtil.d(" sendData:"+ GsonUtils.toJson(sendData));

        // The request carries the converted list plus the current device id read from APP.
        recipeService.setRecipes(new RequestSetRecipeBean(sendData, APP.getCurrentDeviceId()))
                .d(activity.requestLifecycle)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RespObserver<RespMsg<Object>>(activity, activity.requestLifecycle){
                    @Override
                    public void onNext(RespMsg<Object> o) {
                        try {
                            super.onNext(o);
                            if(o.code == 200){
                                // Only a 200 response moves the screen on to the cook steps; other
                                // codes show the server message.
                                activity.openCookStep();
                            }else{
                                ToastUtils.showShort(o.message);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, a fixed send-failure message is shown.
                        ToastUtils.showShort(R.string.vmenu_cook_send_recipes_err);
                    }
                });
    }

}
