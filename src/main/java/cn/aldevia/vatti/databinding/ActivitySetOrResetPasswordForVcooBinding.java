/*
 * Binds the activity_set_or_reset_password_for_vcoo layout, whose root is a ConstraintLayout, to
 * eighteen public fields. One of those fields is a nested LayoutSimpleTitleBarBinding for the
 * included title bar. inflate always inflates without attaching and then calls bind, and bind can
 * also be called on a root obtained elsewhere. bind checks each required ID in turn and binds the
 * included view partway through. It throws on the first absent ID, so a constructed object never
 * holds a null field.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivitySetOrResetPasswordForVcooBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is fixed as ConstraintLayout by the cast in bind, so a layout
   * with a different root class cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clRepeatPassword;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  /**
   * Holds a nested binding rather than a View. Callers reach the included layout through this
   * object, and the included root is not stored as a separate field here.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding include;

  @NonNull
  public final ImageView ivPassword1;

  @NonNull
  public final ImageView ivPassword2;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Declared as plain View, so a view of any class carrying this ID satisfies the lookup. No
   * narrower type is checked for view1 or view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is bind. bind calls this only after every lookup,
   * including the nested title-bar binding, has succeeded.
   */
  private ActivitySetOrResetPasswordForVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGet, @NonNull CheckBox cbAgree, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clRepeatPassword, @NonNull EditText etPassword1,
      @NonNull EditText etPassword2, @NonNull LayoutSimpleTitleBarBinding include,
      @NonNull ImageView ivPassword1, @NonNull ImageView ivPassword2,
      @NonNull LinearLayout llUserAgreement, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView tvHint, @NonNull TextView tvTop,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvUserPolicy, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.cbAgree = cbAgree;
    this.clPassword = clPassword;
    this.clRepeatPassword = clRepeatPassword;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.include = include;
    this.ivPassword1 = ivPassword1;
    this.ivPassword2 = ivPassword2;
    this.llUserAgreement = llUserAgreement;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvHint = tvHint;
    this.tvTop = tvTop;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPolicy = tvUserPolicy;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetOrResetPasswordForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot turn the root's layout_ attributes into layout params.
    // Use the three-argument form when the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetOrResetPasswordForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false regardless of attachToParent. This way the returned view is
    // the layout root that bind expects, and adding to the parent is done separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_or_reset_password_for_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetOrResetPasswordForVcooBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still names that view. For example, if only tvHint is absent, every earlier check passes and
    // the message names tvHint.
    missingId: {
      id = R.id.btnGet;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clRepeatPassword;
      ConstraintLayout clRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (clRepeatPassword == null) {
        break missingId;
      }

      id = R.id.etPassword1;
      EditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because its class is decided by the included layout. On an
      // include element, the android:id given there replaces the included root's own ID, so this
      // finds the included root.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. Anything LayoutSimpleTitleBarBinding.bind throws
      // propagates from here before ivPassword1 and the later views are checked, bypassing the
      // message at the end of this method.
      LayoutSimpleTitleBarBinding binding_include = LayoutSimpleTitleBarBinding.bind(include);

      id = R.id.ivPassword1;
      ImageView ivPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword1 == null) {
        break missingId;
      }

      id = R.id.ivPassword2;
      ImageView ivPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword2 == null) {
        break missingId;
      }

      id = R.id.llUserAgreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserPolicy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. Otherwise a ClassCastException occurs
      // here after all lookups have passed.
      return new ActivitySetOrResetPasswordForVcooBinding((ConstraintLayout) rootView, btnGet,
          cbAgree, clPassword, clRepeatPassword, etPassword1, etPassword2, binding_include,
          ivPassword1, ivPassword2, llUserAgreement, textView1, textView2, tvHint, tvTop,
          tvUserAgreement, tvUserPolicy, view1, view2);
    }
    // Only a break from the labelled block reaches this line. The numeric id is turned into its
    // resource name, so the exception names the layout entry, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
