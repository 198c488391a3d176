/*
 * Opens the one-key scene detail screen when a row is tapped, passing the bean's name, id and type
 * as extras. The extras differ depending on whether the scene already has a user copy.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.aldevia.vatti.bean.scenes.ScenesSystemAutoBean;
import cn.aldevia.vatti.ui.scenes.ScenesSystemOneKeyDetailActivityV2;

class OneKeyItemClickListener implements View.OnClickListener {
    final OneKeyAdapter oneKeyAdapter;
    final ScenesSystemAutoBean bean;

    OneKeyItemClickListener(OneKeyAdapter oneKeyAdapter, ScenesSystemAutoBean autoBean) {
        this.oneKeyAdapter = oneKeyAdapter;
        this.bean = autoBean;
    }

    @Override
    public void onClick(View v) {
        // A null or empty userSceneSysId means only a template exists, so only the template id is
        // sent and isUserScene is left out.
        if (TextUtils.isEmpty(bean.userSceneSysId)) {//模版ID
            Intent intent = new Intent(oneKeyAdapter.fragment.getActivity(), ScenesSystemOneKeyDetailActivityV2.class);
            intent.putExtra("name", bean.name);
            intent.putExtra("templateId", bean.id);
            intent.putExtra("sysType", bean.type);
            oneKeyAdapter.fragment.getActivity().startActivity(intent);
        } else {//用户自定义场景ID
            // A user scene also carries its own id as oneKeyId, plus the isUserScene flag set to
            // true.
            Intent intent = new Intent(oneKeyAdapter.fragment.getActivity(), ScenesSystemOneKeyDetailActivityV2.class);
            intent.putExtra("name", bean.name);
            intent.putExtra("oneKeyId", bean.userSceneSysId);
            intent.putExtra("templateId", bean.id);
            intent.putExtra("isUserScene", true);
            intent.putExtra("sysType", bean.type);
            oneKeyAdapter.fragment.getActivity().startActivity(intent);
        }

    }
}
