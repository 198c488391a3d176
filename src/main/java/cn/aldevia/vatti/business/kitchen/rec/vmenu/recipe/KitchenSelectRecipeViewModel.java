/*
 * Backs the recipe search screen with four lists: search history, daily recommended recipes, hot
 * words and keyword matches, plus the last search text. Each loader sends one request that
 * subscribes and delivers on the main thread. It refills its list from the response and then calls
 * the matching activity update method, which reads the list through its getter. The update runs
 * after any response, whatever its code, but not when the request ends in onError. History, hot
 * words and keyword matches are cleared before the code check; daily recommendations are cleared
 * only on 200.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModel;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.base.LocationInfo;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenHomeWordBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.SmartRecipesService;

import java.util.ArrayList;
import java.util.TreeMap;

public class KitchenSelectRecipeViewModel extends ViewModel {

    /**
     * Serves as the request context and receives the update call after each handled response.
     */
    private KitchenSelectRecipeActivity activity;
    private SmartRecipesService smartRecipesService;
    private ArrayList<String> historyList = new ArrayList<>();
    private ArrayList<RecipeBean> hotDayList = new ArrayList<>();
    /**
     * Filled either from a request or from a list passed to setHotWordList; both paths convert
     * words the same way.
     */
    private ArrayList<TagBean> hotWordList = new ArrayList<>();
    private ArrayList<RecipeDetailBean> wordList = new ArrayList<>();
    /**
     * Last text passed to searchWordList(String); sent as the name parameter and returned by
     * getSearchContent.
     */
    private String searchContent;


    public KitchenSelectRecipeViewModel(KitchenSelectRecipeActivity activity) {
        this.activity = activity;
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    }

    /**
     * 获取历史搜索记录
     */
    public void getKitchenSearchHistoryList() {
        TreeMap<String, Object> map = new TreeMap<>();

        smartRecipesService.getKitchenSearchHistoryList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<String>>>(activity, activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<String>> recipeBeanRespMsg) {
                        try {
                            super.onNext(recipeBeanRespMsg);
                            // Cleared before the code check, so a non-200 response empties the
                            // shown history.
                            historyList.clear();
                            if (recipeBeanRespMsg.code == 200) {
                                if (recipeBeanRespMsg.data != null && recipeBeanRespMsg.data.size() > 0) {
                                    historyList.addAll(recipeBeanRespMsg.data);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Outside the try, so the activity is refreshed even when handling threw.
                        activity.updateHistory();
                    }
                });
    }

    /**
     * 获取每日推荐菜谱
     */
    public void getSearchHotDayList() {
        smartRecipesService.getRecipeDayRecList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeBean>>>(activity, null) {

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeBean>> recipeBeanRespMsg) {
                        try {
                            super.onNext(recipeBeanRespMsg);
                            if (recipeBeanRespMsg.code == 200) {
                                // Cleared only on a 200 code, so a failing code keeps the previous
                                // recommendations while updateHotDay still runs.
                                hotDayList.clear();
                                if (recipeBeanRespMsg.data != null && recipeBeanRespMsg.data.size() > 0) {
                                    hotDayList.addAll(recipeBeanRespMsg.data);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.updateHotDay();

                    }
                });
    }

    /**
     * 获取智能厨房顶部文案
     */
    public void getSearchHotWordList() {
        TreeMap<String, Object> map = new TreeMap<>();
        LocationInfo cacheLocation = LocationHelper.INSTANCE.getCacheLocation();
        // Coordinates are added only when a cached location exists, each turned into a string;
        // without one the request carries an empty map.
        if (cacheLocation != null) {
            map.put("lng", cacheLocation.getLongitude() + "");
            map.put("lat", cacheLocation.getLatitude() + "");
        }
        smartRecipesService.getKitchenHomeWordList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<KitchenHomeWordBean>>>(activity, activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<KitchenHomeWordBean>> recipeBeanRespMsg) {
                        try {
                            super.onNext(recipeBeanRespMsg);
                            hotWordList.clear();
                            if (recipeBeanRespMsg.code == 200) {
                                if (recipeBeanRespMsg.data != null && recipeBeanRespMsg.data.size() > 0) {
                                    for (KitchenHomeWordBean bean : recipeBeanRespMsg.data) {
                                        // Each word keeps only its tips text as the name and its
                                        // topic id as the id.
                                        TagBean tagBean = new TagBean();
                                        tagBean.setName(bean.getTipsWord());
                                        tagBean.setId(bean.getTopicId());
                                        hotWordList.add(tagBean);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.updateHotWord();

                    }
                });
    }

    /**
     * Converts already fetched hot words without a request. The list is cleared first, so a null
     * argument throws inside the try, is printed, and leaves the list empty; updateHotWord runs
     * either way.
     */
    public void setHotWordList(ArrayList<KitchenHomeWordBean> homeHotWordList) {
        try {
            hotWordList.clear();
            for (KitchenHomeWordBean bean : homeHotWordList) {
                TagBean tagBean = new TagBean();
                tagBean.setName(bean.getTipsWord());
                tagBean.setId(bean.getTopicId());
                hotWordList.add(tagBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.updateHotWord();
    }

    /**
     * 获取搜索关键词列表
     */
    public void searchWordList(String str) {
        // Stored before the request, so getSearchContent returns this text even while the request
        // is in flight.
        this.searchContent = str;
        searchWordList();
    }


    /**
     * Requests the first page of 10 matches for searchContent; each response replaces wordList
     * rather than appending.
     */
    private void searchWordList() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("currentPage", 1);
        map.put("pageSize", 10);
        map.put("name", searchContent);
        smartRecipesService.getKitchenHotWordList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeDetailBean>>>(activity, activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeDetailBean>> recipeBeanRespMsg) {
                        try {
                            super.onNext(recipeBeanRespMsg);
                            wordList.clear();
                            if (recipeBeanRespMsg.code == 200) {
                                if (recipeBeanRespMsg.data != null && recipeBeanRespMsg.data.size() > 0) {
                                    wordList.addAll(recipeBeanRespMsg.data);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.updateWord();

                    }
                });
    }

    // 清除所有搜索历史
    public void clearAllSearchHistoryList() {
        TreeMap<String, Object> map = new TreeMap<>();
        smartRecipesService.clearSearchHistoryList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onNext(RespMsg<Object> recipeBeanRespMsg) {
                        try {
                            super.onNext(recipeBeanRespMsg);
                            // History is cleared locally on any response without checking the
                            // code, then the activity refreshes.
                            historyList.clear();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.updateHistory();

                    }
                });
    }


    /**
     * These getters return the live lists, which the next response clears or refills in place.
     */
    public ArrayList<String> getHistoryList() {
        return historyList;
    }

    public ArrayList<RecipeBean> getHotDayList() {
        return hotDayList;
    }

    public ArrayList<RecipeDetailBean> getWordList() {
        return wordList;
    }

    public ArrayList<TagBean> getHotWordList() {
        return hotWordList;
    }

    public String getSearchContent() {
        return searchContent;
    }
}
