/*
 * Supplies pages to a pager from a fixed list of fragments, with an optional list of titles. The
 * page count comes only from the fragment list. FragmentStatePagerAdapter calls getItem with
 * positions from zero up to that count.
 */
package cn.aldevia.vatti.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> pageTitleList;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        this(fm, fragmentList, null);
    }

    public BaseFragmentPagerAdapter(FragmentManager fm,
                                    @NonNull List<Fragment> fragmentList,
                                    @Nullable List<String> pageTitleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.pageTitleList = pageTitleList;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be missing or fewer than the fragments. For example, with 3 fragments and 2
        // titles, position 2 gets null instead of an index exception.
        return pageTitleList != null && pageTitleList.size() > position ?
                pageTitleList.get(position) :
                null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

}
