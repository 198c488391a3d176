/*
 * A presenter with no behaviour of its own: it binds a view through BasePersenter and supplies a
 * null model.
 */
package cn.aldevia.vatti.mvp.persenter;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.mvp.IContract;

public class UserPersenter extends BasePersenter<IContract.IView, IContract.IModel> {
    @Override
    public IContract.IModel createModel() {
        return null;
    }

    public UserPersenter(IContract.IView view) {
        super(view);
    }
}
