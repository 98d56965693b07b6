/*
 * Turns a click into one of many behaviours, chosen by the integer action given at construction
 * and applied to the target object stored by the same constructor. Each branch first casts target
 * to the type it expects, so the action code and the target type must be paired correctly; a
 * mismatch fails with ClassCastException at click time. Branches include opening media settings
 * sub-lists, clearing a search field, toggling a stored setting, checking login input and
 * launching a subtitle file picker. Codes 0 to 18 each have their own branch, and any other value
 * treats the target as an ActionDialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.UiModeManager;
import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import payment.PaymentChannel;

import com.fsttaf.viq.R;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.CrashActivity;
import com.ixtevex.android.tv.ui.activity.HistoryActivity;
import com.ixtevex.android.tv.ui.activity.NoticeCardActivity;
import com.ixtevex.android.tv.ui.activity.PushActivity;
import com.ixtevex.android.tv.ui.activity.SettingDanmuActivity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import app.storage.SharedPrefsUtil;
import app.player.PayDialog;
import app.ui.listeners.SearchFieldHolder;

import app.widget.DropdownHolder;

import app.callbacks.ConfirmListener;

import app.adapter.HistoryController;
import app.adapter.PlayerController;


import app.ui.builder.AppDialogBuilder;

import dialog.ChoiceDialog;
import app.ui.dialog.InputDialog;
import dialog.ActionDialog;
import dialog.LoginDialog;
import dialog.PermissionRequester;
import dialog.PickerDialog;
import app.ui.dialog.PlayerPanel;
import app.ui.dialog.SubtitlePicker;
import dialog.TrackDialog;
import dialog.UpdateDialog;

import app.ui.ToastUtil;
import tools.UrlDecoder;

import app.settings.Settings;

import app.permission.PermissionRequest;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed once the listener is built.
     */
    public final int action;
    /**
     * Cast to a different concrete type in each branch, so it must match the action code.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Only case 16 sets this; every other branch ignores it.
        boolean enabled = false;
        switch (this.action) {
            case 0: {
                androidx.media3.ui.PlayerControlView.SettingViewHolder holder = (androidx.media3.ui.PlayerControlView.SettingViewHolder) this.target;
                androidx.media3.ui.PlayerControlView controlView = holder.playerControlView;
                // While the holder is unbound this is NO_POSITION (-1), which is neither 0 nor 1,
                // so the click dismisses the window.
                int position = holder.getBindingAdapterPosition();
                RecyclerView.Adapter<?> adapter;
                // rows 0 and 1 open a sub-list, any other row closes the window
                if (position == 0) {
                    adapter = controlView.playbackSpeedAdapter;
                } else {
                    if (position != 1) {
                        controlView.settingsWindow.dismiss();
                        return;
                    }
                    adapter = controlView.audioTrackSelectionAdapter;
                }
                // requireNonNull fails fast with a NullPointerException when no anchor view is
                // set, before displaySettingsWindow() is reached.
                View anchor = controlView.settingsButton;
                Objects.requireNonNull(anchor);
                controlView.displaySettingsWindow(adapter, anchor);
                return;
            }
            case 1:
                // Delegates to a static handler, passing the clicked view along with the target.
                ViewClickHandler.handleClick((ViewClickHandler) this.target, view);
                return;
            case 2: {
                SearchFieldHolder holder = (SearchFieldHolder) this.target;
                EditText editText = holder.editText;
                // With no EditText bound, nothing is cleared and refreshState is skipped as well.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place rather than replacing the text
                        // object.
                        text.clear();
                    }
                    holder.refreshState();
                }
                return;
            }
            case 3:
                HistoryActivity.start((Activity) this.target);
                return;
            case 4: {
                PayDialog payDialog = (PayDialog) this.target;
                ((PaymentChannel) payDialog.channel).select("alipay");
                payDialog.close();
                return;
            }
            case 5: {
                CrashActivity activity = (CrashActivity) this.target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.crash_details_title);
                // The error details are read from the intent that started the crash screen.
                builder.setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent()));
                // A null listener means the close button only dismisses the dialog.
                builder.setPositiveButton(R.string.crash_details_close, null).show();
                return;
            }
            case 6: {
                HistoryActivity activity = (HistoryActivity) this.target;
                HistoryController controller = activity.historyController;
                // This has three states: in delete mode the click asks for confirmation, otherwise
                // a non-empty history enters delete mode, and an empty history just hides the
                // delete button.
                if (controller.deleting) {
                    AppDialogBuilder builder = new AppDialogBuilder(activity, 0);
                    builder.title(R.string.dialog_delete_record);
                    builder.message(R.string.dialog_delete_history);
                    builder.setNegativeButton(R.string.dialog_negative, null)
                            .setPositiveButton(R.string.dialog_positive, new ConfirmListener(activity, 0)).show();
                } else if (controller.getSize() > 0) {
                    activity.historyController.setDeleting(true);
                } else {
                    activity.binding.delete.setVisibility(View.GONE);
                }
                return;
            }
            case 7:
                ((NoticeCardActivity) this.target).confirm();
                return;
            case 8: {
                PushActivity activity = (PushActivity) this.target;
                // The text is read through the application-wide context; isEmpty also skips a null
                // clip.
                CharSequence text = ((ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE)).getText();
                if (!TextUtils.isEmpty(text)) {
                    // The clipboard text goes through UrlDecoder before VideoActivity is started
                    // with it.
                    VideoActivity.start(activity, UrlDecoder.decode(text.toString()), false);
                }
                return;
            }
            case 9: {
                SettingDanmuActivity activity = (SettingDanmuActivity) this.target;
                // Writes the negation of the current value, so each click flips the setting.
                SharedPrefsUtil.putValue("danmu_load", !Settings.isDanmuLoad());
                // The label reads the setting again after the write instead of reusing the negated
                // value, so it shows whatever Settings now reports.
                activity.binding.loadText.setText(activity.getString(Settings.isDanmuLoad() ? R.string.setting_on : R.string.setting_off));
                return;
            }
            case 10: {
                PermissionRequester requester = (PermissionRequester) this.target;
                // The permission result goes to a DropdownHolder built from this requester with
                // code 13.
                new PermissionRequest(requester.host).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new DropdownHolder(requester, 13));
                return;
            }
            case 11: {
                LoginDialog loginDialog = (LoginDialog) this.target;
                String account = loginDialog.binding.account.getText().toString();
                String password = loginDialog.binding.password.getText().toString();
                // The account needs at least 5 characters and the password at least 6. For
                // example, "abcde" with "123456" submits "abcde|123456", while a 4-character
                // account only shows a toast.
                if (account.length() >= 5 && password.length() >= 6) {
                    loginDialog.submit(account + "|" + password);
                } else {
                    ToastUtil.show("\u8d26\u53f7/\u5bc6\u7801\u4e0d\u80fd\u5c0f\u4e8e6\u4f4d");
                }
                return;
            }
            case 12: {
                UpdateDialog updateDialog = (UpdateDialog) this.target;
                // The reset callback runs before the dialog is dismissed.
                updateDialog.callback.onReset();
                updateDialog.dialog.dismiss();
                return;
            }
            case 13: {
                InputDialog inputDialog = (InputDialog) this.target;
                // The text is trimmed, so input of only spaces counts as empty and skips the
                // listener; the dialog is dismissed either way.
                String text = inputDialog.binding.input.getText().toString().trim();
                if (text.length() > 0) {
                    inputDialog.listener.onInput(text);
                }
                inputDialog.dismiss();
                return;
            }
            case 14:
                ((PickerDialog) this.target).dialog.dismiss();
                return;
            case 15:
                ((TrackDialog) this.target).dialog.dismiss();
                return;
            case 16: {
                PlayerController controller = ((PlayerPanel) this.target).controller;
                // refresh receives true only when the controller's state equals 3, and false
                // otherwise.
                if (controller.state == 3) {
                    enabled = true;
                }
                controller.refresh(enabled);
                return;
            }
            case 17: {
                SubtitlePicker picker = (SubtitlePicker) this.target;
                SubtitlePicker.Listener listener = picker.listener;
                // A registered listener takes over the click; the system picker below is only
                // built when none is set.
                if (listener != null) {
                    listener.onSubtitleClick(picker);
                } else {
                    String[] mimeTypes = {"application/x-subrip", "text/x-ssa", "text/vtt", "application/ttml+xml",
                            "text/*", "application/octet-stream"};
                    PackageManager packageManager = App.instance.getPackageManager();
                    // From API 30 OPEN_DOCUMENT is used whenever it resolves; below that it also
                    // needs a touchscreen, no HDMI-CEC and a manufacturer other than zidoo.
                    int currentModeType = ((UiModeManager) App.instance.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType();
                    boolean useGetContent;
                    // TVs and devices without a usable document picker fall back to GET_CONTENT
                    if (Configuration.UI_MODE_TYPE_TELEVISION != currentModeType && !packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
                        // This probe only tests whether some activity can open documents; it is
                        // never started.
                        Intent probe = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        probe.addCategory(Intent.CATEGORY_OPENABLE);
                        probe.setType("video/*");
                        if (probe.resolveActivity(App.instance.getPackageManager()) != null
                                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                || packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
                                && !packageManager.hasSystemFeature("android.hardware.hdmi.cec")
                                && !Build.MANUFACTURER.equalsIgnoreCase("zidoo"))) {
                            useGetContent = false;
                        } else {
                            useGetContent = true;
                        }
                    } else {
                        useGetContent = true;
                    }
                    Intent intent = new Intent(useGetContent ? Intent.ACTION_GET_CONTENT : Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    // If nothing can handle the intent, no picker starts and no error is shown.
                    if (intent.resolveActivity(App.instance.getPackageManager()) != null) {
                        // The result comes back to the picker under the request code
                        // REQUEST_SUBTITLE.
                        picker.startActivityForResult(Intent.createChooser(intent, ""), SubtitlePicker.REQUEST_SUBTITLE);
                    }
                }
                // This runs in both branches, even when no picker could start, so the parent is
                // told right after the click rather than after a file is chosen.
                picker.parent.onPicked();
                return;
            }
            case 18:
                ((ChoiceDialog) this.target).dialog.dismiss();
                return;
            default:
                ((ActionDialog) this.target).perform();
                return;
        }
    }

    /**
     * The argument order is target then action, the reverse of the field order.
     */
    public ActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
