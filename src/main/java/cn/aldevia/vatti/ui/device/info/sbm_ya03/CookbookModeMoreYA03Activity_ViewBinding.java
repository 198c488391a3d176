/*
 * Binds the back button, title and swipe list of the activity by id, with no click handlers.
 * `unbind` may run once and then clears those three fields.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class CookbookModeMoreYA03Activity_ViewBinding implements Unbinder {
  private CookbookModeMoreYA03Activity target;

  @UiThread
  public CookbookModeMoreYA03Activity_ViewBinding(CookbookModeMoreYA03Activity target,
      View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.srvCookbookMode = Utils.findRequiredViewAsType(source, R.id.srv_cookbook_mode, "field 'srvCookbookMode'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookbookModeMoreYA03Activity target = this.target;
    // A second `unbind` throws because `this.target` was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.srvCookbookMode = null;
  }
}
