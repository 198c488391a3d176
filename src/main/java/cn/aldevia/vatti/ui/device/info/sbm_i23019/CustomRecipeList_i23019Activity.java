package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import cn.aldevia.vatti.ui.device.info.sbm_ya05.CustomRecipeList_YA05Activity;

/** The user's own recipes of an i23019-family oven: the YA05 list, whose rows and "create" open the i23019 recipe editor. */
public class CustomRecipeList_i23019Activity extends CustomRecipeList_YA05Activity {

    /**
     * Only the editor page differs from the YA05 list.
     */
    @Override
    protected Class<?> editorPage() {
        return CustomRecipeEdit_i23019Activity.class;
    }
}
