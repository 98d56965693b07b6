/*
 * Performs one click action chosen by the integer kind, against a target whose type that branch
 * casts to. The actions include toggling password masking, starting activities, opening URLs or
 * clipboard text, closing several dialogs with or without their input, and starting a single
 * download. A wrong target type throws ClassCastException only when the view is clicked. Each
 * branch returns after its one action.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import api.Api;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.PushActivity;
import com.ixtevex.android.tv.ui.activity.ServiceActivity;
import com.ixtevex.android.tv.ui.activity.UpdateActivity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import dialog.ActionDialog;
import dialog.ChoiceDialog;
import dialog.PermissionRequester;
import dialog.PickerDialog;
import dialog.SliderDialog;
import app.ui.dialog.SubtitlePicker;
import dialog.TrackDialog;
import dialog.UpdateDialog;

import java.io.File;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.player.PayDialog;

import payment.PaymentChannel;

import prefs.PrefStore;

import tools.Downloader;
import tools.FileUtil;
import tools.UrlDecoder;

import widget.ActionButton;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MenuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Any kind below 0 or above 16 falls to default, which casts target to ActionButton.
        switch (kind) {
            case 0: {
                androidx.media3.ui.PlayerControlView.onFullScreenButtonClicked((androidx.media3.ui.PlayerControlView) target);
                return;
            }
            case 1: {
                ClickHelper.handle((ClickHelper) target, view);
                return;
            }
            case 2: {
                ((app.ui.listeners.DropdownMenuEndIconDelegate) target).toggleDropdown();
                return;
            }
            case 3: {
                com.google.android.material.textfield.PasswordToggleEndIconDelegate delegate = (com.google.android.material.textfield.PasswordToggleEndIconDelegate) target;
                TextView textView = delegate.editText;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    PasswordTransformationMethod passwordTransformationMethod = null;
                    // hidden is true while the field masks its text. The next step swaps the
                    // state: a masked field gets null and shows plain text, while an unmasked one
                    // gets the password method.
                    boolean hidden = delegate.editText != null && delegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (!hidden) {
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    delegate.editText.setTransformationMethod(passwordTransformationMethod);
                    // Swapping the method moves the cursor, so the old selection end is restored.
                    // A value of -1 means there was no selection and is skipped.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    delegate.refreshIconState();
                }
                return;
            }
            case 4: {
                ServiceActivity.start((Activity) target);
                return;
            }
            case 5: {
                PayDialog payDialog = (PayDialog) target;
                ((PaymentChannel) payDialog.callback).onResult("wechat");
                payDialog.dismiss();
                return;
            }
            case 6: {
                PushActivity pushActivity = (PushActivity) target;
                Objects.requireNonNull(pushActivity);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Uses the intent's "tab" extra, defaulting to 2, to build the URL opened by a
                // generic view intent.
                intent.setData(Uri.parse(Api.Urls.INSTANCE.getTabUrl(pushActivity.getIntent().getIntExtra("tab", 2))));
                pushActivity.startActivity(intent);
                return;
            }
            case 7: {
                ServiceActivity serviceActivity = (ServiceActivity) target;
                Objects.requireNonNull(serviceActivity);
                // Reads the clipboard through the App instance. Null or empty text does nothing;
                // otherwise the decoded text is opened in VideoActivity with false as its flag.
                CharSequence text = ((ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE)).getText();
                if (!TextUtils.isEmpty(text)) {
                    VideoActivity.start(serviceActivity, UrlDecoder.decode(text.toString()), false);
                    return;
                }
                return;
            }
            case 8: {
                ((UpdateActivity) target).cancel();
                return;
            }
            case 9: {
                ((PermissionRequester) target).dialog.dismiss();
                return;
            }
            case 10: {
                UpdateDialog updateDialog = (UpdateDialog) target;
                // Hands the update URL to any app that can view it. The dialog itself stays open.
                updateDialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateDialog.getUrl())));
                return;
            }
            case 11: {
                PickerDialog pickerDialog = (PickerDialog) target;
                // The trimmed input goes to the listener before dismissal. An empty string is
                // passed on as-is.
                pickerDialog.listener.onPicked(pickerDialog.binding.input.getText().toString().trim());
                pickerDialog.dialog.dismiss();
                return;
            }
            case 12: {
                TrackDialog trackDialog = (TrackDialog) target;
                trackDialog.listener.onConfirm();
                trackDialog.dialog.dismiss();
                return;
            }
            case 13: {
                SliderDialog sliderDialog = (SliderDialog) target;
                // Reports initialValue rather than the slider position, so any change made in the
                // dialog is discarded, and nothing is stored.
                sliderDialog.listener.onValue(sliderDialog.initialValue);
                sliderDialog.dialog.dismiss();
                return;
            }
            case 14: {
                SubtitlePicker subtitlePicker = (SubtitlePicker) target;
                SliderDialog sliderDialog = new SliderDialog(subtitlePicker.activity);
                // standalone is set before show() so the new dialog starts in that mode. The
                // subtitle picker closes afterward.
                sliderDialog.standalone = true;
                sliderDialog.show();
                subtitlePicker.close();
                return;
            }
            case 15: {
                ChoiceDialog choiceDialog = (ChoiceDialog) target;
                choiceDialog.listener.onChoose(choiceDialog.binding.input.getText().toString().trim());
                choiceDialog.dialog.dismiss();
                return;
            }
            case 16: {
                ActionDialog actionDialog = (ActionDialog) target;
                // The downloading flag and the disabled confirm button block a second start while
                // one is in progress. Nothing in this branch clears the flag.
                if (!actionDialog.downloading) {
                    actionDialog.downloading = true;
                    actionDialog.binding.confirm.setEnabled(false);
                    File file = FileUtil.getTbsFile();
                    // Any file already at the destination is deleted first.
                    if (file.exists()) {
                        file.delete();
                    }
                    String url;
                    // If x5.tbs.apk exists in the app dir, the "/file/TV/" path is used. Otherwise
                    // the bare name is used, and custom_config JSON may replace it.
                    if (new File(com.bumptech.glide.FileHelper.getAppDir(), "x5.tbs.apk").exists()) {
                        url = Api.Urls.INSTANCE.getUrl("/file/TV/x5.tbs.apk");
                    } else {
                        url = Api.Urls.INSTANCE.getUrl("x5.tbs.apk");
                        String config = PrefStore.getString("custom_config", "{}");
                        // The default "{}" skips parsing. If the x5_tbs_armeabi_v7a key is
                        // missing, optString keeps the current url. Malformed JSON is logged and
                        // the current url is kept.
                        if (!config.equals("{}")) {
                            try {
                                url = new JSONObject(config).optString("x5_tbs_armeabi_v7a", url);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The dialog itself is passed to the Downloader along with the destination
                    // file.
                    new Downloader(url, FileUtil.getTbsFile(), actionDialog).start();
                    return;
                }
                return;
            }
            default: {
                ((ActionButton) target).host.performAction();
                return;
            }
        }
    }
}
