/*
 * Home screen fragment that shows a tip banner and a list of other functions and asks for storage
 * access when the view model requests it. After its view is created it builds the banner, toolbar
 * and list from view model data, then observes two view model events, each of which shows a
 * confirmation dialog whose confirm button starts a storage-access request. setupContent and
 * observeViewModel both read viewModel, so initViewModel must have run before onViewCreated.
 */
package homepage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.brarofen.master.databinding.FragmentHomePageBinding;
import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.module.homepage.HomePageViewModel;
import com.brarofen.master.utils.PermissionUtils;
import com.brarofen.my.master.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import storage.access.StoragePermissions;

import banner.HomeBannerLoader;

/**
 * Home page of the app: shows a tip banner and a list of other functions,
 * and asks for storage permissions when the view model requests them.
 */
@AndroidEntryPoint
public class HomePageFragment extends BaseHiltFragment<FragmentHomePageBinding> {
	public HomePageViewModel viewModel;
	public HomePageOtherAdapter adapter;
	/**
	 * Both dialogs are created on first use and reused, so their texts and listeners are set only
	 * once.
	 */
	public CommonSureDialog dataDialog;
	public CommonSureDialog manageDialog;

	@Override
	public void initViewModel() {
		super.initViewModel();
		this.viewModel = getViewModelProvider().get(HomePageViewModel.class);
		// Binding the view model into the layout lets layout expressions read it directly.
		this.binding.setViewModel(viewModel);
	}

	@Override
	public void configureWindow(@NonNull config.ActivityConfigurator activityConfigurator) {
		activityConfigurator.setStatusBarDarkFont(true);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The content is set up before observing, so the adapter and banner exist before any event
		// opens a dialog.
		setupContent();
		observeViewModel();
	}

	public final void setupToolbar() {

	}

	public final void setupAdapter() {
		// The adapter keeps the list returned by the view model at this moment; the click listener
		// is attached after the adapter is set.
		adapter = new HomePageOtherAdapter(viewModel.getRecoverItems());
		this.binding.recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this::onOtherItemClicked);
	}

	public final void setupBanner() {
		// getContext here returns the Hilt context wrapper from the base class.
		new HomeBannerLoader(getContext(), this.binding.viewSwitcher)
				.setItems(viewModel.getTipItems());
	}

	public final void setupContent() {
		setupBanner();
		setupToolbar();
		setupAdapter();
	}

	public final void observeViewModel() {
		// Observers are tied to the view lifecycle, so they stop when the view is destroyed and
		// are added again for a new view. The start event opens the manage dialog and the message
		// event opens the data dialog.
		viewModel.getStartEvent().observe(getViewLifecycleOwner(), this::onManagePermissionRequested);
		viewModel.getMessageEvent().observe(getViewLifecycleOwner(), this::onDataPermissionRequested);
	}

	private void onManagePermissionRequested(Object o) {
		showManagePermissionDialog();
	}
	private void onDataPermissionRequested(Object o) {
		showDataPermissionDialog();
	}
	private void onOtherItemClicked(HomePageItem homePageItem) {
		viewModel.onItemClick(homePageItem);
	}

	public final void requestManagePermission() {
		// The second argument is passed as null.
		PermissionUtils.requestStorageAccess(getActivity(), null);
	}

	public final void requestDataPermission() {
		StoragePermissions.requestStoragePermission(getActivity(), null);
	}

	public final void showManagePermissionDialog() {
		// On later calls the cached dialog is shown again without reconfiguring it.
		if (manageDialog == null) {
			manageDialog = new CommonSureDialog(requireContext());
			manageDialog.setSubtitleRes(R.string.request_manage_permission_title)
					.setContentRes(R.string.request_manage_permission_content)
					.setSubtitleGravity(Gravity.START)
					.setContentGravity(Gravity.START)
					.setConfirmRes(R.string.teaching_limit)
					.setListener(this::requestManagePermission);
		}

		manageDialog.show();
	}

	public final void showDataPermissionDialog() {
		// Unlike the manage dialog, this one also sets a title and keeps the default text gravity.
		if (dataDialog == null) {
			dataDialog = new CommonSureDialog(requireContext());
			dataDialog.setSubtitleRes(R.string.request_android_data_permission_title)
					.setContentRes(R.string.request_android_data_permission_content)
					.setTitleRes(R.string.wait_moment)
					.setConfirmRes(R.string.teaching_limit)
					.setListener(this::requestDataPermission);
		}

		dataDialog.show();
	}
}
