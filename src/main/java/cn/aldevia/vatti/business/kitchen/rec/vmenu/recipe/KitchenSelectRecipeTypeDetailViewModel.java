/*
 * Loads pages of recipes into one shared list that the screen reads through getRecipeBeanList,
 * from either a filtered recipe list or the user's favorites. Both requests subscribe and deliver
 * on the main thread. Each passes the activity's noDismissdialogLoad to doOnSubscribe and to the
 * response handler. On a 200 response, page 1 replaces the list and later pages append to it. A
 * boolean is then posted on VMENU_GET_RECIPE_LIST so observers re-read the list. Both methods
 * write the same list and post the same event, so pages from the two sources mix if both are used.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.PageBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class KitchenSelectRecipeTypeDetailViewModel extends ViewModel {

    /**
     * Supplies the request context, the loading consumer and the toast for failed codes.
     */
    private KitchenSelectRecipeTypeDetailActivity activity;
    private  SmartRecipesService smartRecipesService;
    /**
     * Accumulates every page loaded since the last page-1 response.
     */
    private ArrayList<RecipeBean> list = new ArrayList<>();
    public KitchenSelectRecipeTypeDetailViewModel(KitchenSelectRecipeTypeDetailActivity activity) {
        this.activity = activity;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }


    /**
     * 获取菜谱筛选结果
     * @param pageBean
     */
    public void getRecipeList(PageBean pageBean){
        // The page number is read back from pageBean when the response arrives, so changing
        // pageBean before then changes whether the list is cleared.
        smartRecipesService.getRecipeList(pageBean)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeBean>>>(activity.getContext(), activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeBean>> recipeBeanRespMsg) {
                        try {
                            super.onNext(recipeBeanRespMsg);
                            if (recipeBeanRespMsg.code == 200) {
                                // Example: page 1 with 10 recipes clears the list, fills it to 10
                                // and posts true; page 2 with none leaves 10 entries and posts
                                // false.
                                int current = pageBean.getCurrentPage();
                                if (current == 1) {
                                    list.clear();
                                }
                                // True only when this page added recipes; an empty or null page 1
                                // still clears the list and posts false.
                                boolean b = false;
                                if (recipeBeanRespMsg.data != null  && recipeBeanRespMsg.data.size() > 0){
                                    b = true;
                                    list.addAll(recipeBeanRespMsg.data);
                                }
                                LiveEventBus.get("VMENU_GET_RECIPE_LIST").post(b);
                            }else {
                                // Non-200 codes show the server message and post no event, leaving
                                // the list as it was.
                                activity.showCustomCenterToast(recipeBeanRespMsg.message);
                            }
                        } catch (Exception e) {
                            // Exceptions while handling the response, including from super.onNext,
                            // are printed and dropped, and no event is posted.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same paging rules as getRecipeList but for favorites; a non-200 code here is ignored
     * silently, with no toast and no event.
     */
    public void getMyRecipeFavorite(PageBean pageBean) {
        smartRecipesService.getMyRecipeFavorite(pageBean)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeBean>>>(activity.getContext(), activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeBean>> recipeBeanRespMsg) {
                        try {
                            super.onNext(recipeBeanRespMsg);
                            if (recipeBeanRespMsg.code == 200) {
                                int current = pageBean.getCurrentPage();
                                if (current == 1) {
                                    list.clear();
                                }
                                boolean b = false;
                                if (recipeBeanRespMsg.data != null  && recipeBeanRespMsg.data.size() > 0){
                                    b = true;
                                    list.addAll(recipeBeanRespMsg.data);
                                }
                                LiveEventBus.get("VMENU_GET_RECIPE_LIST").post(b);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns the live list itself, so later page loads change what the caller holds.
     */
    public ArrayList<RecipeBean> getRecipeBeanList() {
        return list;
    }
}
