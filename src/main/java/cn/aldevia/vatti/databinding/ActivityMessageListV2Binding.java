/*
 * Wraps the activity_message_list_v2 layout: it inflates or accepts the layout's root view, looks
 * up twelve child views by id, and keeps them in public final fields for direct use. Both inflate
 * overloads end in bind, which is the one place lookups happen, so a layout that lacks any listed
 * id fails at binding time rather than later when a field is used. The views form two parallel
 * groups, family and system, and each group has a container, an icon and four text views.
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

public final class ActivityMessageListV2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that type. getRoot hands it
   * back so the caller can attach or display the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFamily;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final ImageView ivFamily;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final TextView tvFamilyCount;

  @NonNull
  public final TextView tvFamilyMessageContent;

  @NonNull
  public final TextView tvFamilyMessageTime;

  @NonNull
  public final TextView tvFamilyStr;

  @NonNull
  public final TextView tvSystemCount;

  @NonNull
  public final TextView tvSystemMessageContent;

  @NonNull
  public final TextView tvSystemMessageTime;

  @NonNull
  public final TextView tvSystemStr;

  /**
   * Private, so instances come only from bind, which first confirms that every argument was found
   * and is non-null. Each field is final and is set exactly once here.
   */
  private ActivityMessageListV2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFamily, @NonNull ConstraintLayout clSystem,
      @NonNull ImageView ivFamily, @NonNull ImageView ivSystem, @NonNull TextView tvFamilyCount,
      @NonNull TextView tvFamilyMessageContent, @NonNull TextView tvFamilyMessageTime,
      @NonNull TextView tvFamilyStr, @NonNull TextView tvSystemCount,
      @NonNull TextView tvSystemMessageContent, @NonNull TextView tvSystemMessageTime,
      @NonNull TextView tvSystemStr) {
    this.rootView = rootView;
    this.clFamily = clFamily;
    this.clSystem = clSystem;
    this.ivFamily = ivFamily;
    this.ivSystem = ivSystem;
    this.tvFamilyCount = tvFamilyCount;
    this.tvFamilyMessageContent = tvFamilyMessageContent;
    this.tvFamilyMessageTime = tvFamilyMessageTime;
    this.tvFamilyStr = tvFamilyStr;
    this.tvSystemCount = tvSystemCount;
    this.tvSystemMessageContent = tvSystemMessageContent;
    this.tvSystemMessageTime = tvSystemMessageTime;
    this.tvSystemStr = tvSystemStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root rather
    // than the parent, which bind and its cast need. The parent, when given, only supplies
    // matching layout params, and any attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_message_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order inside the labelled block. The first lookup that returns
   * null breaks past the return to the throw, with id still holding the id that failed. Example:
   * if cl_family and cl_system exist but iv_family does not, no later id is tried and the message
   * ends with a name of the form package:id/iv_family.
   */
  @NonNull
  public static ActivityMessageListV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_family;
      ConstraintLayout clFamily = ViewBindings.findChildViewById(rootView, id);
      if (clFamily == null) {
        break missingId;
      }

      id = R.id.cl_system;
      ConstraintLayout clSystem = ViewBindings.findChildViewById(rootView, id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.iv_family;
      ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivFamily == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.tv_family_count;
      TextView tvFamilyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCount == null) {
        break missingId;
      }

      id = R.id.tv_family_message_content;
      TextView tvFamilyMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_family_message_time;
      TextView tvFamilyMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_family_str;
      TextView tvFamilyStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyStr == null) {
        break missingId;
      }

      id = R.id.tv_system_count;
      TextView tvSystemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCount == null) {
        break missingId;
      }

      id = R.id.tv_system_message_content;
      TextView tvSystemMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_system_message_time;
      TextView tvSystemMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_system_str;
      TextView tvSystemStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemStr == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ActivityMessageListV2Binding((LinearLayout) rootView, clFamily, clSystem,
          ivFamily, ivSystem, tvFamilyCount, tvFamilyMessageContent, tvFamilyMessageTime,
          tvFamilyStr, tvSystemCount, tvSystemMessageContent, tvSystemMessageTime, tvSystemStr);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing. This runs only on the failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
