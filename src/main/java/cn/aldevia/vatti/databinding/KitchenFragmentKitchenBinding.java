/*
 * Gives typed references to the kitchen fragment's main views: a MagicIndicator tab strip, a
 * VerticalScrollTextView search field, a plain top View and a ControllableViewPager. inflate
 * builds the tree and passes it to bind. bind finds these four by ID in order and fails on the
 * first one absent. Unlike the dialog bindings, the root is exposed only through getRoot.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.widget.VerticalScrollTextView;
import cn.aldevia.vatti.widget.ControllableViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of R.layout.kitchen_fragment_kitchen.
 */
public final class KitchenFragmentKitchenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final VerticalScrollTextView tvSearch;

  @NonNull
  public final View vTop;

  @NonNull
  public final ControllableViewPager vpContent;

  /**
   * Reached only from bind, so no field is ever null.
   */
  private KitchenFragmentKitchenBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator miTab, @NonNull VerticalScrollTextView tvSearch, @NonNull View vTop, @NonNull ControllableViewPager vpContent) {
    this.rootView = rootView;
    this.miTab = miTab;
    this.tvSearch = tvSearch;
    this.vTop = vTop;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenFragmentKitchenBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenFragmentKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root can be bound and returned. The addView below
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kitchen_fragment_kitchen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenFragmentKitchenBinding bind(@NonNull View rootView) {
    int id;
    // id always records the lookup in progress, so the fallback after the block reports exactly
    // the view that broke out.
    missingId: {
      id = R.id.mi_tab;
      MagicIndicator miTab = ViewBindings.findChildViewById(rootView, id);
      if (miTab == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // The lookup's generic return is assigned to the declared type, so a view with this ID but
      // another class raises ClassCastException rather than a missing-view error.
      VerticalScrollTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_top;
      // Typed only as View, so any view class with this ID is accepted.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ControllableViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise.
      return new KitchenFragmentKitchenBinding((ConstraintLayout) rootView, miTab, tvSearch, vTop, vpContent);
    }
    // The failing numeric ID is mapped to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
