// Stand-in for CustomActivityOnCrash's DefaultErrorActivity (AAR only): the error screen with its "Error details" button.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.ActionClickListener;

import com.fsttaf.viq.R;

public class DefaultErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customactivityoncrash_default_error_activity);
        // Only the details button is wired here; the library's screen also wires a restart or
        // close button.
        findViewById(R.id.customactivityoncrash_error_activity_more_info_button).setOnClickListener(new ActionClickListener(this, 3));
    }
}
