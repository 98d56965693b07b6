/*
 * Checks the clear-text and password-toggle end icons on an EditText hosted in an
 * EndCompoundLayout. attach puts the field, a second field that can take focus away, and the
 * layout into the activity. It then sets the icon mode before binding the field.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.EndCompoundLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFieldEndIconTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final EditText field = new EditText(activity);
    private final EditText other = new EditText(activity);
    private final EndCompoundLayout layout = new EndCompoundLayout(activity);

    private void attach(int mode) {
        LinearLayout root = new LinearLayout(activity);
        root.addView(field);
        root.addView(other);
        root.addView(layout);
        activity.setContentView(root);
        layout.setEndIconMode(mode);
        layout.setEditText(field);
    }

    @Test
    public void clearIconShowsWhileFocusedWithTextAndClearsIt() {
        attach(EndCompoundLayout.END_ICON_CLEAR_TEXT);
        field.setText("abc");
        // Text alone does not show the clear icon; the field must also have focus.
        assertEquals(View.GONE, layout.endIconView.getVisibility());
        field.requestFocus();
        assertEquals(View.VISIBLE, layout.endIconView.getVisibility());
        // Clicking empties the field, which hides the icon again.
        layout.endIconView.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, layout.endIconView.getVisibility());
        field.setText("x");
        // Moving focus to the other field hides the icon even though text remains.
        other.requestFocus();
        assertEquals(View.GONE, layout.endIconView.getVisibility());
    }

    @Test
    public void passwordToggleShowsAndHidesKeepingTheCursor() {
        // Set before attach so the toggle starts in the hidden-password state.
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        attach(EndCompoundLayout.END_ICON_PASSWORD_TOGGLE);
        field.setText("secret");
        field.setSelection(3);
        layout.endIconView.performClick();
        // Showing the password removes the transformation and marks the icon selected; the cursor
        // stays at 3 in both directions.
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(layout.endIconView.isSelected());
        layout.endIconView.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertFalse(layout.endIconView.isSelected());
    }
}
