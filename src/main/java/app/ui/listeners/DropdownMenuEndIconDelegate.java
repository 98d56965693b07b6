/*
 * End-icon delegate for an exposed dropdown menu on a Material text field. It installs touch,
 * dismiss, click and focus handlers on an AutoCompleteTextView and tracks focused and expanded
 * state, running an icon animation on every state change. setUp must run before attachEditText,
 * updateDropdown or onAccessibilityEvent, because they read accessibilityManager and the animators
 * that setUp creates. A touch calls markTouch, recording suppressDrop and a timestamp, so that a
 * second toggle request arriving within 300 ms is swallowed instead of undoing the first.
 */
package app.ui.listeners;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.leanback.widget.n0_2;

import com.fsttaf.viq.R;


import ui.dropdown.DropdownOwner;
import accessibility.NodeInfo;
import animation.Interpolators;
import callbacks.DropdownHolder;
import app.listeners.MenuClickListener;
import motion.MotionResolver;
import runnables.PostTask;
import util.Utils;

public final class DropdownMenuEndIconDelegate extends EndIconDelegate {
    public final MenuClickListener clickListener;
    public final DropdownFocusListener focusListener;
    public final int openDuration;
    public final int closeDuration;
    public final TimeInterpolator interpolator;
    public AutoCompleteTextView dropdown;
    public final DropdownHolder touchListener;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator openAnimator;
    public ValueAnimator closeAnimator;
    public boolean focused;
    public boolean expanded;
    /**
     * Starts at Long.MAX_VALUE, so the elapsed time is negative and the debounce counts as expired
     * before any touch.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    /**
     * When true, the next toggleDropdown call only clears this flag, unless 300 ms have passed
     * since lastTouchTime.
     */
    public boolean suppressDrop;

    public DropdownMenuEndIconDelegate(com.google.android.material.textfield.EndCompoundLayout textInputLayout) {
        super(textInputLayout);
        this.clickListener = new MenuClickListener(this, 2);
        this.focusListener = new DropdownFocusListener(this, 0);
        this.touchListener = new DropdownHolder(this, 7);
        // Both durations read motionDurationShort3 from the theme and fall back to 67 ms and 50 ms
        // when it is absent.
        this.openDuration = MotionResolver.resolveDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 67);
        this.closeDuration = MotionResolver.resolveDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 50);
        this.interpolator = MotionResolver.resolveInterpolator(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
    }

    @Override
    public final void attachEditText(final EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        } else {
            this.dropdown = (AutoCompleteTextView)editText;
            this.dropdown.setOnTouchListener(new MultiTouchListener(this, 0));
            this.dropdown.setOnDismissListener(new DropdownDismissListener(this));
            // A threshold of 0 lets the list show without any typed characters.
            this.dropdown.setThreshold(0);
            this.layout.setErrorIconDrawable(null);

            boolean hasTextInput = editText.getInputType() != InputType.TYPE_NULL;
            // accessibilityManager must already be set by setUp, or this call throws
            // NullPointerException.
            if (!hasTextInput && this.accessibilityManager.isTouchExplorationEnabled()) {
                // With touch exploration on a non-text field, the icon is hidden from the screen
                // reader.
                this.iconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            this.layout.setEndIconVisible(true);
        }
    }

    @Override
    public final void setUp() {
        // closeAnimator runs 0 to 1 over openDuration. openAnimator runs 1 to 0 over closeDuration
        // and is the one with the IconAnimatorListener.
        this.closeAnimator = this.createAnimator(this.openDuration, 0.0F, 1.0F);
        this.openAnimator = this.createAnimator(this.closeDuration, 1.0F, 0.0F);
        this.openAnimator.addListener(new IconAnimatorListener(this));

        this.accessibilityManager = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void updateDropdown() {
        // With touch exploration on, an editable field whose icon lacks focus has its popup
        // closed. The PostTask is queued after that in every case.
        if (this.accessibilityManager.isTouchExplorationEnabled() && Utils.isEditable(this.dropdown) && !this.iconView.hasFocus()) {
            this.dropdown.dismissDropDown();
        }

        this.dropdown.post(new PostTask(this, 16));
    }

    @Override
    public final View.OnFocusChangeListener getFocusListener() {
        return this.focusListener;
    }

    @Override
    public final DropdownOwner getDropdownOwner() {
        return this.touchListener;
    }

    @Override
    public final boolean hasEditTextFocus() {
        return this.focused;
    }

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final void onInitializeNodeInfo(NodeInfo info) {
        if (!Utils.isEditable(this.dropdown)) {
            // A non-editable dropdown is reported as a Spinner, so accessibility services treat it
            // as a selection control.
            info.setClassName(Spinner.class.getName());
        }

        if (info.hasHint()) {
            info.setHint(null);
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        if (this.accessibilityManager.isEnabled() && !Utils.isEditable(this.dropdown)) {
            // A click always toggles. Focus events toggle only when expanded is true but the popup
            // is not showing.
            boolean shouldToggle = event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED;
            boolean textInputStartDrop = shouldToggle && this.expanded && !this.dropdown.isPopupShowing();
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || textInputStartDrop) {
                this.toggleDropdown();
                // Marks the toggle as a touch, so a touch handled within the next 300 ms is
                // swallowed and does not toggle back.
                this.markTouch();
            }

        }
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void tearDown() {
        // dropdown is null until attachEditText has run.
        if (this.dropdown != null) {
            this.dropdown.setOnTouchListener(null);
            this.dropdown.setOnDismissListener(null);
        }

    }

    @Override
    public final boolean supportsMode(int endIconMode) {
        // Every end icon mode except END_ICON_NONE is accepted.
        return endIconMode != com.google.android.material.textfield.EndCompoundLayout.END_ICON_NONE;
    }

    public final ValueAnimator createAnimator(int duration, float... values) {
        // Each animator gets the shared interpolator, the given duration and an update listener
        // bound to this delegate.
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(this.interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(new n0_2(this, 2));
        return animator;
    }

    public final boolean isDebounceExpired() {
        long result = System.currentTimeMillis() - this.lastTouchTime;
        // Expired when more than 300 ms have passed or the difference is negative. For example, a
        // touch at 1000 and a check at 1200 gives 200 and is not expired, while a check at 1400
        // gives 400 and is expired.
        return result < 0L || result > 300L;
    }

    public final void setExpanded(boolean expanded) {
        // Nothing happens when the state is unchanged, so repeated calls do not restart the
        // animation.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            this.closeAnimator.cancel();
            this.openAnimator.start();
        }

    }

    public final void toggleDropdown() {
        if (this.dropdown != null) {
            if (this.isDebounceExpired()) {
                this.suppressDrop = false;
            }

            if (!this.suppressDrop) {
                // Expanding requests focus before showing the popup, and collapsing dismisses it.
                this.setExpanded(!this.expanded);
                if (this.expanded) {
                    this.dropdown.requestFocus();
                    this.dropdown.showDropDown();
                } else {
                    this.dropdown.dismissDropDown();
                }
            } else {
                this.suppressDrop = false;
            }

        }
    }

    public final void markTouch() {
        this.suppressDrop = true;
        this.lastTouchTime = System.currentTimeMillis();
    }
}
