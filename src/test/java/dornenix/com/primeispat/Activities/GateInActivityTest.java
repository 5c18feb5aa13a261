/*
 * Drives the Gate In form under Robolectric with a stored login, clicking its radio choices and
 * checking which sections and buttons it shows. One test checks the full Visitor layout. The other
 * checks that going from Staff back to Visitor brings the submit button back.
 */
package dornenix.com.primeispat.Activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;

import dornenix.com.primeispat.GateTestBase;
import dornenix.com.primeispat.R;

public class GateInActivityTest extends GateTestBase {

    @Test
    public void choosingVisitorShowsTheVisitorForm() {
        storeLogin();
        // setup() takes the activity through create, start and resume, so the radio buttons' click
        // handling is in place before the clicks below.
        GateInActivity form = Robolectric.buildActivity(GateInActivity.class).setup().get();

        ((RadioButton) form.findViewById(R.id.radioVisitor)).performClick();

        assertEquals(View.VISIBLE, form.findViewById(R.id.LLOne).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.visitorName).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.purpose_layout).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.truck_layout).getVisibility());
        assertEquals("Gate In", ((Button) form.findViewById(R.id.submit_btn)).getText().toString());
    }

    @Test
    public void choosingVisitorAfterStaffShowsTheSubmitAgain() {
        storeLogin();
        GateInActivity form = Robolectric.buildActivity(GateInActivity.class).setup().get();

        form.findViewById(R.id.radioStaff).performClick();
        // The Staff choice hides the submit button, so the VISIBLE check after the Visitor click
        // shows that Visitor restores it.
        assertEquals(View.GONE, form.findViewById(R.id.submit_btn).getVisibility());
        form.findViewById(R.id.radioVisitor).performClick();

        assertEquals(View.VISIBLE, form.findViewById(R.id.submit_btn).getVisibility());
    }
}
