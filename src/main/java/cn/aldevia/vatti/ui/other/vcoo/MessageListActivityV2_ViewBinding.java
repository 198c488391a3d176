package cn.aldevia.vatti.ui.other.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class MessageListActivityV2_ViewBinding implements Unbinder {
  private MessageListActivityV2 target;

  private View tvRightView;

  private View clSystemView;

  private View clFamilyView;

  @UiThread
  public MessageListActivityV2_ViewBinding(final MessageListActivityV2 target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ivSystem = Utils.findRequiredViewAsType(source, R.id.iv_system, "field 'ivSystem'", ImageView.class);
    target.tvSystemStr = Utils.findRequiredViewAsType(source, R.id.tv_system_str, "field 'tvSystemStr'", TextView.class);
    target.tvSystemCount = Utils.findRequiredViewAsType(source, R.id.tv_system_count, "field 'tvSystemCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_system, "field 'clSystem' and method 'onViewClicked'");
    target.clSystem = Utils.castView(view, R.id.cl_system, "field 'clSystem'", ConstraintLayout.class);
    clSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivFamily = Utils.findRequiredViewAsType(source, R.id.iv_family, "field 'ivFamily'", ImageView.class);
    target.tvFamilyStr = Utils.findRequiredViewAsType(source, R.id.tv_family_str, "field 'tvFamilyStr'", TextView.class);
    target.tvFamilyCount = Utils.findRequiredViewAsType(source, R.id.tv_family_count, "field 'tvFamilyCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_family, "field 'clFamily' and method 'onViewClicked'");
    target.clFamily = Utils.castView(view, R.id.cl_family, "field 'clFamily'", ConstraintLayout.class);
    clFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvSystemMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_system_message_content, "field 'tvSystemMessageContent'", TextView.class);
    target.tvFamilyMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_family_message_content, "field 'tvFamilyMessageContent'", TextView.class);
    target.tvSystemMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_system_message_time, "field 'tvSystemMessageTime'", TextView.class);
    target.tvFamilyMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_family_message_time, "field 'tvFamilyMessageTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MessageListActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.ivSystem = null;
    target.tvSystemStr = null;
    target.tvSystemCount = null;
    target.clSystem = null;
    target.ivFamily = null;
    target.tvFamilyStr = null;
    target.tvFamilyCount = null;
    target.clFamily = null;
    target.tvSystemMessageContent = null;
    target.tvFamilyMessageContent = null;
    target.tvSystemMessageTime = null;
    target.tvFamilyMessageTime = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    clSystemView.setOnClickListener(null);
    clSystemView = null;
    clFamilyView.setOnClickListener(null);
    clFamilyView = null;
  }
}
