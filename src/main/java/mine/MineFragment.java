/*
 * The mine tab fragment. It sets dark status-bar icons, fetches MineViewModel, binds it to the
 * layout and then observes three view-model streams. Logout and exit events open confirmation
 * dialogs, which are built once and reused, and whose confirm action calls the view model. The
 * loading state shows or dismisses a shared loading dialog.
 */
package mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarofen.master.databinding.FragmentMineBinding;
import com.brarofen.master.dialog.CommonLoadingDialog;
import com.brarofen.master.dialog.CommonSureDialog;
import com.brarofen.master.module.mine.MineViewModel;
import com.brarofen.master.utils.NullSafe;
import com.brarofen.my.master.R;

import config.ActivityConfigurator;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The "mine" tab: account label and avatar, the member header and the settings list, all bound to
 * MineViewModel by FragmentMineBinding. Account logout and exit are confirmed here before the view
 * model acts on them.
 */
@AndroidEntryPoint
public class MineFragment extends Hilt_MineFragment<FragmentMineBinding> {

    public MineViewModel viewModel;

    public CommonLoadingDialog loadingDialog;
    public CommonSureDialog logoutDialog;
    public CommonSureDialog exitDialog;

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        viewModel = getViewModelProvider().get(MineViewModel.class);
        // The view model is set on the binding so that the layout's expressions can read it.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }

    public final void observeViewModel() {
        // The observers use the view lifecycle owner, so they are dropped when the view is
        // destroyed and added again for the next view, which avoids duplicate dialogs.
        viewModel.getLogoutEvent().observe(getViewLifecycleOwner(), this::showLogoutDialog);
        viewModel.getExitEvent().observe(getViewLifecycleOwner(), this::showExitDialog);
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::showLoading);
    }

    private void showLogoutDialog(Object unused) {
        // The dialog is created on first use and kept, so repeated logout events reuse one
        // instance; its confirm listener calls logoutUser.
        if (logoutDialog == null) {
            logoutDialog = new CommonSureDialog(requireActivity());
            logoutDialog.setSubtitleRes(R.string.dialog_logout_tips);
            logoutDialog.setContentRes(R.string.dialog_logout_content);
            logoutDialog.setListener(viewModel::logoutUser);
        }
        logoutDialog.show();
    }

    private void showExitDialog(Object unused) {
        // This follows the same build-once pattern; confirming exit calls resetSession on the view
        // model.
        if (exitDialog == null) {
            exitDialog = new CommonSureDialog(requireActivity());
            exitDialog.setSubtitleRes(R.string.dialog_kind_tips);
            exitDialog.setContentRes(R.string.dialog_exit_content);
            exitDialog.setListener(viewModel::resetSession);
        }
        exitDialog.show();
    }

    public void showLoading(Boolean loading) {
        // A true value builds the dialog once, with its message hidden, and shows it. Any other
        // value dismisses an existing dialog, and does nothing if none was built.
        if (NullSafe.booleanOrFalse(loading)) {
            if (loadingDialog == null) {
                loadingDialog = new CommonLoadingDialog(requireActivity());
                loadingDialog.hideMessage();
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
