/*
 * Fetches the recipe category list in one fixed request and stores it for the
 * SelectRecipeTypeActivity screen. On success it marks the first category selected and appends one
 * extra category built locally, named from a string resource and given an empty tag list. It then
 * posts true on VMENU_GET_RECIPE_TYPE_LIST so observers can read getRecipeTagBeanList.
 */
package cn.aldevia.vatti.ui.vmenu.recipe;

import cn.aldevia.vatti.R;
import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class SelectRecipeTypeViewModel extends ViewModel {
    private SelectRecipeTypeActivity activity;
    private SmartRecipesService smartRecipesService;
    private ArrayList<RecipeTagBean> list = new ArrayList<RecipeTagBean>();


    public SelectRecipeTypeViewModel(SelectRecipeTypeActivity activity) {
        this.activity = activity;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

    }


    public void getCategoryList() {
        // A TreeMap sorts its keys, so the logged and sent parameters are ordered currentPage,
        // pageSize, showType. Only page 1 is requested, with a page size of 23.
        final Map<String, Object> sendData = new TreeMap<>();
        sendData.put("currentPage", 1);
        sendData.put("pageSize", 23);
        sendData.put("showType", 0);
        LogUtil.e(" sendData:" + GsonUtils.toJson(sendData));
        smartRecipesService.getCategoryList(sendData).doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeTagBean>>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeTagBean>> r) {
                        try {
                            super.onNext(r);
                            if (r.code == 200) {
                                // The list is rebuilt on each success: with 5 categories it ends
                                // with 6 entries, and with none it holds only the appended one.
                                list.clear();
                                if (r.data != null && r.data.size() > 0){
                                    // Selection is set on the first received bean before copying,
                                    // so the appended entry is never the selected one here.
                                    r.data.get(0).setSelect(true);
                                    list.addAll(r.data);
                                }
                                RecipeTagBean recipeTagBean = new RecipeTagBean();
                                recipeTagBean.setName(SelectRecipeTypeViewModel.this.activity.getString(R.string.str_select_recipe_type_view_model_recipe_tag_bean));
                                recipeTagBean.setTagList(new ArrayList<>());
                                list.add(recipeTagBean);
                                LiveEventBus.get("VMENU_GET_RECIPE_TYPE_LIST").post(true);
                            } else {
                                // On a non-200 code the previous list stays as it was and no event
                                // is posted.
                                ToastUtils.INSTANCE.showToast(activity, r.message);
                            }

                        } catch (Exception e) {
                            // An exception part-way through, for example from getString, leaves
                            // the list partly rebuilt and posts nothing.
                            e.printStackTrace();
                        }
                    }
                });
    }
    public ArrayList<RecipeTagBean> getRecipeTagBeanList() {
        return list;
    }
}
