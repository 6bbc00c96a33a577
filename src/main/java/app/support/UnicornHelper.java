/*
 * Wires the Unicorn customer-service SDK into the app: init registers options from createOptions
 * together with a GlideImageLoader, startSdk calls initSdk, and logout, openService,
 * updateUserInfo and syncUserInfo act on the SDK afterwards. A user id kept in Preferences under
 * userIdKey is created on first use by getUserId and cleared by logout, so every user-info upload
 * from one install carries the same id until a logout. SDK event requests pass through the factory
 * installed in createOptions, which gives event type 5 to PermissionEventHandler. Each fixed text
 * in this class comes from a CipherHelper.encryptPair call rather than a literal.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.module.browser.BrowserActivity;
import com.brarofen.master.utils.AppVersionHelper;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;
import com.brarofen.my.master.R;

import app.di.CipherHelper;

import payment.AuthRepository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.AppContext;

import prefs.Preferences;

public class UnicornHelper {
    
    public static final String configKey = CipherHelper.encryptPair(
            "",
            ""
    );

    /**
     * Passed to Unicorn.config in init as the application key.
     */
    public static final String appKey = CipherHelper.encryptPair(
            "",
            ""
    );

    /**
     * Preferences key under which getUserId stores the generated id and logout clears it.
     */
    public static final String userIdKey = CipherHelper.encryptPair(
            "",
            ""
    );

    /**
     * 应用信息
     */
    public static String getAppInfo() {
        // Interleaves four decoded fragments with the version name, the app_name resource and the
        // package name; both updateUserInfo and syncUserInfo append this result to the user data
        // they upload.
        return CipherHelper.encryptPair(
                "",
                ""
        ) + AppVersionHelper.getVersionName(AppContext.getContext()) +
                CipherHelper.encryptPair(
                        "",
                        ""
                ) + AppContext.getContext().getString(R.string.app_name) +
                CipherHelper.encryptPair(
                        "",
                        ""
                ) + AppContext.getApplication().getPackageName() +
                CipherHelper.encryptPair(
                        "",
                        ""
                );
    }

    /**
     * 初始化
     */
    public static void init(Application application) {
        // The options carry the event factory, and the application doubles as the image loader's
        // context, so a single config call registers the key, the options and the loader together.
        YSFOptions options = UnicornHelper.createOptions();
        Unicorn.config(application, appKey, options, new GlideImageLoader(application));
    }

    /**
     * 初始化SDK
     */
    public static void startSdk() {
        Unicorn.initSdk();
        // TextUtils.isEmpty treats a null token as empty, so user info is pushed only when there
        // is no token; with any non-empty token nothing is sent from here.
        if (TextUtils.isEmpty(AuthRepository.token)) {
            syncUserInfo();
        }
    }


    /**
     * 客服SDK事件处理
     */
    public static UnicornEventBase createEvent(int eventType) {
        // Only event type 5 gets a handler; every other type returns null, which the factory
        // lambda in createOptions hands back to the SDK unchanged.
        switch (eventType) {
            case 5:
                return new PermissionEventHandler();
            default:
                return null;
        }
    }

    /**
     * Handles the SDK's permission-request events by showing an explanatory dialog for known scene
     * types, and also maps label ids to display labels through a table filled once at
     * construction.
     */
    public static class PermissionEventHandler implements UnicornEventBase<RequestPermissionEventEntry> {

        /**
         * Filled only by the constructor and read only by joinLabels; HashMap.put replaces an
         * existing value, so if two decoded keys were equal the later entry would win.
         */
        public final Map<String, String> labels = new HashMap<>();

        public PermissionEventHandler() {
            // Each of the eight steps decodes a value into the reused variable end and then stores
            // it under a separately decoded key, so within a step the value must be decoded before
            // its put.
            String end = CipherHelper.encryptPair(
                    "",
                    ""
            );
            labels.put(CipherHelper.encryptPair(
                    "",
                    ""
            ), end);

            end = CipherHelper.encryptPair(
                    "",
                    ""
            );
            labels.put(CipherHelper.encryptPair(
                    "",
                    ""
            ), end);

            end = CipherHelper.encryptPair(
                    "",
                    ""
            );
            labels.put(CipherHelper.encryptPair(
                    "",
                    ""
            ), end);

            end = CipherHelper.encryptPair(
                    "",
                    ""
            );
            labels.put(CipherHelper.encryptPair(
                    "",
                    ""
            ), end);

            end = CipherHelper.encryptPair(
                    "",
                    ""
            );
            labels.put(CipherHelper.encryptPair(
                    "",
                    ""
            ), end);

            end = CipherHelper.encryptPair(
                    "",
                    ""
            );
            labels.put(CipherHelper.encryptPair(
                    "",
                    ""
            ), end);

            end = CipherHelper.encryptPair(
                    "",
                    ""
            );
            labels.put(CipherHelper.encryptPair(
                    "",
                    ""
            ), end);

            end = CipherHelper.encryptPair(
                    "",
                    ""
            );
            labels.put(CipherHelper.encryptPair(
                    "",
                    ""
            ), end);
        }

        @Override
        public void onEvent(RequestPermissionEventEntry event,
                            Context context,
                            final EventCallback<RequestPermissionEventEntry> callback) {
            String desc = null;
            // Scene types 0, 4, 5, 6, 7 and 8 each select one decoded explanation; any other type
            // leaves desc null.
            switch (event.getScenesType()) {
                case 0:
                    desc = desc = CipherHelper.encryptPair(
                            "",
                            ""
                    );
                    break;
                case 4:
                    desc = desc = CipherHelper.encryptPair(
                            "",
                            ""
                    );
                    break;
                case 5:
                    desc = desc = CipherHelper.encryptPair(
                            "",
                            ""
                    );
                    break;
                case 6:
                    desc = desc = CipherHelper.encryptPair(
                            "",
                            ""
                    );
                    break;
                case 7:
                    desc = desc = CipherHelper.encryptPair(
                            "",
                            ""
                    );
                    break;
                case 8:
                    desc = desc = CipherHelper.encryptPair(
                            "",
                            ""
                    );
                    break;
            }

            // A null or empty desc approves the event at once without a dialog; otherwise the
            // callback is reached only through the dialog's listener, so the request stays pending
            // until that listener fires.
            if (TextUtils.isEmpty(desc)) {
                callback.onProcessEventSuccess(event);
            } else {
                CommonSureDialog dialog = new CommonSureDialog(context);
                dialog.setSubtitleRes(com.brarofen.my.master.R.string.dialog_kind_tips);
                dialog.setContentText(desc);
                dialog.setListener(() -> callback.onProcessEventSuccess(event));
                dialog.show();
            }
        }


        /**
         * Maps each id through labels, skipping ids with no label or an empty one, and collects
         * the results in a HashSet, so duplicates collapse and output order follows the set's
         * iteration, not the input order. A null or empty list, or one with no mapped labels,
         * yields "". Example: ids [a, b, a] with a to X and b to Y give the set {X, Y}, the
         * builder X<sep>Y<sep>, and then one trailing character removed.
         */
        public final String joinLabels(List<String> dynamicLabelIds) {
            if (dynamicLabelIds == null || dynamicLabelIds.isEmpty()) {
                return "";
            } else {
                Set<String> labelSet = new HashSet<>();
                for (int i = 0; i < dynamicLabelIds.size(); i++) {
                    if (!TextUtils.isEmpty(labels.get(dynamicLabelIds.get(i)))) {
                        labelSet.add(labels.get(dynamicLabelIds.get(i)));
                    }
                }
                if (labelSet.isEmpty()) {
                    return "";
                } else {
                    StringBuilder labelBuilder = new StringBuilder();
                    for (String label : labelSet) {
                        labelBuilder.append(label);
                        labelBuilder.append(CipherHelper.encryptPair(
                                "",
                                ""
                        ));
                    }
                    // labelSet holds only non-empty labels at this point, so the builder already
                    // has text; the check just keeps deleteCharAt away from index -1.
                    if (labelBuilder.length() > 0) {
                        labelBuilder.deleteCharAt(labelBuilder.length() - 1);
                    }
                    return labelBuilder.toString();
                }
            }
        }
    }


    /**
     * 退出登录
     */
    public static void logout() {
        Unicorn.logout();
        // Clearing the stored id after the SDK logout makes the next getUserId create a fresh
        // UUID, so a later user is not uploaded under the previous id.
        Preferences.getInstance().putString(userIdKey, null);
    }


    /**
     * 打开客服服务
     */
    public static void openService(Context context) {
        String desc = CipherHelper.encryptPair(
                "",
                ""
        );

        // Opens the SDK's service screen with a decoded title and a null third argument.
        Unicorn.openServiceActivity(context, desc, null);
    }

    /**
     * 客服SDK配置
     */
    public static YSFOptions createOptions() {
        YSFOptions options = new YSFOptions();
        //状态栏通知栏配置
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // Taps on message items are routed to BrowserActivity.start through a method reference.
        options.onMessageItemClickListener = BrowserActivity::start;
        options.sdkEvents = new SDKEvents();
        // Every event the SDK asks to process goes through createEvent, so its switch decides
        // which events get custom handling.
        options.sdkEvents.eventProcessFactory = eventType -> createEvent(eventType);
        return options;
    }


    /**
     * 同步用户信息
     */
    public static void updateUserInfo(String username, String phone, String accountIdentification) {
        YSFUserInfo userInfo = new YSFUserInfo();
        // getUserId creates and stores an id when none exists, so this upload always carries a
        // non-empty user id.
        userInfo.userId = UnicornHelper.getUserId();

        final String appName = AppContext.getContext().getString(R.string.app_name)
                + CipherHelper.encryptPair(
                "",
                ""
        );

        // The data string joins decoded fragments with the app name, the phone argument and
        // getAppInfo; phone is concatenated as given, so a null phone appears as the text null.
        userInfo.data = CipherHelper.encryptPair(
                "",
                ""
        ) + appName
                + CipherHelper.encryptPair(
                "",
                ""
        ) + phone
                + CipherHelper.encryptPair(
                "",
                ""
        ) + getAppInfo()
                + CipherHelper.encryptPair(
                "",
                ""
        );

        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                CipherHelper.encryptPair(
                        "",
                        ""
                );
                CipherHelper.encryptPair(
                        "",
                        ""
                );
            }

            @Override
            public void onFailed(int code) {
                CipherHelper.encryptPair(
                        "",
                        ""
                );
                CipherHelper.encryptPair(
                        "",
                        ""
                );
            }

            @Override
            public void onException(Throwable exception) {
                CipherHelper.encryptPair(
                        "",
                        ""
                );
                CipherHelper.encryptPair(
                        "",
                        ""
                );
                exception.getMessage();
            }
        });
    }

    public static void syncUserInfo() {
        // Same upload as updateUserInfo but without a phone number; startSdk calls it when no
        // token is present.
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = UnicornHelper.getUserId();

        final String appName = AppContext.getContext().getString(R.string.app_name)
                + CipherHelper.encryptPair(
                "",
                ""
        );

        userInfo.data = CipherHelper.encryptPair(
                "",
                ""
        ) + appName
                + CipherHelper.encryptPair(
                "",
                ""
        ) + getAppInfo()
                + CipherHelper.encryptPair(
                "",
                ""
        );

        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                CipherHelper.encryptPair(
                        "",
                        ""
                );
                CipherHelper.encryptPair(
                        "",
                        ""
                );
            }

            @Override
            public void onFailed(int code) {
                CipherHelper.encryptPair(
                        "",
                        ""
                );
                CipherHelper.encryptPair(
                        "",
                        ""
                );
            }

            @Override
            public void onException(Throwable exception) {
                CipherHelper.encryptPair(
                        "",
                        ""
                );
                CipherHelper.encryptPair(
                        "",
                        ""
                );
                exception.getMessage();
            }
        });
    }

    public static String getUserId() {
        // Returns the stored id or, when it is missing or empty, stores a new random UUID first,
        // so the first call on a fresh install creates the id and later calls return that same
        // value until logout removes it.
        String userId = Preferences.getInstance().getString(userIdKey, null);
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString();
            Preferences.getInstance().putString(userIdKey, userId);
        }
        return userId;
    }

    public static CommonSureDialog sureDialog;

}
