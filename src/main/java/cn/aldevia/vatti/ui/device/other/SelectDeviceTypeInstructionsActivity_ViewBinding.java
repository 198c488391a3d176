/*
 * Connects a SelectDeviceTypeInstructionsActivity to its layout. The constructor looks up each
 * required view by id in source, checks its type and stores it in the activity's matching field.
 * It also wires the search text, close icon and delete icon to the activity's onClick through
 * debouncing listeners. Those three clickable views are kept in this object so that unbind can
 * later detach their listeners. unbind nulls every field the constructor filled and may be called
 * only once; a second call throws.
 */
package cn.aldevia.vatti.ui.device.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectDeviceTypeInstructionsActivity_ViewBinding implements Unbinder
{
	/**
	 * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
	 * is detected.
	 */
	private SelectDeviceTypeInstructionsActivity target;

	/**
	 * Search text view, held only so unbind can remove the click listener set on it.
	 */
	private View view2131298946;

	/**
	 * Close icon, held for the same listener removal in unbind.
	 */
	private View view2131297097;

	/**
	 * Delete icon, held for the same listener removal in unbind.
	 */
	private View view2131297132;

	@UiThread
	public SelectDeviceTypeInstructionsActivity_ViewBinding(
			final SelectDeviceTypeInstructionsActivity target, View source)
	{
		this.target = target;

		View view;
		// Each lookup throws if the id is absent from source or the view is not of the given
		// class; the quoted text names the field in that error.
		target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.clTitlebar = Utils.findRequiredViewAsType(source,
				R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
		target.linearLayout3 = Utils.findRequiredViewAsType(source,
				R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
		// Looked up untyped first because the same view is needed both for the field cast and for
		// the listener; the message names both uses.
		view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
		target.tvSearch = Utils.castView(view,
				R.id.tv_search, "field 'tvSearch'", TextView.class);
		view2131298946 = view;
		// All three listeners call the same onClick, so the activity must tell the clicks apart by
		// the view it is passed.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
		target.rvClass1 = Utils.findRequiredViewAsType(source, R.id.rv_class1, "field 'rvClass1'", RecyclerView.class);
		target.rvClass2 = Utils.findRequiredViewAsType(source, R.id.rv_class2, "field 'rvClass2'", RecyclerView.class);
		target.clSearchNoData = Utils.findRequiredViewAsType(source,
				R.id.cl_search_noData, "field 'clSearchNoData'", ConstraintLayout.class);
		target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
		target.clSearchView = Utils.findRequiredViewAsType(source, R.id.cl_search_view, "field 'clSearchView'", ConstraintLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
		target.ivClose = Utils.castView(view,
				R.id.iv_close, "field 'ivClose'", ImageView.class);
		view2131297097 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		// Kept as a plain View, so no type check is made.
		target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
		view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
		target.ivDelete = Utils.castView(view,
				R.id.iv_delete, "field 'ivDelete'", ImageView.class);
		view2131297132 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.rvHistorySearch = Utils.findRequiredViewAsType(source, R.id.rv_historySearch, "field 'rvHistorySearch'", RecyclerView.class);
		target.clSearchHistoryData = Utils.findRequiredViewAsType(source, R.id.cl_searchHistoryData, "field 'clSearchHistoryData'", ConstraintLayout.class);
		target.clSearchData = Utils.findRequiredViewAsType(source, R.id.cl_searchData, "field 'clSearchData'", ConstraintLayout.class);
		target.clHaveSearchHistoryData = Utils.findRequiredViewAsType(source, R.id.cl_have_searchHistoryData, "field 'clHaveSearchHistoryData'", ConstraintLayout.class);
		target.clNoSearchHistoryData = Utils.findRequiredViewAsType(source, R.id.cl_noSearchHistoryData, "field 'clNoSearchHistoryData'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		SelectDeviceTypeInstructionsActivity target = this.target;
		// Fails fast on a second unbind instead of silently clearing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so the check above catches any later call.
		this.target = null;

		target.tvBack = null;
		target.tvTitle = null;
		target.clTitlebar = null;
		target.etSearch = null;
		target.linearLayout3 = null;
		target.tvSearch = null;
		target.clSearch = null;
		target.rvClass1 = null;
		target.rvClass2 = null;
		target.clSearchNoData = null;
		target.rvSearch = null;
		target.clSearchView = null;
		target.ivClose = null;
		target.view = null;
		target.ivDelete = null;
	    target.rvHistorySearch = null;
		target.clSearchHistoryData = null;
		target.clSearchData = null;
		target.clHaveSearchHistoryData = null;
		target.clNoSearchHistoryData = null;

		// The anonymous listeners capture target; removing them drops the views' reference to the
		// activity.
		view2131298946.setOnClickListener(null);
		view2131298946 = null;
		view2131297097.setOnClickListener(null);
		view2131297097 = null;
		view2131297132.setOnClickListener(null);
		view2131297132 = null;
	}
}
