/*
 * Binds EditAddressActivity's name, phone and address fields, save text and default switch by id.
 * The three clickable views are the first address field, the save text and the switch, and all of
 * them call the same onClick(View) with the tapped view, so the activity has to tell them apart by
 * the view or its id. Each lookup throws if the id is missing or the view has another type. unbind
 * nulls every field, detaches all three listeners, and throws on a second call.
 */
package cn.aldevia.vatti.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.suke.widget.SwitchButton;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View etAddress1View;

  private View tvSaveView;

  private View sbDefaultView;

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The first address field takes clicks as well as text, and its clicks reach onClick just like
    // the save button's.
    view = Utils.findRequiredView(source, R.id.et_address1, "field 'etAddress1' and method 'onClick'");
    target.etAddress1 = Utils.castView(view, R.id.et_address1, "field 'etAddress1'", EditText.class);
    etAddress1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'etAddress2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The switch's click reaches onClick as well; whatever the SwitchButton itself does on a tap
    // is separate from this routing.
    view = Utils.findRequiredView(source, R.id.sb_default, "field 'sbDefault' and method 'onClick'");
    target.sbDefault = Utils.castView(view, R.id.sb_default, "field 'sbDefault'", SwitchButton.class);
    sbDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etAddress1 = null;
    target.etAddress2 = null;
    target.tvSave = null;
    target.sbDefault = null;

    // All three listeners are removed, so none of these views keeps a reference to the activity.
    etAddress1View.setOnClickListener(null);
    etAddress1View = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    sbDefaultView.setOnClickListener(null);
    sbDefaultView = null;
  }
}
