/*
 * Adds text filtering to a BaseQuickAdapter list. The first filter pass copies the current data as
 * the unfiltered list. Every pass then keeps the items whose lower-cased toString() contains the
 * trimmed, lower-cased query, and the result replaces the adapter's data.
 */
package com.dorrodor.adapter;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class FilterAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements Filterable {

    private ListFilter filter;


    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ListFilter();
        }
        return filter;
    }



    private Object lock = new Object();

    /**
     * Taken once, on the first filter pass; data set on the adapter afterwards is not added to it.
     */
    private List<T> originalData;

    protected FilterAdapter() {
        super(0);
    }

    class ListFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {

            FilterResults results = new FilterResults();

            if (originalData == null) {
                synchronized (lock) {
                    originalData = new ArrayList<>(getData());
                }
            }

            // An empty or null query restores the full snapshot.
            if (TextUtils.isEmpty(prefix)) {
                synchronized (lock) {
                    results.values = originalData;
                    results.count = originalData.size();
                }
            } else {
                // E.g. the query "  Ab " becomes "ab" and keeps an item whose text is "CAB".
                String prefixString = prefix.toString().trim().toLowerCase(Locale.US);

                ArrayList<T> filterList = new ArrayList<>();
                for (T value : originalData) {
                    String valueText = value.toString().toLowerCase(Locale.US);
                    if (valueText.contains(prefixString)) {
                        filterList.add(value);
                    }
                    results.values = filterList;
                    results.count = filterList.size();
                }
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the adapter data with the filtered list and refreshes every row.
            setNewData((ArrayList<T>) results.values);
            notifyDataSetChanged();
        }
    }
}
