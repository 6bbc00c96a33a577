/*
 * Main screen: a pager of four fragment pages switched through a tab layout, plus back-press
 * handling and routing of a target extra. onCreate builds the pager and then the tabs, whose
 * mediator inflates a custom view per page and stores its binding as the tab tag. The selection
 * listener reads that tag to toggle the selected state and sends an analytics event chosen by the
 * page's fragment class. The static start helpers launch the screen, optionally with a target that
 * onNewIntent maps to one of several activities.
 */
package com.brarofen.master.module.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import analytics.Analytics;

import app.di.CipherHelper;

import com.brarofen.master.databinding.ActivityMainBinding;
import com.brarofen.master.databinding.ItemMainTabLayoutBinding;
import com.brarofen.master.module.audiorecover.AudioRecoverActivity;
import com.brarofen.master.module.sollelor.SolleLorActivity;
import com.brarofen.master.module.imgrecover.ImageRecoverActivity;
import com.brarofen.master.module.videorecover.VideoRecoverActivity;
import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.ToastUtils;
import com.brarofen.my.master.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.AndroidEntryPoint;

import ui.example.ExampleFragment;

import homepage.HomePageFragment;

import mine.MineFragment;

import app.order.OrderFragment;

import app.support.UnicornHelper;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity<ActivityMainBinding> {
    /**
     * Extra name under which startWithTarget stores the target and onNewIntent reads it back.
     */
    public static final String EXTRA_TARGET = CipherHelper.encryptPair("", "");

    public MainViewModel mainViewModel;
    public MainPagerAdapter pagerAdapter;
    public TabLayoutMediator tabLayoutMediator;

    /**
     * Milliseconds of the last press that showed the exit toast; starting at 0 makes the first
     * press always show it.
     */
    public long lastBackPressTime = 0L;

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    public final void initView() {
        setupViewPager();
        setupTabLayout();
    }

    public final void setupViewPager() {
        pagerAdapter = new MainPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setUserInputEnabled(false);
        // The limit equals the page count, four here, so every fragment stays alive instead of
        // being recreated as tabs are switched.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
    }

    public final void setupTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag holds the binding set in the mediator callback below; the null check
                // skips tabs without one.
                final ItemMainTabLayoutBinding viewBinding = (ItemMainTabLayoutBinding) tab.getTag();
                if (viewBinding != null) {
                    viewBinding.tvTabText.setSelected(true);
                    viewBinding.ivTabIcon.setSelected(true);
                }
                // The page's fragment class picks the analytics event: the order page sends one
                // without parameters, and an unlisted class sends nothing.
                Class<? extends Fragment> fragmentClazz = pagerAdapter.getTabItem(tab.getPosition()).getFragmentClass();
                if (fragmentClazz.equals(HomePageFragment.class)) {
                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.<String, String>singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                } else if (fragmentClazz.equals(ExampleFragment.class)) {
                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.<String, String>singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                } else if (fragmentClazz.equals(OrderFragment.class)) {
                    Analytics.trackEvent(CipherHelper.encryptPair("", ""));
                } else if (fragmentClazz.equals(MineFragment.class)) {
                    Analytics.trackEvent(CipherHelper.encryptPair("", ""), MapUtils.<String, String>singletonMap(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final ItemMainTabLayoutBinding viewBinding = (ItemMainTabLayoutBinding) tab.getTag();
                if (viewBinding != null) {
                    viewBinding.tvTabText.setSelected(false);
                    viewBinding.ivTabIcon.setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The true and false arguments make the mediator rebuild the tabs when the adapter changes
        // and switch pages without smooth scrolling.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false, (tab, position) -> {
            MainPagerAdapter.PagerTab tabItem = pagerAdapter.getTabItem(position);
            final ItemMainTabLayoutBinding itemTabBinding = ItemMainTabLayoutBinding.inflate(getLayoutInflater());
            // Each tab gets its own inflated view, and keeping the binding as the tag lets the
            // listener above change its selected state later.
            itemTabBinding.tvTabText.setText(tabItem.getTitleRes());
            itemTabBinding.ivTabIcon.setImageResource(tabItem.getIconRes());
            tab.setCustomView(itemTabBinding.getRoot());
            tab.setTag(itemTabBinding);
        });
        tabLayoutMediator.attach();
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        mainViewModel = getViewModelProvider().get(MainViewModel.class);
    }

    /**
     * Left empty, so a target extra on a fresh launch is not read; only onNewIntent acts on it.
     */
    public final void setupExtras() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setupExtras();
        UnicornHelper.startSdk();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled. Returning true consumes it, so the
        // default back action does not close the activity, while repeats from a held key go to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The target is compared against a chain of encoded keys. The first equal one starts its
        // activity, and an absent or unmatched target does nothing.
        if (intent != null) {
            String target = intent.getStringExtra(EXTRA_TARGET);
            if (target != null) {
                if (target.equals(CipherHelper.encryptPair("", ""))) {
                    ImageRecoverActivity.start(MainActivity.this, CipherHelper.encryptPair("", ""));
                } else if (target.equals(CipherHelper.encryptPair("", ""))) {
                    SolleLorActivity.start(MainActivity.this, false);
                } else if (target.equals(CipherHelper.encryptPair("", ""))) {
                    VideoRecoverActivity.start(MainActivity.this, false);
                } else if (target.equals(CipherHelper.encryptPair("", ""))) {
                    AudioRecoverActivity.start(MainActivity.this, false);
                } else if (target.equals(CipherHelper.encryptPair("", ""))) {
                    ImageRecoverActivity.start(MainActivity.this, CipherHelper.encryptPair("", ""));
                }
            }
        }
    }

    public void handleBackPress() {
        // A second press within two seconds is needed to leave.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast(R.string.exit_application_text, Toast.LENGTH_LONG);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            try {
                // The action and category come from encoded strings, and any exception from
                // starting the intent is swallowed, leaving the press without effect.
                Intent intent2 = new Intent();
                intent2.setAction(CipherHelper.encryptPair("", ""));
                intent2.addCategory(CipherHelper.encryptPair("", ""));
                startActivity(intent2);
            } catch (Exception ignored) {
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startWithTarget(Context context, String target) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only onNewIntent reads this extra, so it takes effect when an existing instance receives
        // the intent.
        intent.putExtra(EXTRA_TARGET, target);
        context.startActivity(intent);
    }
}
