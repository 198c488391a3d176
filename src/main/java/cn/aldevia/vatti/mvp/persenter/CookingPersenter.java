/*
 * Presenter that ties a view to the generic MVP contract without a model, since createModel
 * returns null.
 */
package cn.aldevia.vatti.mvp.persenter;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.mvp.IContract;

public class CookingPersenter extends BasePersenter<IContract.IView, IContract.IModel> {

    @Override
    protected IContract.IModel createModel() {
        return null;
    }

    public CookingPersenter(IContract.IView view) {
        super(view);
    }
}
