/*
 * ViewModel base that holds a LiveData carrying failed network results for observers.
 */
package cn.aldevia.vatti.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.aldevia.vatti.base.net.model.NetResultData;

public class BaseViewModel extends ViewModel {

    //来自网络请求的失败
    private final MutableLiveData<NetResultData<? extends Object>> netError=new MutableLiveData<>();

    /**
     * Returns the mutable instance itself, so callers can post errors as well as observe them.
     */
    public final MutableLiveData<NetResultData<? extends Object>> getNetError() {
        return netError;
    }
}
