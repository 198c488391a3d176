/*
 * Backs a kitchen screen whose list always holds three entries, created once in the constructor:
 * type 1 and type 2 sections, each filled from page 1 of its own request, and a type 3 section
 * filled page by page. loadData is the single entry point; when currentPage is 2 it fires all
 * three requests, otherwise only the paged one. Each response callback edits the matching entry's
 * list in place and then calls fragment.updateView, passing the load-more flag. The two favorite
 * methods flip the favorite flag on the passed bean itself when the call succeeds and post that
 * bean on the event bus.
 */
package cn.aldevia.vatti.business.kitchen.hot;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeFavoriteBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.utils.SensorsUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KitchenHotViewModel extends ViewModel {
    /**
     * The fragment supplies the context, the loading hook and the view updates used in every
     * callback.
     */
    private KitchenHotFragment fragment;
    private List<KitchenMultiItemEntity> datas;

    /**
     * Both top sections request page 1 with this size. The paged section uses the same endpoint
     * starting at page 2 with pageSize, so it continues straight after the top list only while the
     * two sizes are equal (10 and 10: items 11–20 come next).
     */
    private int topPageSize=10;
    private int pageSize=10;
    /**
     * The page the paged request asks for next. The value 2 means a first load, which clears the
     * type 3 list and also refreshes both top sections.
     */
    private int currentPage = 2;
    private SmartRecipesService smartRecipesService;

    public KitchenHotViewModel(KitchenHotFragment fragment) {
        datas = new ArrayList<>();
        this.fragment = fragment;
        // Only the service and the three empty entries are set up here; no request is sent until
        // loadData runs.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        initData();
    }

    /**
     * Each item type appears exactly once, which lets the response loops stop at the first match.
     */
    private void initData() {
        KitchenMultiItemEntity topMultiItemEntity = new KitchenMultiItemEntity();
        topMultiItemEntity.setItemType(1);
        datas.add(topMultiItemEntity);

        KitchenMultiItemEntity bottomMultiItemEntity = new KitchenMultiItemEntity();
        bottomMultiItemEntity.setItemType(2);
        datas.add(bottomMultiItemEntity);

        KitchenMultiItemEntity resultsMultiItemEntity = new KitchenMultiItemEntity();
        resultsMultiItemEntity.setItemType(3);
        datas.add(resultsMultiItemEntity);
    }

    public List<KitchenMultiItemEntity> getDatas() {
        return datas;
    }

    public void getFirstPageData() {
        // Resetting to 2 makes loadData reload everything and makes the paged response replace
        // rather than append.
        currentPage=2;
        loadData();
    }
    public void getKitchenTopRecipeList() {
        Map<String, Object> params = new TreeMap<>();
        params.put("currentPage",1);
        params.put("pageSize",topPageSize);
        smartRecipesService.getKitchenTopRecipeList(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeDetailBean>>>(fragment.getContext(),fragment.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the list keeps its old contents, but the view is still
                        // refreshed.
                        fragment.updateView(true);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeDetailBean>> response) {
                        try {
                            super.onNext(response);
                            // Any other code leaves the section unchanged; updateView below still
                            // runs.
                            if (200 == response.code) {
                                for(KitchenMultiItemEntity multiItemEntity:datas){
                                    if(multiItemEntity.getItemType()==1){
                                        List<RecipeDetailBean> list = multiItemEntity.getList();
                                        // The list is cleared before copying, so a null or empty
                                        // result leaves this section empty.
                                        list.clear();
                                        ArrayList<RecipeDetailBean> recipeDetailBeans = response.data;
                                        if(recipeDetailBeans!=null) {
                                            if (recipeDetailBeans.size() > 0) {
                                                list.addAll(recipeDetailBeans);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Always passes true, the same value getRecipeList passes when another
                        // page may follow.
                        fragment.updateView(true);
                    }
                });
    }

    /**
     * Same flow as getKitchenTopRecipeList, but it uses a different endpoint and fills the type 2
     * entry.
     */
    public void getKitchenTopCollRecipeList() {
        Map<String, Object> params = new TreeMap<>();
        params.put("currentPage",1);
        params.put("pageSize",topPageSize);
        smartRecipesService.getKitchenTopCollRecipeList(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeDetailBean>>>(fragment.getContext(),fragment.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        fragment.updateView(true);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeDetailBean>> response) {
                        try {
                            super.onNext(response);
                            if (200 == response.code) {
                                for(KitchenMultiItemEntity multiItemEntity:datas){
                                    if(multiItemEntity.getItemType()==2){
                                        List<RecipeDetailBean> list = multiItemEntity.getList();
                                        list.clear();
                                        List<RecipeDetailBean> recipeDetailBeans = response.data;
                                        if(recipeDetailBeans!=null) {
                                            if (recipeDetailBeans.size() > 0) {
                                                list.addAll(recipeDetailBeans);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        fragment.updateView(true);
                    }
                });
    }

    /**
     * Since currentPage is then above 2, loadData sends only the paged request and its response
     * appends.
     */
    public void getNextPageData() {
        currentPage++;
        loadData();
    }
    public void getRecipeList() {
        Map<String, Object> params = new TreeMap<>();
        params.put("currentPage",currentPage);
        params.put("pageSize",pageSize);
        // Same endpoint as the type 1 section, with only the page number and size changed.
        smartRecipesService.getKitchenTopRecipeList(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeDetailBean>>>(fragment.getContext(),fragment.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh layout is reset on both the error path and the success path,
                        // before the view update.
                        fragment.refreshSwLayout();
                        // Passes false after an error, so a failed page turns loading more off.
                        fragment.updateView(false);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeDetailBean>> response) {
                        boolean enableLoadMore = false;
                        try {
                            fragment.refreshSwLayout();
                            super.onNext(response);
                            if (200 == response.code) {
                                for(KitchenMultiItemEntity multiItemEntity:datas){
                                    if(multiItemEntity.getItemType()==3){
                                        List<RecipeDetailBean> list = multiItemEntity.getList();
                                        // Only the first page replaces the list; every later page
                                        // appends to it.
                                        if(currentPage==2){
                                            list.clear();
                                        }
                                        List<RecipeDetailBean> recipeDetailBeans = response.data;
                                        if(recipeDetailBeans!=null) {
                                            if (recipeDetailBeans.size() > 0) {
                                                list.addAll(recipeDetailBeans);
                                                // Loading more stays on only after a full page below
                                                // page 5. For example, full pages at 2, 3 and 4 each
                                                // give true, while a full page 5 gives false, so
                                                // this section holds at most 40 items. A short page,
                                                // such as 7 items, also gives false.
                                                if (recipeDetailBeans.size() == pageSize && currentPage<5) {
                                                    enableLoadMore = true;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // A non-200 code, null or empty data, or a caught exception all leave this
                        // false.
                        fragment.updateView(enableLoadMore);
                    }
                });
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // On a first load the three requests run side by side, so their responses, and the
        // updateView calls, can arrive in any order.
        if(currentPage==2){
            getKitchenTopRecipeList();
            getKitchenTopCollRecipeList();
        }
        getRecipeList();
    }

    //取消收藏
    public void cancelRecipeFavorite(RecipeDetailBean listBean) {
        // The SensorsUtil call is made with 2 before the request and runs whatever the outcome;
        // the save path passes 1.
        SensorsUtil.INSTANCE.setCollect(listBean.getName(), 2);
        Map<String,Object> param = new TreeMap<>();
        param.put("recipeId",listBean.getId());
        // The same noDismissdialogLoad object serves as the subscribe hook and is also handed to
        // the subscriber.
        smartRecipesService.cancelRecipeFavorite(param)
                .doOnSubscribe(fragment.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<Object>>(fragment.getContext(),fragment.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> response) {
                        if(200==response.code){
                            fragment.showCustomCenterToast(R.string.kitchen_cancel_coll_success);
                            // This changes the caller's bean in place, so every list holding it
                            // shows the new state; posting it then lets other observers of this
                            // key update too.
                            listBean.setFavorite(0);
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(listBean);
                        }else {
                            fragment.showCustomCenterToast(R.string.kitchen_cancel_coll_failed);
                        }
                    }
                });
    }

    public void saveRecipeFavorite(RecipeDetailBean listBean) {
        SensorsUtil.INSTANCE.setCollect(listBean.getName(), 1);
        RecipeFavoriteBean recipeFavoriteBean = new RecipeFavoriteBean();
        recipeFavoriteBean.setImage(listBean.getImage());
        // A non-numeric id throws NumberFormatException here, before any request is sent but after
        // the tracking call above.
        recipeFavoriteBean.setRecipeId(Long.parseLong(listBean.getId()));
        recipeFavoriteBean.setName(listBean.getName());
        recipeFavoriteBean.setRecipeType(listBean.getRecipeType());
        recipeFavoriteBean.setTime(listBean.getTime());
        smartRecipesService.saveRecipeFavorite(recipeFavoriteBean)
                .doOnSubscribe(fragment.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForDatabinding<RespMsg<Object>>(fragment.getContext(),fragment.noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> response) {
                        if(200==response.code){
                            fragment.showCustomCenterToast(R.string.kitchen_coll_success);
                            // Mirrors the cancel path: set to 1 in place, then posted under the
                            // same event key.
                            listBean.setFavorite(1);
                            LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL").post(listBean);
                        }else {
                            fragment.showCustomCenterToast(R.string.kitchen_coll_failed);
                        }
                    }
                });
    }
}
