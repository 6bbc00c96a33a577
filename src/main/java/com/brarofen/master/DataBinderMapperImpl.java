/*
 * Maps a data-binding layout id to the BindingImpl class that binds an already inflated view of
 * that layout. The data-binding library calls getDataBinder with the root view and its layout id.
 * The mapper then checks the root's tag, picks the class by id and constructs it with the given
 * DataBindingComponent. Layouts without a case get null, so any new data-binding layout needs its
 * own case here.
 */
package com.brarofen.master;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarofen.master.databinding.*;
import com.brarofen.my.master.R;

/**
 * The app's layout → binding map (the part the data-binding compiler generates): one entry per
 * data-binding layout, used by DataBindingUtil and ViewDataBinding to inflate and bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * view is the root of the inflated layout, and component is passed unchanged to whichever
     * binding is chosen.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A data-binding layout's root carries a tag naming its layout, so an untagged view was
        // not inflated from one and is rejected with a RuntimeException before its id is looked
        // at.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each call constructs a new binding for the view, with the id alone choosing the class;
        // nothing is cached here.
        switch (layoutId) {
            case R.layout.activity_about:
                return new ActivityAboutBindingImpl(component, view);
            case R.layout.activity_audio_recover:
                return new ActivityAudioRecoverBindingImpl(component, view);
            case R.layout.activity_browser:
                return new ActivityBrowserBindingImpl(component, view);
            case R.layout.activity_customer_service:
                return new ActivityCustomerServiceBindingImpl(component, view);
            case R.layout.activity_image_recover:
                return new ActivityImageRecoverBindingImpl(component, view);
            case R.layout.activity_login:
                return new ActivityLoginBindingImpl(component, view);
            case R.layout.activity_member:
                return new ActivityMemberBindingImpl(component, view);
            case R.layout.activity_preview:
                return new ActivityPreviewBindingImpl(component, view);
            case R.layout.activity_service_description:
                return new ActivityServiceDescriptionBindingImpl(component, view);
            // Here the binding class names do not follow the layout names: activity_file_recover
            // maps to ActivitySolleLorBindingImpl, and fragment_file_recover_list and
            // item_tab_file_recover below likewise map to SolleLor classes, so search by layout id
            // when renaming either side.
            case R.layout.activity_file_recover:
                return new ActivitySolleLorBindingImpl(component, view);
            case R.layout.activity_splash:
                return new ActivitySplashBindingImpl(component, view);
            case R.layout.activity_user_feedback:
                return new ActivityUserFeedbackBindingImpl(component, view);
            case R.layout.activity_video_recover:
                return new ActivityVideoRecoverBindingImpl(component, view);
            case R.layout.activity_wx_recover:
                return new ActivityWxRecoverBindingImpl(component, view);
            // Dialog layouts use data binding as well and are bound through this same table when
            // their view is inflated.
            case R.layout.dialog_agreement:
                return new DialogAgreementBindingImpl(component, view);
            case R.layout.dialog_alipay_qr_code:
                return new DialogAlipayQrCodeBindingImpl(component, view);
            case R.layout.dialog_choose_payment_way:
                return new DialogChoosePaymentWayBindingImpl(component, view);
            case R.layout.dialog_common_sure:
                return new DialogCommonSureBindingImpl(component, view);
            case R.layout.dialog_member_retention:
                return new DialogMemberRetentionBindingImpl(component, view);
            case R.layout.dialog_scan_file:
                return new DialogScanFileBindingImpl(component, view);
            case R.layout.dialog_scan_progress:
                return new DialogScanProgressBindingImpl(component, view);
            case R.layout.dialog_wechat_pay_qr_code:
                return new DialogWechatPayQrCodeBindingImpl(component, view);
            case R.layout.fragment_example:
                return new FragmentExampleBindingImpl(component, view);
            case R.layout.fragment_home_page:
                return new FragmentHomePageBindingImpl(component, view);
            case R.layout.fragment_mine:
                return new FragmentMineBindingImpl(component, view);
            case R.layout.fragment_order:
                return new FragmentOrderBindingImpl(component, view);
            case R.layout.fragment_file_recover_list:
                return new FragmentSolleLorListBindingImpl(component, view);
            // The item_* layouts are list rows, and each inflated row gets its own binding through
            // its case.
            case R.layout.item_data_audio:
                return new ItemDataAudioBindingImpl(component, view);
            case R.layout.item_data_file:
                return new ItemDataFileBindingImpl(component, view);
            case R.layout.item_data_img:
                return new ItemDataImgBindingImpl(component, view);
            case R.layout.item_data_video:
                return new ItemDataVideoBindingImpl(component, view);
            case R.layout.item_example:
                return new ItemExampleBindingImpl(component, view);
            case R.layout.item_home_page_other_function:
                return new ItemHomePageOtherFunctionBindingImpl(component, view);
            case R.layout.item_img_recover_title:
                return new ItemImgRecoverTitleBindingImpl(component, view);
            case R.layout.item_member_evaluate:
                return new ItemMemberEvaluateBindingImpl(component, view);
            case R.layout.item_member_goods:
                return new ItemMemberGoodsBindingImpl(component, view);
            case R.layout.item_order:
                return new ItemOrderBindingImpl(component, view);
            case R.layout.item_preview_img:
                return new ItemPreviewImgBindingImpl(component, view);
            case R.layout.item_super_scenes:
                return new ItemSuperScenesBindingImpl(component, view);
            case R.layout.item_tab_file_recover:
                return new ItemTabSolleLorBindingImpl(component, view);
            case R.layout.layout_item_payment_way:
                return new LayoutItemPaymentWayBindingImpl(component, view);
            case R.layout.layout_item_settings:
                return new LayoutItemSettingsBindingImpl(component, view);
            // Case order has no effect on the lookup; the cases follow the layout names
            // alphabetically, so a new layout can be placed in that order.
            case R.layout.layout_trial:
                return new LayoutTrialBindingImpl(component, view);
        }
        // Null means this mapper has no binding for the id, for example
        // view_home_page_switch_text, which HomeBannerLoader binds through
        // ViewHomePageSwitchTextBinding.bind instead of this table.
        return null;
    }
}
