/*
 * Holds typed references to the activity_test_udp layout: three Buttons, two EditTexts and one
 * TextView under a LinearLayout root. Construction goes only through bind, reached directly or via
 * inflate. bind verifies all six ids in declaration order before building the instance, so callers
 * can use any field without null checks. The fields are final and public; the binding just groups
 * views and keeps no other state.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityTestUdpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIotSearch;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSendEdit;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSend;

  @NonNull
  public final TextView tvReceive;

  private ActivityTestUdpBinding(@NonNull LinearLayout rootView, @NonNull Button btnIotSearch,
      @NonNull Button btnSend, @NonNull Button btnSendEdit, @NonNull EditText etPwd,
      @NonNull EditText etSend, @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.btnIotSearch = btnIotSearch;
    this.btnSend = btnSend;
    this.btnSendEdit = btnSendEdit;
    this.etPwd = etPwd;
    this.etSend = etSend;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestUdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestUdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so the returned View is the layout root itself; attaching it
    // manually afterwards gives the same tree as inflating with attachToParent true.
    View root = inflater.inflate(R.layout.activity_test_udp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestUdpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_iot_search;
      Button btnIotSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnIotSearch == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_edit;
      Button btnSendEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEdit == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityTestUdpBinding((LinearLayout) rootView, btnIotSearch, btnSend,
          btnSendEdit, etPwd, etSend, tvReceive);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name. For
    // example, it ends in id/et_pwd when et_pwd is the first view not found, and that name is
    // concatenated into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
