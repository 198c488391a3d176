/*
 * Loads pages of recipes, either from the recipe list or from the favorites request, into one list
 * that the screen reads through getRecipeBeanList. Both loaders take a PageBean, clear the list
 * when it asks for page 1 and append otherwise. They then post on the VMENU_GET_RECIPE_LIST event
 * whether the page had items. Because both write the same list and the same event, an observer
 * cannot tell which request produced a result.
 */
package cn.aldevia.vatti.ui.vmenu.recipe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.PageBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class SelectRecipeTypeDetailViewModel extends ViewModel {
    private SelectRecipeTypeDetailActivity activity;
    private SmartRecipesService smartRecipesService;
    private ArrayList<RecipeBean> list = new ArrayList<RecipeBean>();


    public SelectRecipeTypeDetailViewModel(SelectRecipeTypeDetailActivity activity) {
        this.activity = activity;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

    }
    public void getRecipeList(PageBean pageBean) {
        final PageBean data = pageBean;

        // Subscription and delivery both run on the main thread, so onNext can change the list and
        // the UI directly. activity.noDismissdialogLoad runs on subscribe and is also handed to
        // the observer.
        smartRecipesService.getRecipeList(data).doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeBean>>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeBean>> r) {
                        try {
                            super.onNext(r);
                            if (r.code == 200) {
                                // Example: page 1 with 10 items leaves 10 entries and posts true;
                                // page 2 with no items keeps those 10 and posts false.
                                if (data.getCurrentPage() == 1)
                                    list.clear();
                                boolean isHaveData = true;
                                // A null or empty data field counts as no data; on page 1 the list
                                // is then left empty.
                                if (r.data == null || r.data.size() <= 0)
                                    isHaveData = false;
                                else list.addAll(r.data);
                                LiveEventBus.get("VMENU_GET_RECIPE_LIST").post(isHaveData);

                            } else {
                                // Only this loader shows a non-200 message to the user; the
                                // favorites loader passes over it without a toast.
                                ToastUtils.INSTANCE.showToast(activity, r.message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getMyRecipeFavorite(PageBean pageBean) {
        final PageBean data = pageBean;

        smartRecipesService.getMyRecipeFavorite(data).doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeBean>>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeBean>> r) {
                        try {
                            super.onNext(r);
                            if (r.code == 200) {
                                if(data.getCurrentPage()==1)
                                    list.clear();
                                boolean isHaveData = true;
                                if (r.data == null || r.data.size() <= 0)
                                    isHaveData = false;
                                else list.addAll(r.data);
                                LiveEventBus.get("VMENU_GET_RECIPE_LIST").post(isHaveData);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns the live list itself, so callers see later clears and appends.
     */
    public ArrayList<RecipeBean> getRecipeBeanList() {
        return list;
    }
}
