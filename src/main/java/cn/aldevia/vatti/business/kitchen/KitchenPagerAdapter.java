/*
 * Creates all four page fragments once in the constructor and returns the same instances, so
 * positions 0 to 3 always map to fixed pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * page on screen reaches the resumed state. FragmentPagerAdapter keeps the fragments it has added
 * in the FragmentManager by position and calls getItem only when none is there yet.
 */
package cn.aldevia.vatti.business.kitchen;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldevia.vatti.business.kitchen.device.KitchenDeviceFragment;
import cn.aldevia.vatti.business.kitchen.hot.KitchenHotFragment;
import cn.aldevia.vatti.business.kitchen.love.KitchenLoveFragment;
import cn.aldevia.vatti.business.kitchen.rec.KitchenRecFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 厨房的四个子页：推荐、热门、设备、收藏，顺序与 KitchenFragment 的标题一致
 */
public class KitchenPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public KitchenPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.add(new KitchenRecFragment());
        fragments.add(new KitchenHotFragment());
        fragments.add(new KitchenDeviceFragment());
        fragments.add(new KitchenLoveFragment());
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to 3 throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
