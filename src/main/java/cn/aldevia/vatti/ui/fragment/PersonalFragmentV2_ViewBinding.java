/*
 * Wires a PersonalFragmentV2 to the views of its inflated layout and later undoes that wiring. The
 * constructor finds each required view in the source hierarchy and stores it in the fragment's
 * fields. Clicks on the head image, the login button and the user-info row all go to the
 * fragment's single onViewClicked handler, which must tell them apart by the view it receives.
 * This binding keeps its own references to those three clickable views so that unbind can detach
 * their listeners. unbind may run only once per instance.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

public class PersonalFragmentV2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private PersonalFragmentV2 target;

  private View ivHeadView;

  private View spvToLoginView;

  private View clToUserInfoView;

  @UiThread
  public PersonalFragmentV2_ViewBinding(final PersonalFragmentV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception whose message uses this description when the id is
    // absent from the layout, so a renamed or removed view fails here rather than showing up later
    // as a null field.
    view = Utils.findRequiredView(source, R.id.mIvHead, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    ivHeadView = view;
    // Debounced against repeated taps that arrive before the main thread runs again. The clicked
    // view is passed through so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSpvToLogin, "field 'mSpvToLogin' and method 'onViewClicked'");
    target.mSpvToLogin = Utils.castView(view, R.id.mSpvToLogin, "field 'mSpvToLogin'", ShapeView.class);
    spvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNikeName = Utils.findRequiredViewAsType(source, R.id.mTvNikeName, "field 'mTvNikeName'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.tvMumber = Utils.findRequiredViewAsType(source, R.id.tvMumber, "field 'tvMumber'", TextView.class);
    target.tvPersonalInfo = Utils.findRequiredViewAsType(source, R.id.tvPersonalInfo, "field 'tvPersonalInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clToUserInfo, "field 'clToUserInfo' and method 'onViewClicked'");
    target.clToUserInfo = Utils.castView(view, R.id.clToUserInfo, "field 'clToUserInfo'", ConstraintLayout.class);
    clToUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragmentV2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a second call hits the check above instead of touching the
    // views again.
    this.target = null;

    target.mIvHead = null;
    target.mSpvToLogin = null;
    target.mTvNikeName = null;
    target.mRv = null;
    target.tvMumber = null;
    target.tvPersonalInfo = null;
    target.clToUserInfo = null;
    target.swipe = null;

    // Dropping the listeners breaks the link from each view back to the fragment.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    spvToLoginView.setOnClickListener(null);
    spvToLoginView = null;
    clToUserInfoView.setOnClickListener(null);
    clToUserInfoView = null;
  }
}
