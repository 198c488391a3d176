/*
 * Shows the picker list in one of two modes, chosen by searching. In normal mode, position 0 is
 * the location item, position 1 is a grid of hot cities, and city i of cities sits at position i +
 * HEADER_COUNT. While searching, the two headers are gone and position i is city i. filter()
 * switches modes and swaps cities between the full list and a filtered copy. getItemViewType(),
 * sectionAt() and positionOfIndex() follow the same mapping, which SectionItemDecoration and the
 * side index lookup depend on.
 */
package com.zaaach.citypicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaaach.citypicker.databinding.CpGridItemLayoutBinding;
import com.zaaach.citypicker.databinding.CpListItemDefaultLayoutBinding;
import com.zaaach.citypicker.databinding.CpListItemHotLayoutBinding;
import com.zaaach.citypicker.databinding.CpListItemLocationLayoutBinding;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表：第一项定位城市，第二项热门城市（网格），之后按拼音排列的全部城市；
 * 搜索时只显示匹配的城市
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Distinct view type ids, checked in onCreateViewHolder().
     */
    private static final int TYPE_LOCATION = 10;
    private static final int TYPE_HOT = 11;
    private static final int TYPE_DEFAULT = 12;

    /** 列表顶部的定位与热门两项 */
    private static final int HEADER_COUNT = 2;

    public interface InnerListener {
        void pick(int position, City city);

        /** 点击定位项重新定位 */
        void locate();
    }

    private final List<City> allCities;
    /**
     * Holds either allCities itself or the latest filtered list.
     */
    private List<City> cities;
    private final List<HotCity> hotCities;
    private LocatedCity locatedCity;
    private int locateState;
    private boolean searching;
    private InnerListener listener;

    public CityListAdapter(List<City> allCities, List<HotCity> hotCities, LocatedCity locatedCity, int locateState) {
        this.allCities = allCities;
        this.cities = allCities;
        // A null hot list becomes an empty one, so the hot grid shows no cells.
        this.hotCities = hotCities == null ? new ArrayList<>() : hotCities;
        this.locatedCity = locatedCity;
        this.locateState = locateState;
    }

    public void setInnerListener(InnerListener listener) {
        this.listener = listener;
    }

    public void updateLocateState(LocatedCity city, int state) {
        locatedCity = city;
        locateState = state;
        // Refreshes only while item 0 is the location item. During a search it is not shown; when
        // the search ends, the redraw in filter() shows the new state.
        if (!searching) notifyItemChanged(0);
    }

    /**
     * 按名称或拼音过滤，关键字为空时恢复完整列表；返回匹配的城市数
     */
    public int filter(String keyword) {
        // A null, empty or blank keyword all count as not searching.
        searching = keyword != null && !keyword.trim().isEmpty();
        if (searching) {
            String key = keyword.trim().toLowerCase();
            List<City> result = new ArrayList<>();
            for (City city : allCities) {
                // Keeps cities whose name contains the trimmed, lower-cased key, or whose pinyin
                // starts with it. Example: " Bei " becomes "bei" and matches a city whose pinyin
                // starts with "bei".
                if (city.getName().contains(key) || city.getPinyin().startsWith(key)) result.add(city);
            }
            cities = result;
        } else {
            cities = allCities;
        }
        // Both the item count and the view types change, so the whole list is redrawn.
        notifyDataSetChanged();
        return cities.size();
    }

    /**
     * 索引（"定"、"热" 或字母）在列表中的位置，没有时返回 -1
     */
    public int positionOfIndex(String index) {
        // During a search there are no headers or groups to jump to.
        if (searching) return -1;
        // The first two index entries map to the two header positions.
        if ("定".equals(index)) return 0;
        if ("热".equals(index)) return 1;
        for (int i = 0; i < cities.size(); i++) {
            // The first city of the group wins. Example: if the first "B" city is at index 5 of
            // cities, the scroll target is 7. A letter with no cities gives -1.
            if (cities.get(i).getSection().equals(index)) return i + HEADER_COUNT;
        }
        return -1;
    }

    /**
     * 位置对应的城市分组字母；定位与热门项返回 null
     */
    public String sectionAt(int position) {
        City city = cityAt(position);
        return city == null ? null : city.getSection();
    }

    private City cityAt(int position) {
        // Example in normal mode: position 2 maps to index 0, and position 1 maps to -1, which
        // gives null.
        int i = searching ? position : position - HEADER_COUNT;
        return i >= 0 && i < cities.size() ? cities.get(i) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers only exist outside a search.
        if (!searching && position == 0) return TYPE_LOCATION;
        if (!searching && position == 1) return TYPE_HOT;
        return TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        // Adds the two header rows unless searching.
        return searching ? cities.size() : cities.size() + HEADER_COUNT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOCATION) {
            return new BindingHolder<>(CpListItemLocationLayoutBinding.inflate(inflater, parent, false));
        } else if (viewType == TYPE_HOT) {
            CpListItemHotLayoutBinding binding = CpListItemHotLayoutBinding.inflate(inflater, parent, false);
            // Hot cities are laid out in three columns. The grid's adapter reads hotCities
            // directly.
            binding.cpHotList.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
            binding.cpHotList.setAdapter(new HotCityAdapter());
            return new BindingHolder<>(binding);
        }
        return new BindingHolder<>(CpListItemDefaultLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder is a BindingHolder, and the binding's class decides how to bind it.
        Object binding = ((BindingHolder<?>) holder).binding;
        if (binding instanceof CpListItemLocationLayoutBinding) {
            CpListItemLocationLayoutBinding location = (CpListItemLocationLayoutBinding) binding;
            // The spinner is shown only while locating.
            location.ivLoading.setVisibility(locateState == LocateState.LOCATING ? View.VISIBLE : View.GONE);
            // SUCCESS without a city falls through to the failure text.
            if (locateState == LocateState.SUCCESS && locatedCity != null) {
                location.cpListItemLocation.setText(locatedCity.getName());
                location.tvLocateTips.setText("当前定位城市");
            } else if (locateState == LocateState.LOCATING) {
                location.cpListItemLocation.setText("正在定位…");
                location.tvLocateTips.setText("");
            } else {
                location.cpListItemLocation.setText("定位失败，点击重试");
                location.tvLocateTips.setText("");
            }
            location.cpListItemLocationLayout.setOnClickListener(v -> {
                if (listener == null) return;
                if (locateState == LocateState.SUCCESS && locatedCity != null) {
                    // The position is read when the click happens, not when the row was bound.
                    listener.pick(holder.getAdapterPosition(), locatedCity);
                } else if (locateState == LocateState.FAILURE) {
                    // Only FAILURE retries, and clicks while locating do nothing. The state is set
                    // to LOCATING and the item redrawn before locate() is called, so the spinner
                    // appears at once.
                    locateState = LocateState.LOCATING;
                    notifyItemChanged(0);
                    listener.locate();
                }
            });
        } else if (binding instanceof CpListItemDefaultLayoutBinding) {
            // Default rows only occur at positions that map into cities, so city is not null here.
            City city = cityAt(position);
            CpListItemDefaultLayoutBinding item = (CpListItemDefaultLayoutBinding) binding;
            item.cpListItemName.setText(city.getName());
            item.cpListItemName.setOnClickListener(v -> {
                if (listener != null) listener.pick(holder.getAdapterPosition(), city);
            });
        }
    }

    /**
     * The position this grid passes to pick() is the index in hotCities, not a position in the
     * outer list.
     */
    private class HotCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder<>(CpGridItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CpGridItemLayoutBinding binding = ((BindingHolder<CpGridItemLayoutBinding>) holder).binding;
            HotCity city = hotCities.get(position);
            binding.cpGirdItemName.setText(city.getName());
            binding.cpGridItemLayout.setOnClickListener(v -> {
                if (listener != null) listener.pick(holder.getAdapterPosition(), city);
            });
        }

        @Override
        public int getItemCount() {
            return hotCities.size();
        }
    }

    /**
     * One holder type serves both adapters, keeping the binding so it can be read back in
     * onBindViewHolder().
     */
    private static class BindingHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
