/*
 * User model that only passes its presenter to the shared base model.
 */
package cn.aldevia.vatti.mvp.model;

import com.dorrodor.mvp.BaseModel;
import com.dorrodor.mvp.BasePersenter;

public class UserModel extends BaseModel {

    public UserModel(BasePersenter persenter) {
        super(persenter);
    }

}
