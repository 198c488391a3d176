/*
 * Presenter with neither model nor view: its protected constructor passes null to the base class,
 * and createModel returns null.
 */
package cn.aldevia.vatti.mvp.persenter;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.mvp.IContract;

public class SmartPersenter extends BasePersenter<IContract.IView, IContract.IModel> {

    @Override
    protected IContract.IModel createModel() {
        return null;
    }

    protected SmartPersenter() {
        super(null);
    }

}
