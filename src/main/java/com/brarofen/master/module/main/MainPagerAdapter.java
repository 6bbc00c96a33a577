/*
 * Pager adapter holding a fixed list of four tabs, each pairing a title string, an icon and a
 * fragment class. Pages are created by instantiating the tab's class reflectively. The activity
 * uses getTabItem to build tab views and to pick analytics events, and indexOfFragment maps a
 * class back to its position.
 */
package com.brarofen.master.module.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarofen.my.master.R;

import ui.example.ExampleFragment;

import homepage.HomePageFragment;

import java.util.Arrays;
import java.util.List;

import mine.MineFragment;

import app.order.OrderFragment;

public class MainPagerAdapter extends FragmentStateAdapter {
    public final List<PagerTab> tabItems;

    public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The list order is the tab and page order: home, example, order, mine. Arrays.asList
        // gives a fixed-size list.
        this.tabItems = Arrays.asList(new PagerTab(R.string.main_pager_front_page, R.drawable.selector_icon_main_tab_home_page, HomePageFragment.class), new PagerTab(R.string.main_pager_example, R.drawable.selector_icon_main_tab_example, ExampleFragment.class), new PagerTab(R.string.main_pager_order, R.drawable.selector_icon_main_tab_order, OrderFragment.class), new PagerTab(R.string.main_pager_mine, R.drawable.selector_icon_main_tab_mine, MineFragment.class));
    }

    @Override
    public int getItemCount() {
        return tabItems.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragment(tabItems.get(position).getFragmentClass());
    }

    public final Fragment createFragment(Class<? extends Fragment> clazz) {
        try {
            // Each fragment class needs an accessible no-argument constructor; if construction
            // fails, the trace is printed and an unchecked exception is thrown.
            return clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    public PagerTab getTabItem(int position) {
        // A position outside 0 to size minus one returns null rather than throwing.
        if (position >= 0 && position < tabItems.size()) {
            return tabItems.get(position);
        }
        return null;
    }

    public int indexOfFragment(Class<? extends Fragment> clazz) {
        if (tabItems != null && !tabItems.isEmpty()) {
            for (int i = 0; i < tabItems.size(); i++) {
                // Classes are compared by identity, so a subclass does not match. With no match
                // the result is 0, the same as for the first tab.
                if (PagerTab.fragmentClassOf(tabItems.get(i)) == clazz) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static class PagerTab {
        public final int titleRes;
        public final int iconRes;
        public final Class<? extends Fragment> fragmentClass;

        public PagerTab(int titleRes, int iconRes, Class<? extends Fragment> fragmentClass) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.fragmentClass = fragmentClass;
        }

        public Class<? extends Fragment> getFragmentClass() {
            return fragmentClass;
        }

        public int getIconRes() {
            return iconRes;
        }

        public static Class fragmentClassOf(PagerTab item) {
            return item.fragmentClass;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
