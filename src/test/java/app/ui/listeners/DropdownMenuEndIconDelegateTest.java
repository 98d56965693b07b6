/*
 * Checks the dropdown end icon. Clicking the arrow or tapping the field toggles the popup with a
 * fade and a change in the icon's selection state. A non-editable field is presented to
 * accessibility as a spinner whose arrow is hidden while touch exploration is on. Each test builds
 * the layout through open and advances the main looper clock with later, so animations and the
 * touch debounce can elapse.
 */
package app.ui.listeners;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.EndCompoundLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// The delegate's 300 ms touch debounce reads System.currentTimeMillis, which follows the test clock only in instrumented code.
@Config(instrumentedPackages = {"app.ui.listeners"})
public class DropdownMenuEndIconDelegateTest {
    // A new activity and new views are built for each test, since JUnit creates a fresh instance
    // per test method.
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AccessibilityManager accessibility = (AccessibilityManager) activity.getSystemService("accessibility");
    private final AutoCompleteTextView field = new AutoCompleteTextView(activity);
    private final EndCompoundLayout layout = new EndCompoundLayout(activity);

    // Attaches the field and layout to the activity, then turns on dropdown mode and binds the
    // field. The cast holds because the layout's delegate in this mode is a
    // DropdownMenuEndIconDelegate. Input type 0 gives the pick-only field.
    private DropdownMenuEndIconDelegate open(int inputType) {
        LinearLayout root = new LinearLayout(activity);
        field.setInputType(inputType);
        // Two entries give the popup something to show.
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"One", "Two"}));
        // A fixed 200 by 50 size puts the touch point (10, 10) inside the field.
        root.addView(field, 200, 50);
        root.addView(layout);
        activity.setContentView(root);
        layout.setEndIconMode(EndCompoundLayout.END_ICON_DROPDOWN_MENU);
        layout.setEditText(field);
        return (DropdownMenuEndIconDelegate) layout.delegate;
    }

    // Runs main-looper work due within the next ms milliseconds and moves the clock forward by
    // that much.
    private void later(int ms) {
        ShadowLooper.idleMainLooper(ms, MILLISECONDS);
    }

    @Test
    public void arrowOpensAndClosesThePopupAndFades() {
        DropdownMenuEndIconDelegate delegate = open(0);
        float[] lowest = {1f};
        // Records the lowest alpha seen during the open animation; reaching 0 proves the icon
        // faded fully out before returning to 1.
        delegate.openAnimator.addUpdateListener(a -> lowest[0] = Math.min(lowest[0], layout.endIconView.getAlpha()));
        layout.endIconView.performClick();
        assertTrue(field.isPopupShowing());
        // 400 ms covers the animation and the 300 ms debounce.
        later(400);
        assertEquals(0f, lowest[0], 0f);
        assertEquals(1f, layout.endIconView.getAlpha(), 0f);
        assertTrue(layout.endIconView.isSelected());
        assertTrue(layout.endIconView.isActivated());

        layout.endIconView.performClick();
        assertFalse(field.isPopupShowing());
        // expanded clears at once on the click, but selection is cleared only after the close
        // animation has run.
        assertFalse(delegate.expanded);
        later(400);
        assertFalse(layout.endIconView.isSelected());
    }

    @Test
    public void tappingTheFieldTogglesOncePerTap() {
        open(0);
        long t = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A down and an up 50 ms apart make one tap, which must toggle the popup once, not once
        // per event.
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        later(400);
        assertTrue(field.isPopupShowing());
        // Timestamps are taken again after later moved the clock, keeping the second tap outside
        // the debounce window.
        t = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        later(400);
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void aPickOnlyFieldIsASpinnerAndTouchExplorationHidesTheArrow() {
        open(0);
        field.setHint("Pick one");
        AccessibilityNodeInfo info = field.createAccessibilityNodeInfo();
        // A non-editable field reports itself as a Spinner and exposes no hint text.
        assertEquals("android.widget.Spinner", info.getClassName().toString());
        assertNull(info.getHintText());

        shadowOf(accessibility).setTouchExplorationEnabled(true);
        // The arrow leaves the accessibility tree while touch exploration is on and returns when
        // it is turned off.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, layout.endIconView.getImportantForAccessibility());
        shadowOf(accessibility).setTouchExplorationEnabled(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, layout.endIconView.getImportantForAccessibility());
    }

    @Test
    public void anEditableFieldKeepsItsClassAndArrow() {
        open(android.text.InputType.TYPE_CLASS_TEXT);
        assertEquals(AutoCompleteTextView.class.getName(), field.createAccessibilityNodeInfo().getClassName().toString());
        int importance = layout.endIconView.getImportantForAccessibility();
        shadowOf(accessibility).setTouchExplorationEnabled(true);
        // An editable field's arrow keeps its importance whatever the touch exploration state.
        assertEquals(importance, layout.endIconView.getImportantForAccessibility());
    }
}
