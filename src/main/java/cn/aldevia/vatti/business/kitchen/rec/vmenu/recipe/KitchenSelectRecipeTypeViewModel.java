/*
 * Fetches the recipe categories and publishes them through getRecipeTagBeanList, signalling
 * readiness with a true post on VMENU_GET_RECIPE_TYPE_LIST. A successful response replaces the
 * list and marks the first category selected. When the model was built with isCook, it also
 * appends an extra entry named from menu_collection with an empty tag list. A non-200 code shows
 * the server message as a toast and posts nothing.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.TreeMap;

public class KitchenSelectRecipeTypeViewModel extends ViewModel {

    private KitchenSelectRecipeTypeActivity activity;
    private  SmartRecipesService smartRecipesService;
    private ArrayList<RecipeTagBean> list = new ArrayList<>();
    /**
     * Fixed at construction; decides whether the collection entry is appended after each
     * successful load.
     */
    private boolean isCook;
    public KitchenSelectRecipeTypeViewModel(KitchenSelectRecipeTypeActivity activity,boolean isCook) {
        this.activity = activity;
        this.isCook = isCook;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }


    /**
     * 获取菜谱分类
     */
    public void getCategoryList(){
        // Keys are kept in sorted order by the TreeMap; only the first page of up to 23 categories
        // with showType 0 is requested, so any further categories are never loaded.
        TreeMap<String,Object> treeMap = new TreeMap<>();
        treeMap.put("currentPage",1);
        treeMap.put("pageSize",23);
        treeMap.put("showType",0);
        LogUtil.e(" sendData:"+ GsonUtils.toJson(treeMap));
        smartRecipesService.getCategoryList(treeMap)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(activity.getContext(), activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> homePageClothesBeanRespMsg) {
                        try {
                            super.onNext(homePageClothesBeanRespMsg);
                            if (homePageClothesBeanRespMsg.code == 200) {
                                // Cleared before the empty check, so an empty or null result
                                // leaves only the collection entry, if isCook, and no item
                                // selected.
                                list.clear();
                                if (homePageClothesBeanRespMsg.data != null  && homePageClothesBeanRespMsg.data.size() > 0){
                                    // Example: 5 categories with isCook true give 6 entries, with
                                    // index 0 selected and index 5 the collection entry.
                                    homePageClothesBeanRespMsg.data.get(0).setSelect(true);
                                    list.addAll(homePageClothesBeanRespMsg.data);
                                }
                                if (isCook) {
                                    RecipeTagBean recipeTagBean = new RecipeTagBean();
                                    recipeTagBean.setName(activity.getString(R.string.menu_collection));
                                    recipeTagBean.setTagList(new ArrayList<>());
                                    list.add(recipeTagBean);
                                }
                                LiveEventBus.get("VMENU_GET_RECIPE_TYPE_LIST").post(true);
                            }else {
                                ToastUtils.INSTANCE.showToast(activity,homePageClothesBeanRespMsg.message);
                            }
                        } catch (Exception e) {
                            // Exceptions while building the list are printed and dropped; the
                            // event is then not posted and the list may be left cleared or partly
                            // built.
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Returns the live list that the next load clears and refills in place.
     */
    public ArrayList<RecipeTagBean> getRecipeTagBeanList() {
        return list;
    }
}
