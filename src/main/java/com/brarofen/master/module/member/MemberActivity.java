/*
 * Membership purchase screen that lists products, usage scenes and user evaluations and runs
 * payment through dialogs. onCreate builds the adapters, subscribes to the view model's LiveData
 * and then passes the launch extra to initType, so every observer is attached before initType
 * runs. Product selection flows from GoodsAdapter to the view model. The view model's events open
 * the payment-way choice, the Alipay or WeChat Pay QR dialogs and the loading dialog. A finished
 * payment closes the matching dialog, finishes the screen and opens a follow-up screen chosen by
 * the entry source; going back may show a retention dialog.
 */
package com.brarofen.master.module.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.billing.MemberProduct;
import app.di.CipherHelper;

import com.brarofen.master.databinding.ActivityMemberBinding;
import com.brarofen.master.dialog.AlipayQrCodeDialog;
import com.brarofen.master.dialog.ChoosePaymentWayDialog;
import com.brarofen.master.dialog.CommonLoadingDialog;
import com.brarofen.master.dialog.MemberRetentionDialog;
import com.brarofen.master.dialog.WechatPayQrCodeDialog;
import com.brarofen.master.module.main.MainActivity;
import com.brarofen.master.module.wxrecover.WeChatRecoverActivity;
import com.brarofen.master.utils.GridSpacingItemDecoration;
import com.brarofen.master.utils.MapUtils;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.master.utils.PrefUtils;
import com.brarofen.master.utils.SpanUtils;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import config.ActivityConfigurator;

import io.reactivex.rxjava3.disposables.Disposable;

import analytics.Analytics;

import banner.HomeBannerLoader;

import java.util.List;
import java.util.Objects;

@AndroidEntryPoint
public class MemberActivity extends Hilt_MemberActivity<ActivityMemberBinding> {

    /**
     * Key under which start stores the entry description and readIntentExtra reads it back.
     */
    public static final String EXTRA_KEY = CipherHelper.encryptPair("", "");

    /**
     * Assigned in initViewModel and also set on the binding there.
     */
    public MemberViewModel viewModel;

    public GoodsAdapter goodsAdapter;
    public SceneAdapter sceneAdapter;
    public MemberEvaluateAdapter serviceAdapter;
    public GridLayoutManager gridLayoutManager;
    public GridSpacingItemDecoration gridSpacingDecoration;

    /**
     * Each dialog is created on first use and reused afterwards, so at most one of each kind
     * exists per activity.
     */
    public AlipayQrCodeDialog alipayQrCodeDialog;
    public WechatPayQrCodeDialog wechatPayQrCodeDialog;
    public CommonLoadingDialog loadingDialog;
    public ChoosePaymentWayDialog paymentWayDialog;
    public MemberRetentionDialog retentionDialog;

    /**
     * Called by the message LiveData with an order number; it dismisses the QR dialog for that
     * order and leaves the screen.
     */
    private void onAlipayPayFinished(String orderNo) {

        dismissPaymentDialogs(orderNo);

        finishAndNavigate();
    }

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    public final void dismissPaymentDialogs(String orderNo) {

        // The Alipay dialog is matched by order number and the WeChat dialog by its pay code, so a
        // dialog showing a different order stays open.
        if (alipayQrCodeDialog != null && Objects.equals(orderNo, alipayQrCodeDialog.getOrderNo())) {
            alipayQrCodeDialog.dismiss();
        }

        if (wechatPayQrCodeDialog != null && Objects.equals(orderNo, wechatPayQrCodeDialog.getPayCode())) {
            wechatPayQrCodeDialog.dismiss();
        }
    }

    // Opens the screen that matches the entry source after a successful payment.
    public final void finishAndNavigate() {

        // finish only schedules closing, so the activity can still serve as the context for the
        // start calls below.
        finish();

        String source = viewModel.getSource();
        int target;

        // Maps the source to a target index: the hash picks a case and equals confirms the match;
        // any other source gives -1.
        switch (source.hashCode()) {
            case -1718437121:
                target = source.equals(CipherHelper.encryptPair("", "")) ? 3 : -1;
                break;
            case -1499741881:
                target = source.equals(CipherHelper.encryptPair("", "")) ? 6 : -1;
                break;
            case -1215776675:
                target = source.equals(CipherHelper.encryptPair("", "")) ? 5 : -1;
                break;
            case 34705068:
                target = source.equals(CipherHelper.encryptPair("", "")) ? 0 : -1;
                break;
            case 449756162:
                target = source.equals(CipherHelper.encryptPair("", "")) ? 4 : -1;
                break;
            case 1734508355:
                target = source.equals(CipherHelper.encryptPair("", "")) ? 1 : -1;
                break;
            case 2082894050:
                target = source.equals(CipherHelper.encryptPair("", "")) ? 2 : -1;
                break;
            default:
                target = -1;
                break;
        }

        // Indexes 0 and 1 open the recovery screen, 2 to 6 open the main screen with a target, and
        // -1 only finishes.
        switch (target) {

            case 0:
                WeChatRecoverActivity.start(this, CipherHelper.encryptPair("", ""));
                break;

            case 1:
                WeChatRecoverActivity.start(this, CipherHelper.encryptPair("", ""));
                break;

            case 2:
                MainActivity.startWithTarget(this, CipherHelper.encryptPair("", ""));
                break;

            case 3:
                MainActivity.startWithTarget(this, CipherHelper.encryptPair("", ""));
                break;

            case 4:
                MainActivity.startWithTarget(this, CipherHelper.encryptPair("", ""));
                break;

            case 5:
                MainActivity.startWithTarget(this, CipherHelper.encryptPair("", ""));
                break;

            case 6:
                MainActivity.startWithTarget(this, CipherHelper.encryptPair("", ""));
                break;

            default:
                break;
        }
    }

    public final void showAlipayQrCode(Pair<String, String> pair) {

        // Both parts must be present; a null pair or either null part shows nothing.
        if (pair == null || pair.first == null || pair.second == null) {
            return;
        }

        if (alipayQrCodeDialog == null) {
            alipayQrCodeDialog = new AlipayQrCodeDialog(this);
        }

        // The dialog gets createAlipayOrder as its callback, which forwards to
        // viewModel.requestPay and returns its Disposable.
        alipayQrCodeDialog.showQrCode(
                pair.first,
                pair.second,
                this::createAlipayOrder
        );
    }

    public final void showWechatPayQrCode(Pair<String, String> pair) {

        if (pair == null || pair.first == null || pair.second == null) {
            return;
        }

        if (wechatPayQrCodeDialog == null) {
            wechatPayQrCodeDialog = new WechatPayQrCodeDialog(this);
        }

        wechatPayQrCodeDialog.showPayQr(
                pair.first,
                pair.second,
                this::createWechatOrder
        );
    }

    public final void showPaymentChoice() {

        // Title and pay channels are read once, when the dialog is first built; later channel
        // values do not reach an existing dialog.
        if (paymentWayDialog == null) {
            paymentWayDialog = new ChoosePaymentWayDialog(
                    this,
                    this,
                    viewModel.getTitle(),
                    viewModel.getPayChannels().getValue()
            );
        }

        // The listener is set again on each show; a choice goes to viewModel.purchase with the pay
        // way and position.
        paymentWayDialog.setListener(this::onPaymentWaySelected);
        paymentWayDialog.showPaymentWays();
    }

    public final void toggleLoading(Boolean loading) {

        // A null value counts as false and hides the dialog.
        if (NullSafe.booleanOrFalse(loading)) {

            if (loadingDialog == null) {
                loadingDialog = new CommonLoadingDialog(this);
                // The message is hidden only at creation; the reused dialog keeps that state.
                loadingDialog.hideMessage();
            }
            loadingDialog.show();

        } else {

            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    public static void start(Context context, String description) {

        Intent intent = new Intent(context, MemberActivity.class);

        // A context that is not an activity needs the new-task flag for startActivity to succeed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(EXTRA_KEY, description);
        context.startActivity(intent);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();

        // The view model is also placed on the binding so layout expressions can read it.
        viewModel = getViewModelProvider().get(MemberViewModel.class);

        binding.setViewModel(viewModel);
    }

    public final void initView() {

        setupToolbar(binding.toolBar);

        // The activity is the lifecycle owner handed to every product row binding.
        goodsAdapter = new GoodsAdapter(this);

        binding.memberDetailList.setAdapter(goodsAdapter);
        binding.memberDetailList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        goodsAdapter.setOnGoodsSelectedListener(this::onGoodsSelected);

        sceneAdapter = new SceneAdapter();
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Span count 2 matches the two-column gridLayoutManager above.
        gridSpacingDecoration = new GridSpacingItemDecoration(2, 0.0F, 0.23292683F, false);

        binding.scenesRyView.addItemDecoration(gridSpacingDecoration);
        binding.scenesRyView.setLayoutManager(gridLayoutManager);
        binding.scenesRyView.setAdapter(sceneAdapter);

        serviceAdapter = new MemberEvaluateAdapter();

        binding.userEvaluateRyView.setLayoutManager(new LinearLayoutManager(this));
        binding.userEvaluateRyView.setAdapter(serviceAdapter);

        binding.toolBar.setNavigationOnClickListener(this::onNavigationBack);

        // Makes the service description phrase in the buy text clickable; a tap opens the
        // description screen.
        SpanUtils.setClickableSpans(
                binding.tvBuyMemberDesc,
                getResources().getString(R.string.member_service_description_all),
                new String[] { getResources().getString(R.string.member_service_description) },
                Color.parseColor(CipherHelper.encryptPair("", "")),
                false,
                this::onServiceDescriptionClick
        );
    }

    @Override
    public void onBackPressed() {
        String target = viewModel.getSource();

        // For one entry source, back leaves at once; otherwise the retention dialog appears unless
        // isEnabled is true.
        if (Objects.equals(target, CipherHelper.encryptPair("", ""))) {

            super.onBackPressed();

        } else if (!viewModel.isEnabled()) {

            showRetentionDialog();

        } else {

            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // initView must come before observeViewModel, because goodsAdapter::setGoodsList throws if
        // goodsAdapter is still null.
        initView();
        observeViewModel();
        // The extra is read last, after all observers are attached.
        readIntentExtra();
    }

    public final void observeViewModel() {

        // Every observer is tied to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        viewModel.getMessage().observe(this, this::onAlipayPayFinished);
        viewModel.getPermissions().observe(this, this::updateScenes);
        viewModel.getAlert().observe(this, this::showAlipayQrCode);
        viewModel.getResult().observe(this, this::showWechatPayQrCode);
        viewModel.getLoading().observe(this, this::toggleLoading);
        // Product lists go straight to the adapter, which reselects the popular item after each
        // one is applied.
        viewModel.getProducts().observe(this, goodsAdapter::setGoodsList);
        viewModel.getEvaluateItems().observe(this, this::updateGoods);
        // The value of the close LiveData is ignored; any emission opens the payment-way dialog.
        viewModel.getClose().observe(this, this::onPaymentChoiceRequested);
    }

    public final void readIntentExtra() {

        Intent intent = getIntent();

        if (intent != null) {
            // A missing extra passes null to initType.
            viewModel.initType(intent.getStringExtra(EXTRA_KEY));
        }

        // Runs after initType whether or not an intent exists.
        showAvatar();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showAvatar() {

        HomeBannerLoader loader = new HomeBannerLoader(
                this,
                binding.viewSwitcher
        );

        loader.setAvatarStyle(
                getResources().getDrawable(R.drawable.icon_memeber_buy_avatar),
                6,
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.white)
        );

        loader.setItems(viewModel.buildDetailRows());
    }

    private void updateScenes(String[] scenes) {
        sceneAdapter.setScenes(scenes);
    }

    private void updateGoods(List data) {
        serviceAdapter.submitList(data);
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    public final void showRetentionDialog() {
        // Built once and reused; both callbacks log an event tagged with the mapped entry source.
        if (retentionDialog == null) {
            retentionDialog = new MemberRetentionDialog(this)
                    .setListener(new MemberRetentionDialog.RetentionListener() {
                        // onStay finishes the screen, while onLeave below calls onPayClick instead
                        // of closing.
                        @Override public void onStay() {
                            Analytics.trackEvent(CipherHelper.encryptPair("", ""),
                                    MapUtils.singletonMap(CipherHelper.encryptPair("", ""), PrefUtils.mapValue(viewModel.getSource())));
                            finish();
                        }
                        @Override public void onLeave() {
                            Analytics.trackEvent(CipherHelper.encryptPair("", ""),
                                    MapUtils.singletonMap(CipherHelper.encryptPair("", ""), PrefUtils.mapValue(viewModel.getSource())));
                            viewModel.onPayClick();
                        }
                    });
        }
        retentionDialog.show();
    }

    private void onGoodsSelected(MemberProduct product) {
        viewModel.onProductSelected(product);
    }

    private void onPaymentChoiceRequested(Object event) {
        showPaymentChoice();
    }

    private void onServiceDescriptionClick(View view) {
        // Opens the description screen with text from the view model, then logs the click with the
        // entry source.
        ServiceDescriptionActivity.start(this, viewModel.getServiceDescription());

        Analytics.trackEvent(CipherHelper.encryptPair("", ""),
                MapUtils.singletonMap(
                        CipherHelper.encryptPair("", ""),
                        PrefUtils.mapValue(
                                viewModel.getSource())));
    }

    /**
     * The Alipay and WeChat callbacks both forward their arguments unchanged to requestPay and
     * hand back its Disposable.
     */
    private Disposable createAlipayOrder(String orderNo, int payWay, boolean first, boolean second) {
        return viewModel.requestPay(orderNo, payWay, first, second);
    }

    private void onPaymentWaySelected(int payWay, int position) {
        // Receives the pay way and list position chosen in the payment dialog.
        viewModel.purchase(payWay, position);
    }

    private Disposable createWechatOrder(String orderNo, int payWay, boolean first, boolean second) {
        return viewModel.requestPay(orderNo, payWay, first, second);
    }
}
