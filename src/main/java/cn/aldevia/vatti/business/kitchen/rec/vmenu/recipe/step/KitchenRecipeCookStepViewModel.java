/*
 * Drives the recipe cooking-step screen through the recipe service. getCookingRecipeList loads the
 * recipe detail, tells the activity to refresh, and then chains getRecipeCookTime to load the cook
 * info. setRecipeCookNext needs both results: it sends the current step's id with the cook info
 * id, and on success moves the activity forward and requests the cook info again. Every request
 * carries the family id and subscribes and observes on the main thread. Non-200 replies show a
 * toast, and exceptions thrown while handling a reply are printed and dropped.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.CookRecipeListBean;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.bean.recipes.RecipeCookErrBean;
import cn.aldevia.vatti.bean.recipes.RecipeCookInfoBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenBaseCookViewModel;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the latest recipe detail and cook info; both stay null until their first successful load.
 */
public class KitchenRecipeCookStepViewModel extends KitchenBaseCookViewModel {
    private static final String TAG = "KitchenRecipeCookStepViewModel";
    private CookRecipeListBean detailBean;//详情返回数据
    private RecipeCookInfoBean cookInfoBean;//料理协议返回数据

    public KitchenRecipeCookStepViewModel(KitchenRecipeCookStepActivity activity) {
        // Forwards the base model's cook callback to the activity's startCookDelayed with the same
        // step.
        super(activity, new CookCallBack() {
            @Override
            public void startCookDelayed(CookingStepBean cookingStepBean) {
                activity.startCookDelayed(cookingStepBean);
            }
        });
    }

    public RecipeCookInfoBean getCookInfoBean() {
        return cookInfoBean;
    }

    /**
     * 获取菜单列表
     */
    public void getCookingRecipeList() {
        // Each request builds a fresh TreeMap, so the parameter keys go out in sorted order.
        Map<String, Object> tm = new TreeMap<>();
        tm.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getCookingRecipeList(tm)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<CookRecipeListBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<CookRecipeListBean> msg) {
                        try {
                            super.onNext(msg);
                            // detailBean is set before refreshData so the activity reads the new
                            // recipe. The cook info request only starts after the recipe has
                            // arrived.
                            if (msg.code == 200) {
                                detailBean = msg.data;
                                ((KitchenRecipeCookStepActivity) activity).refreshData();
                                getRecipeCookTime();
                            } else {
                                // On failure the server's message is shown, detailBean keeps its
                                // previous value and no cook info is requested.
                                ToastUtils.INSTANCE.showToast(activity, msg.message);
                            }
                        } catch (Exception e) {
                            // Exceptions thrown by the activity callbacks end here, so they do not
                            // reach onError.
                            e.printStackTrace();
                        }
                    }
                });
    }

    public CookRecipeListBean getDetailBean() {
        return detailBean;
    }

    /**
     * 获取错误信息
     */
    public void getRecipeCookErrMsgList() {
        Map<String, Object> tm = new TreeMap<>();
        tm.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getRecipeCookErrMsgList(tm)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeCookErrBean>>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeCookErrBean>> msg) {
                        try {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                // Null data is skipped. Otherwise each error entry goes to the
                                // activity in list order, one call per entry.
                                if (msg.data != null) {
                                    for (RecipeCookErrBean recipeCookErrBean : msg.data) {
                                        ((KitchenRecipeCookStepActivity) activity).updateCookErrBean(recipeCookErrBean);
                                    }
                                }
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, msg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 查询料理协议信息
     */
    public void getRecipeCookTime() {
        Map<String, Object> tm = new TreeMap<>();
        tm.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getRecipeCookTime(tm)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<RecipeCookInfoBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<RecipeCookInfoBean> msg) {
                        try {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                // Stored before refreshTime so the activity can read it through
                                // getCookInfoBean.
                                cookInfoBean = msg.data;
                                ((KitchenRecipeCookStepActivity) activity).refreshTime();
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, msg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 保存烹饪报告
     *
     * @param isCookFinish 是否完成烹饪
     */
    public void saveCookingRecord(boolean isCookFinish, long cookingTime, long allTime) {
        // Times are sent as decimal strings, so a cookingTime of 90 becomes "90"; the TreeMap
        // sends the keys sorted.
        Map tm = new TreeMap<>();
        tm.put("cookingTime", String.valueOf(cookingTime));
        tm.put("allTime", String.valueOf(allTime));
        tm.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());

        // cookingTime:烹饪时间
        // allTime:总时间
        LogUtil.e(" sendData:" + GsonUtils.toJson(tm));
        smartRecipesService.saveCookingRecord(tm)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            super.onNext(msg);
                            // isCookFinish is passed through unchanged so the activity knows which
                            // kind of save succeeded.
                            if (msg.code == 200) {
                                ((KitchenRecipeCookStepActivity) activity).saveCookingRecordResult(isCookFinish);
                            } else {
                                // On failure the server's message is not shown; the toast only
                                // depends on whether this was a finish or an interruption.
                                ToastUtils.INSTANCE.showToast(activity, isCookFinish ? R.string.common_finished_fail : R.string.common_interrupt_fail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置菜单详情
     *
     * @param data 菜单详情
     */
    public void setDetailBean(CookRecipeListBean data) {
        // Lets the caller supply the recipe without a request. cookInfoBean still has to be loaded
        // before setRecipeCookNext will run.
        this.detailBean = data;
    }

    /**
     * 请求进入下一步骤
     */
    public void setRecipeCookNext(final int currentPosition) {
        // Does nothing until both the recipe and the cook info are loaded and the recipe has at
        // least one step.
        if (detailBean == null || cookInfoBean == null || detailBean.getCookingSteps() == null || detailBean.getCookingSteps().size() == 0) {
            return;
        }
        // currentPosition must be a valid index into the recipe's steps; for example, 0 sends the
        // first step's id.
        String currentStepId = detailBean.getCookingSteps().get(currentPosition).getId();
        String id = cookInfoBean.getId();
        Map tm = new TreeMap<>();
        tm.put("currentStepId", currentStepId);
        tm.put("id", id);
        tm.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());

        // currentStepId:当前步骤id
        // id:料理协议id
        LogUtil.e(" sendData:" + GsonUtils.toJson(tm));
        smartRecipesService.setRecipeCookNext(tm)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            super.onNext(msg);
                            // On success the activity receives the same index that was sent, and
                            // then the cook info is requested again.
                            if (msg.code == 200) {
                                ((KitchenRecipeCookStepActivity) activity).gotoNext(currentPosition);
                                getRecipeCookTime();
                            } else {
                                // On failure a fixed string is shown instead of the server's
                                // message.
                                ToastUtils.INSTANCE.showToast(activity, R.string.kitchen_recipe_share_cook_share_error);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
