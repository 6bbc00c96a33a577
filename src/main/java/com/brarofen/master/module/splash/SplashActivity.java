/*
 * Shows a splash screen that either opens the main screen or asks for agreement consent first. On
 * create, if the stored agreement flag is set, it posts a delayed launch of the main screen and
 * then finishes itself. Otherwise it shows an agreement dialog that is created once and reused.
 * Agreeing initializes the SDKs and goes through the same delayed launch. Refusing closes the
 * splash.
 */
package com.brarofen.master.module.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.atmob.app.lib.base.BaseActivity;
import com.brarofen.master.App;
import com.brarofen.master.databinding.ActivitySplashBinding;
import com.brarofen.master.dialog.AgreementDialog;
import com.brarofen.master.module.main.MainActivity;

import config.AppConfig;

import config.ActivityConfigurator;

import androidx.viewbinding.ViewBinding;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Delay in milliseconds passed to postDelayed before the main screen opens.
     */
    public final int splashDelay = 2000;
    public AgreementDialog agreementDialog;

    @Override
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(false);
    }

    public final void checkAgreement() {
        if (AppConfig.isAgreementAccepted()) {
            scheduleOpenMain();
            return;
        }
        showAgreementDialog();
    }

    public final void openMain() {
        MainActivity.start(this);
        // Finishing removes the splash from the back stack, so pressing back in the main screen
        // does not return here.
        finishAfterTransition();
    }

    public final void scheduleOpenMain() {
        postOpenMain();
    }

    public final void postOpenMain() {
        // The no-argument Handler binds to the calling thread's Looper. Since this runs from
        // onCreate or a view post, openMain runs on the main thread 2000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(this::openMain, splashDelay);
    }

    public final void showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(this);
            agreementDialog.setListener(new AgreementDialog.AgreementListener() {
                @Override
                public void onAgree() {
                    // Posting to the root view defers consent handling until after the current UI
                    // message, such as the dialog's click, has finished.
                    binding.getRoot().post(this::acceptAgreement);
                }

                private void acceptAgreement() {
                    // SDK initialization happens only on this consent path. The already-accepted
                    // path in checkAgreement does not call it here.
                    App.getInstance().initSdks();
                    scheduleMain(SplashActivity.this);
                }

                @Override
                public void onRefuse() {
                    finishAfterTransition();
                }
            });
        }
        agreementDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAgreement();
    }

    /**
     * Static bridge so the anonymous listener can reach the outer activity's scheduling method.
     */
    public static void scheduleMain(SplashActivity splashActivity) {
        splashActivity.scheduleOpenMain();
    }

    /**
     * Exposes the activity's binding as a plain ViewBinding to callers that hold only the
     * activity.
     */
    public static ViewBinding getInstance(SplashActivity splashActivity) {
        return splashActivity.binding;
    }
}
