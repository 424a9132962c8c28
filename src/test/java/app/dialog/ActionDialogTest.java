/*
 * Checks that an ActionDialog built on a started activity is already showing and has the confirm
 * text, that confirm calls the listener but leaves the dialog open, and that cancel dismisses it.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lanlano.icu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionDialogTest {

    @Test
    public void showsItsLayoutAndRoutesItsButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionDialog dialog = new ActionDialog(activity);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.confirm), dialog.confirmButton.getText().toString());
        assertEquals(R.id.cancelButton, ((TextView) dialog.findViewById(R.id.cancelButton)).getId());

        // A one-element array lets the lambda set a flag that the test can read afterwards.
        boolean[] acted = {false};
        dialog.setListener(() -> acted[0] = true);
        dialog.confirmButton.performClick();
        assertTrue(acted[0]);
        // Confirm alone does not close the dialog; only cancel does.
        assertTrue(dialog.isShowing());

        dialog.cancelButton.performClick();
        assertFalse(dialog.isShowing());
    }
}
