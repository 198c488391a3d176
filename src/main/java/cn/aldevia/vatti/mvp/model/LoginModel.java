/*
 * A BaseModel that adds nothing beyond passing its presenter to the base constructor.
 */
package cn.aldevia.vatti.mvp.model;

import com.dorrodor.mvp.BaseModel;
import com.dorrodor.mvp.BasePersenter;

public class LoginModel extends BaseModel {

    public LoginModel(BasePersenter persenter) {
        super(persenter);
    }

}
