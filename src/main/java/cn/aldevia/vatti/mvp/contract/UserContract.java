/*
 * Empty user view and presenter contracts extending the shared MVP interfaces.
 */
package cn.aldevia.vatti.mvp.contract;

import com.dorrodor.mvp.IContract;

public interface UserContract {
    interface View extends IContract.IView {
    }

    interface Persenter extends IContract.IPersenter {
    }
}
