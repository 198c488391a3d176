/*
 * Drives the server calls behind the step-by-step cooking screen and holds the two results they
 * share: the recipe with its steps, and the cook-session info. getCookingRecipeList loads the
 * recipe, tells the activity to refresh, then starts getRecipeCookTime and
 * getRecipeCookErrMsgList. setRecipeCookNext needs both stored results before it can advance a
 * step, and on success it fetches the session info again. saveCookingRecord reports elapsed times
 * and passes the outcome to the activity. Every request carries the family id from
 * AppStoreRepository, runs the activity's noDismissdialogLoad on subscribe and delivers callbacks
 * on the main thread, where the activity is updated directly.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.step;

import cn.aldevia.vatti.R;
import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.recipes.CookRecipeListBean;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.bean.recipes.RecipeCookErrBean;
import cn.aldevia.vatti.bean.recipes.RecipeCookInfoBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.ui.vmenu.BaseCookViewModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class RecipeCookStepViewModel extends BaseCookViewModel {
    
    private static final String TAG = "RecipeCookStepViewModel";
    
    /**
     * Set by getRecipeCookTime and null until that call succeeds; setRecipeCookNext does nothing
     * while it is null.
     */
    private RecipeCookInfoBean cookInfoBean;
    /**
     * Set by getCookingRecipeList; its cooking steps are indexed by the position passed to
     * setRecipeCookNext.
     */
    private CookRecipeListBean detailBean;
    
    public RecipeCookInfoBean getCookInfoBean() {
        return cookInfoBean;
    }
    
    public void getCookingRecipeList() {
        // A TreeMap keeps keys sorted, so request parameters are always built in a fixed key
        // order.
        Map<String, Object> requestMap = new TreeMap<>();
        requestMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        // Because of subscribeOn, doOnSubscribe runs on the main thread; because of observeOn,
        // onNext and onError also arrive there, so they may touch the activity's views.
        smartRecipesService.getCookingRecipeList(requestMap)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<CookRecipeListBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                    
                    @Override
                    public void onNext(RespMsg<CookRecipeListBean> respMsg) {
                        // Exceptions from the base onNext or from activity callbacks are printed
                        // and swallowed, so a failing refresh never reaches onError.
                        try {
                            super.onNext(respMsg);
                            // Code 200 marks success. Any other code shows the server's message
                            // and leaves detailBean unchanged.
                            if (respMsg.code == 200) {
                                detailBean =  respMsg.data;
                                ((RecipeCookStepActivity)activity).refreshData();
                                // These follow-up requests start only after a successful recipe
                                // load, and only after refreshData has already run.
                                getRecipeCookTime();
                                getRecipeCookErrMsgList();
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    
    public CookRecipeListBean getDetailBean() {
        return detailBean;
    }
    
    public void getRecipeCookErrMsgList() {
        Map<String, Object> requestMap = new TreeMap<>();
        requestMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getRecipeCookErrMsgList(requestMap)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<RecipeCookErrBean>>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                    
                    @Override
                    public void onNext(RespMsg<ArrayList<RecipeCookErrBean>> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // Each error entry is passed to the activity one at a time; a null
                                // list is skipped and an empty one does nothing.
                                ArrayList<RecipeCookErrBean> list = respMsg.data;
                                if (list != null) {
                                    for (RecipeCookErrBean bean : list) {
                                        ((RecipeCookStepActivity)activity).updateCookErrBean(bean);
                                    }
                                }
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    
    public void getRecipeCookTime() {
        Map<String, Object> requestMap = new TreeMap<>();
        requestMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getRecipeCookTime(requestMap)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<RecipeCookInfoBean>>(activity.getContext(), activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                    
                    @Override
                    public void onNext(RespMsg<RecipeCookInfoBean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // Replaced on each success, including the refetch after every
                                // successful step advance.
                                cookInfoBean = respMsg.data;
                                ((RecipeCookStepActivity)activity).refreshTime();
                            } else {
                                ToastUtils.INSTANCE.showToast(activity, respMsg.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    
    /**
     * Any startCookDelayed call made through the CookCallBack given to the base class is forwarded
     * to this activity.
     */
    public RecipeCookStepViewModel(RecipeCookStepActivity activity) {
        super(activity, new CookCallBack() {
            @Override
            public void startCookDelayed(CookingStepBean stepBean) {
                activity.startCookDelayed(stepBean);
            }
        });
    }
    
    /**
     * isFinish is not sent to the server; it only chooses the success callback argument and the
     * failure toast text.
     */
    public void saveCookingRecord(boolean isFinish, long cookingTime, long allTime) {
        Map requestMap = new TreeMap<>();
        // Both durations are sent as decimal strings. Because of the TreeMap, the keys go out in
        // the order allTime, cookingTime, familyId.
        requestMap.put("cookingTime", String.valueOf(cookingTime));
        requestMap.put("allTime", String.valueOf(allTime));
        requestMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        // Logs the request body as JSON before sending it.
        LogUtil.e( " sendData:" + GsonUtils.toJson(requestMap));
        smartRecipesService.saveCookingRecord(requestMap)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                    
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                ((RecipeCookStepActivity)activity).saveCookingRecordResult(isFinish);
                            } else {
                                // On failure a fixed resource string is shown instead of the
                                // server message, with one text when isFinish is true and another
                                // otherwise.
                                ToastUtils.INSTANCE.showToast(activity, isFinish ? R.string.str_recipe_cook_step_view_model_toast_2 : R.string.str_recipe_cook_step_view_model_toast);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    
    /**
     * Advances the server-side session to the step at position. Steps and session info must both
     * be loaded first; otherwise it returns without sending anything.
     */
    public void setRecipeCookNext(int position) {
        if (detailBean == null || cookInfoBean == null || detailBean.getCookingSteps() == null || detailBean.getCookingSteps().size() == 0) {
            return;
        }
        // position is not range-checked and must be a valid index into the cooking steps.
        // Otherwise get throws here, before any request and outside the callback's try block.
        String currentStepId = detailBean.getCookingSteps().get(position).getId();
        String id = cookInfoBean.getId();
        Map requestMap = new TreeMap<>();
        requestMap.put("currentStepId", currentStepId);
        requestMap.put("id", id);
        requestMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        LogUtil.e( " sendData:" + GsonUtils.toJson(requestMap));
        smartRecipesService.setRecipeCookNext(requestMap)
                .doOnSubscribe(activity.noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<Object>>(activity, activity.noDismissdialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                    
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                ((RecipeCookStepActivity)activity).gotoNext(position);
                                // The activity moves to the next step first; the session info is
                                // then fetched again, so cookInfoBean is replaced and refreshTime
                                // runs.
                                getRecipeCookTime();
                            } else {
                                // Unlike the loads above, failure here shows a fixed string rather
                                // than respMsg.message.
                                ToastUtils.INSTANCE.showToast(activity, R.string.str_recipe_cook_step_view_model_toast_3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    
}
