/*
 * Turns one click into one of many unrelated UI actions, picked by the integer kind fixed at
 * construction and run against target. The actions include resetting player track choices, showing
 * crash details, switching date picker input, closing payment, update and slider dialogs, saving
 * edited config entries, logging in and opening history. Each branch casts target to its own type,
 * so the pair given to the constructor must match. A wrong pairing throws ClassCastException only
 * when the view is clicked. Every branch returns right after its action, so only one action ever
 * runs per click.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import api.Api;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fsttaf.viq.R;
import com.ixtevex.android.tv.ui.activity.CrashActivity;
import com.ixtevex.android.tv.ui.activity.HistoryActivity;
import com.ixtevex.android.tv.ui.activity.HomeActivity;
import com.ixtevex.android.tv.ui.activity.UpdateCheckCallback;
import com.ixtevex.android.tv.ui.activity.NoticeCardActivity;
import com.ixtevex.android.tv.ui.activity.ServiceActivity;
import com.ixtevex.android.tv.ui.activity.UpdateActivity;

import common.Utils;

import config.Config;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import crashui.ErrorDialogListener;

import dialog.LoginCallback;
import dialog.LoginDialog;
import dialog.PermissionRequester;
import dialog.SliderDialog;
import dialog.UpdateDialog;

import fragment.MenuFragment;

import java.util.Objects;

import media.PlayerController;
import media.TrackParameters;

import pay.AccountClient;
import app.player.PayDialog;

import payment.PaymentChannel;

import app.ui.ToastUtil;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. It is final and set once, so an instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * Receiver of the action. Its runtime class must be the one the branch for kind casts to.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Kind 5, and any value below 0 or above 15, falls to default, which treats target as a
        // MenuFragment.
        switch (kind) {
            case 0: {
                androidx.media3.ui.PlayerControlView.onFullScreenButtonClicked((androidx.media3.ui.PlayerControlView) target);
                return;
            }
            case 1: {
                androidx.media3.ui.PlayerControlView.AudioTrackSelectionAdapter adapter = (androidx.media3.ui.PlayerControlView.AudioTrackSelectionAdapter) target;
                PlayerController player = adapter.playerControlView.player;
                // Acts only when a player is attached and reports command 29 as available.
                // Otherwise the click does nothing and the settings window stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackParameters parameters = player.getTrackParameters();
                    // Drops any overrides for track type 1 and re-enables that type. The settings
                    // row text is then set to the auto label before the popup closes.
                    player.setTrackParameters(parameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                    androidx.media3.ui.PlayerControlView owner = adapter.playerControlView;
                    androidx.media3.ui.PlayerControlView.SettingsAdapter settings = owner.settingsAdapter;
                    // Writes slot 1 of the settings adapter's text array directly. No change
                    // notification is sent here.
                    settings.subTexts[1] = owner.getResources().getString(R.string.exo_track_selection_auto);
                    adapter.playerControlView.settingsWindow.dismiss();
                }
                return;
            }
            case 2: {
                androidx.media3.ui.PlayerControlView.TextTrackSelectionAdapter adapter = (androidx.media3.ui.PlayerControlView.TextTrackSelectionAdapter) target;
                PlayerController player = adapter.playerControlView.player;
                if (player != null && player.isCommandAvailable(29)) {
                    TrackParameters parameters = player.getTrackParameters();
                    // Same guard as kind 1, but it clears type 3 overrides and resets text
                    // selection. No settings row text is updated.
                    player.setTrackParameters(parameters.buildUpon().clearOverridesOfType(3).resetTextSelection().build());
                    adapter.playerControlView.settingsWindow.dismiss();
                }
                return;
            }
            case 3: {
                DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) target;
                // Throws NullPointerException at once if the listener was built with a null
                // target.
                Objects.requireNonNull(defaultErrorActivity);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(defaultErrorActivity);
                builder.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                builder.setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(defaultErrorActivity, defaultErrorActivity.getIntent()));
                // show() must run before findViewById, because the message view exists only once
                // the dialog is shown. The close button has no listener and simply dismisses.
                TextView textView = (TextView) builder
                        .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                        .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, new ErrorDialogListener(defaultErrorActivity,  0))
                        .show()
                        .findViewById(android.R.id.message);
                // The message view may be absent, so the size change is skipped. getDimension
                // already returns pixels, hence the PX unit, which avoids scaling twice.
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultErrorActivity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
                return;
            }
            case 4: {
                com.google.android.material.datepicker.MaterialDatePicker picker = (com.google.android.material.datepicker.MaterialDatePicker) target;
                // Confirm is enabled only when the selector reports a complete selection. This is
                // checked before the mode flips.
                picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
                picker.headerToggleButton.toggle();
                // Any mode other than 1 becomes 1, and 1 becomes 0. The description update and
                // picker restart come after the flip so they use the new mode.
                picker.inputMode = picker.inputMode != 1 ?  1: 0;
                picker.updateToggleContentDescription( picker.headerToggleButton);
                picker.startPickerFragment();
                return;
            }
            case 6: {
                PayDialog payDialog = (PayDialog) target;
                ((PaymentChannel) payDialog.callback).onResult("cancel");
                payDialog.dismiss();
                return;
            }
            case 7: {
                CrashActivity crashActivity = (CrashActivity) target;
                // Clears 0, then 1, then restarts with the CaocConfig carried by the launching
                // intent. requireNonNull throws if that intent holds none.
                crashActivity.clear( 0);
                crashActivity.clear( 1);
                CaocConfig crash = CustomActivityOnCrash.getConfigFromIntent(crashActivity.getIntent());
                Objects.requireNonNull(crash);
                CustomActivityOnCrash.restartApplication(crashActivity, crash);
                return;
            }
            case 8: {
                NoticeCardActivity noticeCardActivity = (NoticeCardActivity) target;
                noticeCardActivity.finish();
                return;
            }
            case 9: {
                ServiceActivity serviceActivity = (ServiceActivity) target;
                Objects.requireNonNull(serviceActivity);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The tab comes from the intent's "tab" extra and defaults to 2. The resulting URL
                // goes to a generic view intent, so any app that handles it may open it.
                intent.setData(Uri.parse(Api.Urls.INSTANCE.getTabUrl(serviceActivity.getIntent().getIntExtra("tab", 2))));
                serviceActivity.startActivity(intent);
                return;
            }
            case 10: {
                UpdateActivity updateActivity = (UpdateActivity) target;
                updateActivity.confirm(view);
                return;
            }
            case 11: {
                ((HomeActivity) target).onTitleClick();
                return;
            }
            case 12: {
                PermissionRequester permissionRequester = (PermissionRequester) target;
                // Both fields are trimmed, and the URL is also normalized. Input made only of
                // spaces therefore counts as empty below.
                String name = permissionRequester.binding.name.getText().toString().trim();
                String url = Utils.normalize(permissionRequester.binding.url.getText().toString().trim());
                // In edit mode, the entry found by the original URL and type gets the new URL and
                // is saved. This happens even when the new URL is empty.
                if (permissionRequester.edit) {
                    Config config = Config.find(permissionRequester.originalUrl, permissionRequester.type);
                    config.setUrl(url);
                    config.save();
                }
                // An empty URL leads to a delete call keyed by the original URL and type.
                if (url.isEmpty()) {
                    Config.delete(permissionRequester.originalUrl, permissionRequester.type);
                }
                // An empty name looks the entry up by URL alone; otherwise the named lookup is
                // used. The callback gets the result before the dialog closes.
                if (name.isEmpty()) {
                    permissionRequester.callback.setConfig(Config.find(url, permissionRequester.type));
                } else {
                    permissionRequester.callback.setConfig(Config.findNamed(url, name, permissionRequester.type));
                }
                permissionRequester.dialog.dismiss();
                return;
            }
            case 13: {
                LoginDialog loginDialog = (LoginDialog) target;
                String account = loginDialog.binding.account.getText().toString();
                String password = loginDialog.binding.password.getText().toString();
                // Rejects an account under 5 characters or a password under 6, shows a toast and
                // keeps the dialog open. For example, a 5-character account with a 6-character
                // password passes.
                if (account.length() < 5 || password.length() < 6) {
                    ToastUtil.show("账号/密码不能小于6位");
                    return;
                } else {
                    // Account and password travel as one string joined by a pipe. The outcome goes
                    // to a LoginCallback bound to this dialog.
                    String credentials = account + "|" + password;
                    new AccountClient().login(credentials, new LoginCallback(loginDialog));
                    return;
                }
            }
            case 14: {
                UpdateDialog updateDialog = (UpdateDialog) target;
                ((UpdateCheckCallback) updateDialog.callback).check.activity.finish();
                updateDialog.dialog.dismiss();
                return;
            }
            case 15: {
                SliderDialog sliderDialog = (SliderDialog) target;
                // The slider value is cast to int, so 2.7 becomes 2. That value goes both to the
                // listener and to Utils.putSliderValue.
                sliderDialog.listener.onValue((int) sliderDialog.binding.slider.getValue());
                Utils.putSliderValue((int) sliderDialog.binding.slider.getValue());
                sliderDialog.dialog.dismiss();
                return;
            }
            default: {
                MenuFragment fragment = (MenuFragment) target;
                // getActivity() returns null if the fragment is detached, so this relies on a
                // click arriving while the fragment is attached.
                HistoryActivity.start(fragment.getActivity());
                return;
            }
        }
    }
}
