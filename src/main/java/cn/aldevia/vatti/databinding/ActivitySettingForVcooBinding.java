/*
 * Binds the activity_setting_for_vcoo layout, whose root is a LinearLayout, to twenty typed public
 * fields. These include three SwitchView instances and several ConstraintLayout rows. inflate
 * always funnels into bind, and bind fills the fields through a fixed sequence of lookups,
 * stopping at the first ID that is absent. Because only bind calls the private constructor, and
 * only after every lookup succeeds, all fields of a returned instance are non-null.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SwitchView;

public final class ActivitySettingForVcooBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCancelAccount;

  @NonNull
  public final ImageView ivChangeEnvironment;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final ImageView ivIsvcoo;

  /**
   * A SwitchView in this layout, while the field of the same name in ActivitySettingBinding is an
   * ImageView. Fields with matching names across these bindings do not share a type.
   */
  @NonNull
  public final SwitchView ivMessageEnable;

  @NonNull
  public final SwitchView ivPushMessageEnable;

  @NonNull
  public final SwitchView ivRnEnable;

  /**
   * Declared as ConstraintLayout, as are llChangeIsvcoo, llChangeRnHost and llResetPhone here.
   * Code that treats these ll fields as LinearLayout will not compile against this class.
   */
  @NonNull
  public final ConstraintLayout llChangeEnvironment;

  @NonNull
  public final ConstraintLayout llChangeIsvcoo;

  @NonNull
  public final ConstraintLayout llChangeRnHost;

  @NonNull
  public final ConstraintLayout llResetPhone;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvChangeEnvironment;

  @NonNull
  public final TextView tvChangeIsvcoo;

  @NonNull
  public final TextView tvChangeRnHost;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvIsvcoo;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Private, so every instance passes through bind's checks. The argument order here must match
   * the order of the arguments in bind's final constructor call.
   */
  private ActivitySettingForVcooBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCancelAccount, @NonNull ImageView ivChangeEnvironment,
      @NonNull ImageView ivClearCache, @NonNull ImageView ivIsvcoo,
      @NonNull SwitchView ivMessageEnable, @NonNull SwitchView ivPushMessageEnable,
      @NonNull SwitchView ivRnEnable, @NonNull ConstraintLayout llChangeEnvironment,
      @NonNull ConstraintLayout llChangeIsvcoo, @NonNull ConstraintLayout llChangeRnHost,
      @NonNull ConstraintLayout llResetPhone, @NonNull TextView textView11,
      @NonNull TextView tvCacheSize, @NonNull TextView tvChangeEnvironment,
      @NonNull TextView tvChangeIsvcoo, @NonNull TextView tvChangeRnHost,
      @NonNull TextView tvClearCache, @NonNull TextView tvEnvironment, @NonNull TextView tvIsvcoo,
      @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.clCancelAccount = clCancelAccount;
    this.ivChangeEnvironment = ivChangeEnvironment;
    this.ivClearCache = ivClearCache;
    this.ivIsvcoo = ivIsvcoo;
    this.ivMessageEnable = ivMessageEnable;
    this.ivPushMessageEnable = ivPushMessageEnable;
    this.ivRnEnable = ivRnEnable;
    this.llChangeEnvironment = llChangeEnvironment;
    this.llChangeIsvcoo = llChangeIsvcoo;
    this.llChangeRnHost = llChangeRnHost;
    this.llResetPhone = llResetPhone;
    this.textView11 = textView11;
    this.tvCacheSize = tvCacheSize;
    this.tvChangeEnvironment = tvChangeEnvironment;
    this.tvChangeIsvcoo = tvChangeIsvcoo;
    this.tvChangeRnHost = tvChangeRnHost;
    this.tvClearCache = tvClearCache;
    this.tvEnvironment = tvEnvironment;
    this.tvIsvcoo = tvIsvcoo;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's own layout_ attributes are not
    // applied until a caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching, when
    // requested, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_for_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingForVcooBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the ID being searched, so after a break it still holds the
    // first missing view in this order. For example, with ivRnEnable and tvLoginOut both absent,
    // the failure reports ivRnEnable because it is checked first.
    missingId: {
      id = R.id.clCancelAccount;
      ConstraintLayout clCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (clCancelAccount == null) {
        break missingId;
      }

      id = R.id.ivChangeEnvironment;
      ImageView ivChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.ivClearCache;
      ImageView ivClearCache = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCache == null) {
        break missingId;
      }

      id = R.id.ivIsvcoo;
      ImageView ivIsvcoo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsvcoo == null) {
        break missingId;
      }

      id = R.id.ivMessageEnable;
      // The lookup's result type is taken from this declaration. If the view with this ID is not a
      // SwitchView, the line throws ClassCastException instead of reaching the missing-view
      // message.
      SwitchView ivMessageEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageEnable == null) {
        break missingId;
      }

      id = R.id.ivPushMessageEnable;
      SwitchView ivPushMessageEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivPushMessageEnable == null) {
        break missingId;
      }

      id = R.id.ivRnEnable;
      SwitchView ivRnEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivRnEnable == null) {
        break missingId;
      }

      id = R.id.llChangeEnvironment;
      ConstraintLayout llChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (llChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.llChangeIsvcoo;
      ConstraintLayout llChangeIsvcoo = ViewBindings.findChildViewById(rootView, id);
      if (llChangeIsvcoo == null) {
        break missingId;
      }

      id = R.id.llChangeRnHost;
      ConstraintLayout llChangeRnHost = ViewBindings.findChildViewById(rootView, id);
      if (llChangeRnHost == null) {
        break missingId;
      }

      id = R.id.llResetPhone;
      ConstraintLayout llResetPhone = ViewBindings.findChildViewById(rootView, id);
      if (llResetPhone == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvChangeEnvironment;
      TextView tvChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.tvChangeIsvcoo;
      TextView tvChangeIsvcoo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeIsvcoo == null) {
        break missingId;
      }

      id = R.id.tvChangeRnHost;
      TextView tvChangeRnHost = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRnHost == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tvEnvironment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tvIsvcoo;
      TextView tvIsvcoo = ViewBindings.findChildViewById(rootView, id);
      if (tvIsvcoo == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // All twenty views were found. The cast requires the inflated root to be a LinearLayout, or
      // a ClassCastException is raised here.
      return new ActivitySettingForVcooBinding((LinearLayout) rootView, clCancelAccount,
          ivChangeEnvironment, ivClearCache, ivIsvcoo, ivMessageEnable, ivPushMessageEnable,
          ivRnEnable, llChangeEnvironment, llChangeIsvcoo, llChangeRnHost, llResetPhone, textView11,
          tvCacheSize, tvChangeEnvironment, tvChangeIsvcoo, tvChangeRnHost, tvClearCache,
          tvEnvironment, tvIsvcoo, tvLoginOut);
    }
    // Reached only through a break. The failing ID is converted to its resource name so the
    // NullPointerException names the missing entry, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
