/*
 * Backs the home screen. The constructor fills the tip and recovery-item lists once. Each click
 * handler routes through checkMemberAndRun, which logs an analytics event, then asks the injected
 * ApiService whether the page may be opened and falls back to membership if not. When access is
 * granted, the matching static start method launches the activity with a flag: false when
 * ApiService allowed it, true when membership did. Users with neither are sent to MemberActivity.
 * The item types 1 to 4 created in initData must stay in step with the switch in onItemClick.
 */
package com.brarofen.master.module.homepage;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.brarofen.master.module.audiorecover.AudioRecoverActivity;
import com.brarofen.master.module.sollelor.SolleLorActivity;
import com.brarofen.master.module.imgrecover.ImageRecoverActivity;
import com.brarofen.master.module.member.MemberActivity;
import com.brarofen.master.module.videorecover.VideoRecoverActivity;
import com.brarofen.master.module.wxrecover.WeChatRecoverActivity;
import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.PrefUtils;
import com.brarofen.my.master.R;

import payment.AccountRepository;
import payment.ApiService;

import app.di.CipherHelper;

import app.AppProvider;

import analytics.Analytics;

import homepage.HomePageItem;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;

import event.MutableEvent;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class HomePageViewModel extends BaseViewModel {

    /**
     * Holds six text pairs filled by initData. The lists are only ever appended to, so initData
     * must run once per instance or the entries repeat.
     */
    public final List<Pair<CharSequence, CharSequence>> tipItems = new ArrayList<>();
    /**
     * Recovery tiles in display order. Each tile's type number is the value onItemClick switches
     * on.
     */
    public final List<HomePageItem> recoverItems = new ArrayList<>();
    /**
     * Observers see this and messageEvent only as read-only LiveData, through getStartEvent and
     * getMessageEvent.
     */
    public final MutableEvent<?> startEvent = new MutableEvent<>();
    public final MutableEvent<?> messageEvent = new MutableEvent<>();

    /**
     * Decides, per page name, whether access is granted without membership. checkMemberAndRun
     * consults it before AccountRepository.
     */
    public final ApiService checker;

    @Inject
    public HomePageViewModel(ApiService checker) {
        this.checker = checker;

        // Filling the lists here means they are ready before any view reads them. Because initData
        // is final, this constructor call cannot dispatch to a subclass override.
        initData();
    }

    /**
     * vipUsed comes from checkMemberAndRun: it is true when access was granted through membership,
     * and false when ApiService allowed it.
     */
    public static void startAudioRecover(boolean vipUsed) {
        AudioRecoverActivity.start(AppProvider.getContext(), vipUsed);
    }

    public static void startSolleLor(boolean vipUsed) {
        SolleLorActivity.start(AppProvider.getContext(), vipUsed);
    }

    public static void startVideoRecover(boolean vipUsed) {
        VideoRecoverActivity.start(AppProvider.getContext(), vipUsed);
    }

    public static void startImageRecover(boolean vipUsed) {
        // Unlike the other start methods, this one passes an extra encoded string ahead of the
        // flag.
        ImageRecoverActivity.launch(AppProvider.getContext(), CipherHelper.encryptPair("", ""), vipUsed);
    }

    public static void startWeChatRecover(boolean vipUsed) {
        WeChatRecoverActivity.start(AppProvider.getContext(), CipherHelper.encryptPair("", ""));
    }

    public static void startWeChatRecoverWithFlag(boolean vipUsed) {
        WeChatRecoverActivity.start(AppProvider.getContext(), CipherHelper.encryptPair("", ""));
    }

    public void onImageRecoveryClick() {
        checkMemberAndRun(CipherHelper.encryptPair("", ""), result -> {
            startImageRecover(result);
        });
    }

    public void onMessageRecoveryClick() {
        checkMemberAndRun(CipherHelper.encryptPair("", ""), result -> {
            startWeChatRecover(result);
        });
    }

    public void onFriendRecoveryClick() {
        checkMemberAndRun(CipherHelper.encryptPair("", ""), result -> {
            startWeChatRecoverWithFlag(result);
        });
    }

    /**
     * Logs one analytics event whose single parameter is pageName passed through
     * PrefUtils.mapValue. Members get one of two event names, chosen by PrefUtils.checkFirstRun.
     * Non-members are logged only when that check returns false, so some calls log nothing.
     */
    public void trackEvent(String pageName) {
        String eventName;
        String paramKey;
        String mappedValue;
        if (AccountRepository.isMember()) {
            if (PrefUtils.checkFirstRun(CipherHelper.encryptPair("", ""))) {
                eventName = CipherHelper.encryptPair("", "");
                paramKey = CipherHelper.encryptPair("", "");
                mappedValue = PrefUtils.mapValue(pageName);
                Analytics.trackEvent(eventName, MapUtils.singletonMap(paramKey, mappedValue));
            } else {
                eventName = CipherHelper.encryptPair("", "");
                paramKey = CipherHelper.encryptPair("", "");
                mappedValue = PrefUtils.mapValue(pageName);
                Analytics.trackEvent(eventName, MapUtils.singletonMap(paramKey, mappedValue));
            }
        } else if (!PrefUtils.checkFirstRun(CipherHelper.encryptPair("", ""))) {
            eventName = CipherHelper.encryptPair("", "");
            paramKey = CipherHelper.encryptPair("", "");
            mappedValue = PrefUtils.mapValue(pageName);
            Analytics.trackEvent(eventName, MapUtils.singletonMap(paramKey, mappedValue));
        }
    }

    public void onItemClick(HomePageItem item) {
        if (item == null) {
            return;
        }
        // Types 1 to 3 go through checkMemberAndRun. Type 4 opens the image screen directly, with
        // no tracking or access check. Any other type does nothing.
        switch (item.getType()) {
            case 1:
                checkMemberAndRun(CipherHelper.encryptPair("", ""), result -> {
                    startSolleLor(result);
                });
                return;
            case 2:
                checkMemberAndRun(CipherHelper.encryptPair("", ""), result -> {
                    startVideoRecover(result);
                });
                return;
            case 3:
                checkMemberAndRun(CipherHelper.encryptPair("", ""), result -> {
                    startAudioRecover(result);
                });
                return;
            case 4:
                ImageRecoverActivity.start(AppProvider.getContext(), CipherHelper.encryptPair("", ""));
                return;
            default:
                return;
        }
    }

    public List<HomePageItem> getRecoverItems() {
        return recoverItems;
    }

    public List<Pair<CharSequence, CharSequence>> getTipItems() {
        return tipItems;
    }

    public LiveData<?> getMessageEvent() {
        return messageEvent;
    }

    public LiveData<?> getStartEvent() {
        return startEvent;
    }

    public final void initData() {
        tipItems.add(new Pair<>(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
        tipItems.add(new Pair<>(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
        tipItems.add(new Pair<>(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
        tipItems.add(new Pair<>(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
        tipItems.add(new Pair<>(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));
        tipItems.add(new Pair<>(CipherHelper.encryptPair("", ""), CipherHelper.encryptPair("", "")));

        // These type numbers select the branch in onItemClick. For example, tapping the second
        // tile (type 2) runs the video recovery path through checkMemberAndRun.
        recoverItems.add(new HomePageItem(1, R.string.home_page_file_recovery, R.drawable.icon_home_page_file_recovery));
        recoverItems.add(new HomePageItem(2, R.string.home_page_video_recovery, R.drawable.icon_home_page_video_recovery));
        recoverItems.add(new HomePageItem(3, R.string.home_page_audio_recovery, R.drawable.icon_home_page_audio_recovery));
        recoverItems.add(new HomePageItem(4, R.string.home_page_img_clearing, R.drawable.icon_home_page_img_clearing));

    }

    /**
     * Always tracks first, then decides. If ApiService grants access, the callback receives false.
     * Otherwise a member gets true. Otherwise MemberActivity opens with pageName and the callback
     * is never invoked. A null callback still gets the tracking and, for a non-member without
     * access, the MemberActivity launch.
     */
    public void checkMemberAndRun(String pageName, ResultCallback callback) {
        trackEvent(pageName);

        if (checker.hasAccess(pageName)) {
            if (callback == null) {
                return;
            } else {
                callback.onResult(false);
            }

        } else {
            if (AccountRepository.isMember()) {
                if (callback == null) {
                    return;
                } else {
                    callback.onResult(true);
                }
            } else {
                MemberActivity.start(AppProvider.getContext(), pageName);
            }
        }
    }

    /**
     * Receives whether membership, rather than ApiService access, let the action go ahead.
     */
    public interface ResultCallback {
        void onResult(boolean result);
    }
}
