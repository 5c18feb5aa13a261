/*
 * Runs the staff side of the gate screens end to end under Robolectric. Each test logs in, opens
 * home so the master lists load, and reaches the attendance screen through the Gate In form's
 * Staff choice. From there it taps through check-in and check-out, gate passes, returns, the staff
 * gate lists and the report. Private helpers find a fragment's view, wait for list adapters, and
 * lay out or populate lists so their rows exist. They also pick SpinnerDialog rows, place a GPS
 * fix, and flatten rows into '|'-joined text for exact comparison. Stored records are read back
 * over HTTP from backend.baseUrl().
 */
package dornenix.com.primeispat.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import dornenix.com.primeispat.APIs.Api_Interface;
import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Activities.fragments.Attendance_frag;
import dornenix.com.primeispat.Activities.fragments.Report;
import dornenix.com.primeispat.Activities.fragments.Staff_Gate_In;
import dornenix.com.primeispat.Activities.fragments.Staff_Gate_Out;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.GateTestBase;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

/** Staff attendance, gate pass, return, staff gate lists, report, and the Gate In form's Staff choice. */
public class StaffJobsTest extends GateTestBase {

    /** The app's static hand-over state as a fresh start has it; FileProvider's cached roots (an earlier test's folder) dropped. */
    @Before
    public void freshStart() {
        // These reset the static fields the screens hand data through. Clearing list_permitby
        // matters because attendanceScreen waits for it to become non-empty, and that wait only
        // proves this test's home load answered if the list starts empty.
        Global_Class.Userid = "";
        Global_Class.UserDept = "";
        Global_Class.data_click_gate_record = new Result();
        Global_Class.data_click_staff = new Result();
        Global_Class.list_permitby = new ArrayList<>();
    }

    /** Home (which loads the master lists), its Gate In form, the form's Staff choice. */
    private StaffListAttendence attendanceScreen() {
        storeLogin();
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        // The wait ends only once home's request has filled the static permit-by list, so the
        // screens opened after it start with the master lists loaded.
        waitFor(() -> !Global_Class.list_permitby.isEmpty());
        home.findViewById(R.id.btn_gate_in).performClick();
        GateInActivity form = next(home, GateInActivity.class);
        form.findViewById(R.id.radioStaff).performClick();
        // The Staff choice hides the submit button and starts the attendance screen instead, which
        // next hands back.
        assertEquals(View.GONE, form.findViewById(R.id.submit_btn).getVisibility());
        return next(form, StaffListAttendence.class);
    }

    /**
     * The one-slot array lets the lambda pass a result out. Each fragment of the given type
     * overwrites the slot with its view, so the last match wins even when its view is still null.
     * The poll repeats until that view exists, which covers tabs whose fragment has been added but
     * not yet created its view.
     */
    private static View tab(FragmentActivity activity, Class<? extends Fragment> type) {
        View[] view = new View[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                view[0] = type.isInstance(f) ? f.getView() : view[0];
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** The list under root once the screen's loads have answered, its rows laid out. */
    private static ListView list(View root) {
        ListView list = root.findViewById(R.id.stafflist);
        // A non-null adapter means the screen's first load has answered. settle then gives
        // onResume's second load its turn. populateItems makes the ListView build child rows
        // without a real layout pass, so getChildAt works on the result.
        waitFor(() -> list.getAdapter() != null);
        settle();
        shadowOf(list).populateItems();
        return list;
    }

    private static RecyclerView recycler(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // A RecyclerView creates its children only on layout, so after the same two waits the list
        // is measured and laid out before being returned.
        waitFor(() -> list.getAdapter() != null);
        settle();
        return layout(list);
    }

    private static RecyclerView layout(RecyclerView list) {
        // An exact 1000 by 3000 pixel size is tall enough for the rows these tests expect to all
        // be bound, so getChildAt and findViewHolderForAdapterPosition can reach each one. Callers
        // run it again after a search so the filtered rows are bound afresh.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Lets the second load that onResume starts answer as well. */
    private static void settle() {
        int[] rounds = {0};
        // The condition turns true on its fourth check (rounds goes 1, 2, 3, 4), so waitFor runs
        // its loop a fixed number of times instead of waiting on any state.
        waitFor(() -> ++rounds[0] == 4);
    }

    private static void tap(RecyclerView list, int i, int id) {
        // The list must already be laid out. findViewHolderForAdapterPosition returns null for a
        // position with no bound holder, and this line would then throw.
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(id).performClick();
    }

    private static String rows(ViewGroup list) {
        StringBuilder all = new StringBuilder();
        // Only child views that already exist are read, so a ListView must be populated and a
        // RecyclerView laid out first. Two rows with texts a, b and c, d give "a|b\nc|d\n". A list
        // with no children gives "".
        for (int i = 0; i < list.getChildCount(); i++) {
            all.append(String.join("|", texts(list.getChildAt(i)))).append('\n');
        }
        return all.toString();
    }

    /**
     * The screen filters on the text it is given, but the narrowed rows only appear after the
     * caller repopulates or lays out the list again.
     */
    private static void search(View root, String text) {
        ((EditText) root.findViewById(R.id.searchView)).setText(text);
    }

    /** Taps an opener of a SpinnerDialog, then the dialog's row i. */
    private static void pick(View opener, int i) {
        // The click opens the SpinnerDialog. The wait makes sure the dialog checked below is the
        // one now showing.
        opener.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's names sit in the first ListView found in its window. performItemClick with
        // position i and id i, and no row view, selects row i.
        ListView names = find(dialog.getWindow().getDecorView());
        names.performItemClick(null, i, i);
    }

    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // Depth-first search: the loop guard is false for a view that is not a ViewGroup, so a
        // leaf that is not a ListView returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void placeDevice(double lat, double lng) {
        // Grants fine location, enables the GPS provider and sets its last known fix. A screen
        // reading GPS's last location then gets these coordinates, which the check-in tests expect
        // to be posted as "21.25,81.63".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static void toastAfter(View button, String toast) {
        // Resetting first makes the wait see a toast raised by this click rather than an earlier
        // one. The text must then match exactly.
        ShadowToast.reset();
        button.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The attendance row of the member at index i opens that member's gate details. */
    private static StaffGateOutGaieInDtatails_list gateDetails(StaffListAttendence screen, int i) {
        // Index i follows the attendance list's order, so 1 is the second row.
        list(tab(screen, Attendance_frag.class)).getChildAt(i).findViewById(R.id.gate_details).performClick();
        return next(screen, StaffGateOutGaieInDtatails_list.class);
    }

    @Test
    public void checkInWithPhotoAndLocationThenCheckOut() throws IOException {
        // The fix is placed before the screen opens so the check-in can post it as its location,
        // which is read back over HTTP below.
        placeDevice(21.25, 81.63);
        StaffListAttendence screen = attendanceScreen();
        View row = list(tab(screen, Attendance_frag.class)).getChildAt(0);
        // Only the start of the row is compared because its status texts change as the test goes
        // on.
        assertTrue(String.join("|", texts(row)).startsWith("Staff|Suresh Patel|EMP CODE : EMP101|"));
        row.findViewById(R.id.check_status).performClick();
        AttendenceDetails details = next(screen, AttendenceDetails.class);
        assertEquals("Check-in", ((TextView) details.findViewById(R.id.submit_btn)).getText().toString());
        takePhoto(details, details.findViewById(R.id.btn_camera));
        toastAfter(details.findViewById(R.id.submit_btn), "response msg : Check-in Successful");
        // Reads the backend's stored check-in records over HTTP to confirm the location was sent
        // as "lat,lng".
        try (InputStream in = new URL(backend.baseUrl() + "staff_checkin_checkout.php?tag=staff_checkin_checkout").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"checkin_location\":\"21.25,81.63\""));
        }

        // A successful check-in starts a new attendance screen, whose first row now shows that
        // check-out is pending.
        screen = next(details, StaffListAttendence.class);
        row = list(tab(screen, Attendance_frag.class)).getChildAt(0);
        assertEquals("Check out Pending", ((TextView) row.findViewById(R.id.check_status)).getText().toString());
        // a second check-in from the closed check-in screen is refused with the server's message
        shadowOf(details).clearNextStartedActivities();
        toastAfter(details.findViewById(R.id.submit_btn), "response msg : Already checked in");
        assertNull(shadowOf(details).getNextStartedActivity());

        // With check-in done, the same status button opens the details screen in check-out mode,
        // as its submit label shows.
        row.findViewById(R.id.check_status).performClick();
        details = next(screen, AttendenceDetails.class);
        assertEquals("Check-out", ((TextView) details.findViewById(R.id.submit_btn)).getText().toString());
        takePhoto(details, details.findViewById(R.id.btn_camera));
        toastAfter(details.findViewById(R.id.submit_btn), "response msg : Check-out Successful");
        screen = next(details, StaffListAttendence.class);
        assertTrue(rows(list(tab(screen, Attendance_frag.class))).startsWith("Staff|Suresh Patel|EMP CODE : EMP101|"
                + "Contact      : 9000000101|EMP Dpt    : Stores|Check out Done|"));
    }

    @Test
    public void attendanceRowsFollowTheStatusSearchNarrowsAndACheckInNeedsAPhoto() {
        placeDevice(21.25, 81.63);
        StaffListAttendence screen = attendanceScreen();
        View attendance = tab(screen, Attendance_frag.class);
        ListView list = list(attendance);
        // The expected text fixes the adapter's row order and wording. This includes the fallback
        // texts for a member with no mobile number or department, and the gate link text that
        // differs for the member still pending check-in.
        assertEquals("Staff|Suresh Patel|EMP CODE : EMP101|Contact      : 9000000101|EMP Dpt    : Stores|Check-in Pending|No Gate Details\n"
                + "Staff|Kavita Singh|EMP CODE : EMP102|Contact      : 9000000102|EMP Dpt    : Accounts|Check out Pending|Gate Details\n"
                + "Staff|Manoj Verma|EMP CODE : EMP103|Contact      :  No mobile no|EMP Dpt    :   Not Define|Check out Done|Gate Details\n"
                + "Staff|Deepak Sahu|EMP CODE : EMP104|Contact      : 9000000104|EMP Dpt    : Security|Check out Pending|Gate Details\n",
                rows(list));
        // Neither gate details on a row pending check-in nor the status button on a checked-out
        // row starts a screen, which the single null check covers for both clicks.
        list.getChildAt(0).findViewById(R.id.gate_details).performClick();
        list.getChildAt(2).findViewById(R.id.check_status).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The search matches the employee code and the name without regard to case. "emp103" and
        // "KAV" each leave one row, and empty text brings all four back.
        search(attendance, "emp103");
        shadowOf(list).populateItems();
        assertTrue(rows(list).startsWith("Staff|Manoj Verma|") && list.getChildCount() == 1);
        search(attendance, "KAV");
        shadowOf(list).populateItems();
        assertTrue(rows(list).startsWith("Staff|Kavita Singh|") && list.getChildCount() == 1);
        search(attendance, "");
        shadowOf(list).populateItems();
        assertEquals(4, list.getChildCount());

        list.getChildAt(0).findViewById(R.id.check_status).performClick();
        AttendenceDetails details = next(screen, AttendenceDetails.class);
        // Submitting a check-in without a photo only toasts and starts nothing.
        details.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please Take Image ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void gatePassIsStoredAndShowsAsAGateOut() throws IOException {
        StaffListAttendence screen = attendanceScreen();
        // The member at index 1 has checked in but not out, which is the state in which a gate
        // pass can be added.
        StaffGateOutGaieInDtatails_list member = gateDetails(screen, 1);
        assertEquals("Employee details|Kavita Singh|EMP Code : EMP102|Mobile        : 9000000102|EMP Dpt    : Accounts|Check-in Done and check-out pending",
                String.join("|", texts(member.findViewById(R.id.card_list))));
        // Before the new pass, the member's log already starts with a Gate-IN record.
        assertTrue(rows(recycler(member.getWindow().getDecorView(), R.id.g_list)).startsWith("Gate-IN|"));
        member.findViewById(R.id.check_status).performClick();
        // The status button here opens the attendance details screen, which must carry this
        // member's department through.
        TextView department = next(member, AttendenceDetails.class).findViewById(R.id.emp_depat);
        assertEquals("EMP Dpt    : Accounts", department.getText().toString());
        member.findViewById(R.id.addgateEntery).performClick();
        GateOutPassEntery form = next(member, GateOutPassEntery.class);
        // The two picker rows and the spinner position decide the purpose and names the stored
        // pass carries. The log check after the submit confirms them.
        pick(form.findViewById(R.id.pertoMeet), 1);
        ((Spinner) form.findViewById(R.id.selectPurpose)).setSelection(2);
        pick(form.findViewById(R.id.permitBy), 1);
        takePhoto(form, form.findViewById(R.id.btn_camera));
        assertEquals("Sunita Rao", ((TextView) form.findViewById(R.id.pertoMeet)).getText().toString());
        toastAfter(form.findViewById(R.id.submit_btn), "Gate Out Successful");
        // Reads the backend's staff records directly to confirm that the chosen person-to-meet was
        // stored.
        try (InputStream in = new URL(backend.baseUrl() + "all_api.php?tag=get_staff").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"per_to_meet\":\"Sunita Rao\""));
        }

        screen = next(form, StaffListAttendence.class);
        member = gateDetails(screen, 1);
        String records = rows(recycler(member.getWindow().getDecorView(), R.id.g_list));
        // The new Gate-Out row follows the earlier Gate-IN row. Its time is taken at submit, so
        // only the label up to it is compared.
        assertTrue(records, records.startsWith("Gate-IN|Purpose   :    Official Work|Permit BY   :    Anil Sharma|"
                + "Gate In Date/Time :17-Dec-26/10:05:00 \nGate-Out|Purpose   :    Interview|Permit BY   :    Priya Nair|Gate-Out Date/Time :   "));
        // While a gate-out is open, the add-entry button stays hidden, so a second pass cannot be
        // started.
        assertEquals(View.GONE, member.findViewById(R.id.addgateEntery).getVisibility());
    }

    @Test
    public void gatePassChecksStopASubmitInOrderAndTheDetailsFollowTheStatus() {
        StaffListAttendence screen = attendanceScreen();
        // A checked-out member's details hide the gate entry card. The member at index 3, who has
        // an open pass, gets no add button.
        StaffGateOutGaieInDtatails_list checkedOut = gateDetails(screen, 2);
        assertEquals("Check-out done", ((TextView) checkedOut.findViewById(R.id.check_status)).getText().toString());
        assertEquals(View.GONE, checkedOut.findViewById(R.id.gate_entrycard).getVisibility());
        assertEquals(View.GONE, gateDetails(screen, 3).findViewById(R.id.addgateEntery).getVisibility());

        StaffGateOutGaieInDtatails_list member = gateDetails(screen, 1);
        member.findViewById(R.id.addgateEntery).performClick();
        GateOutPassEntery form = next(member, GateOutPassEntery.class);
        View submit = form.findViewById(R.id.submit_btn);
        // The form's checks run in a fixed order: purpose, then permitted-by, then photo. Each
        // toast appears only once the fields before it are filled.
        submit.performClick();
        assertEquals("Please Select Purpose", ShadowToast.getTextOfLatestToast());
        ((Spinner) form.findViewById(R.id.selectPurpose)).setSelection(1);
        submit.performClick();
        assertEquals("Please select permitted by", ShadowToast.getTextOfLatestToast());
        pick(form.findViewById(R.id.permitBy), 0);
        submit.performClick();
        assertEquals("Please Take Image ", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits started a screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void returnClosesTheGatePass() {
        StaffListAttendence screen = attendanceScreen();
        // The first row in this member's log is an open gate-out, and tapping its card opens the
        // pass for return.
        StaffGateOutGaieInDtatails_list member = gateDetails(screen, 3);
        RecyclerView records = recycler(member.getWindow().getDecorView(), R.id.g_list);
        tap(records, 0, R.id.gate_entrycard);
        StaffDetailsActivity pass = next(member, StaffDetailsActivity.class);
        // The parent of the gate id view holds the pass's label and value pairs in order.
        assertEquals("Gate ID|903|Name|Deepak Sahu|Mobile|9000000104|Purpose|Meeting|Permitted by|Priya Nair",
                String.join("|", texts((View) pass.findViewById(R.id.gate_id).getParent())));
        // Returning posts a gate-in, toasts, and finishes the pass screen. The member's log is
        // then reopened.
        toastAfter(pass.findViewById(R.id.btn_gate_out), "Gate In Successful");
        assertTrue(pass.isFinishing());

        member = next(pass, StaffGateOutGaieInDtatails_list.class);
        records = recycler(member.getWindow().getDecorView(), R.id.g_list);
        // The log's top row is now a Gate-IN, so tapping it opens nothing.
        assertTrue(rows(records), rows(records).startsWith("Gate-IN|Purpose   :    Meeting|Permit BY   :    Priya Nair|Gate In Date/Time :"));
        tap(records, 0, R.id.gate_entrycard);
        assertNull(shadowOf(member).getNextStartedActivity());
        // Going back returns to the attendance screen. Reopening the member there shows the add
        // button again because no pass is open.
        member.onBackPressed();
        member = gateDetails(next(member, StaffListAttendence.class), 3);
        assertEquals(View.VISIBLE, member.findViewById(R.id.addgateEntery).getVisibility());
    }

    @Test
    public void gateLogRowScrolledIntoARecycledRowShowsItsOwnTime() throws IOException {
        // Kavita Singh goes out and comes back three more times, then goes out again: four Gate-IN rows, then a Gate-Out row
        Api_Interface api = Retrofit_Call.getApi();
        // The log is seeded straight through the Retrofit API as employee id 102. In rounds 0 to
        // 2, every record still marked gateout_status "0" is closed with sendGateOut. Round 3
        // leaves its new record open.
        RequestBody jpeg = RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {1});
        for (int i = 0; i < 4; i++) {
            api.sendGateInStaff("Staff", "1", "", "102", "Kavita Singh", "", "9000000102", "", "11", "Meeting", "1", "", "21",
                    "Anil Sharma", "", "", MultipartBody.Part.createFormData("file", "pass.jpg", jpeg),
                    RequestBody.create(MediaType.parse("text/plain"), "pass.jpg")).execute();
            for (Result record : api.staff_gateOutDtails("", "staff_attendance", "1", "102").execute().body().getResult()) {
                if (i < 3 && record.getGateout_status().equals("0")) {
                    api.sendGateOut("Staff", record.getGateId(), "1", "").execute();
                }
            }
        }
        // The first layout at full size gives row 0 a real height to size the viewport by.
        RecyclerView records = recycler(gateDetails(attendanceScreen(), 1).getWindow().getDecorView(), R.id.g_list);
        // Re-measuring the list to a single row's height keeps few holders alive. Scrolling
        // therefore reuses a holder that last showed a Gate-IN row. Four scrolls of one row height
        // each bring position 4, the open record, into view.
        int row = records.getChildAt(0).getHeight();
        records.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(row, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 1000, row);
        for (int i = 0; i < 4; i++) {
            records.scrollBy(0, row);
        }
        View gateOut = records.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Gate-Out", ((TextView) gateOut.findViewById(R.id.tt)).getText().toString());
        // The reused holder must show its own gate-out time view, whatever visibility it had from
        // the row it showed before.
        assertEquals(View.VISIBLE, gateOut.findViewById(R.id.gateoutTime).getVisibility());
    }

    @Test
    public void staffGateListsSearchEachTabAndOpenTheMember() {
        gateDetails(attendanceScreen(), 1); // leaves Kavita Singh as Global_Class.Userid, which the lists send
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        home.findViewById(R.id.btnStaff).performClick();
        StaffListGateDetailsActivity lists = next(home, StaffListGateDetailsActivity.class);

        View in = tab(lists, Staff_Gate_In.class);
        RecyclerView inList = recycler(in, R.id.recyclerView);
        // The In tab lists two members. Searching "INTERV" matches the purpose without regard to
        // case, and layout rebinds the narrowed list.
        assertEquals("Kavita Singh|Mobile|9000000102|Purpose|Official Work|Gate In Date/Time :17-Dec-26 10:05:00 AM\n"
                + "Manoj Verma|Mobile||Purpose|Interview|Gate In Date/Time :17-Dec-26 12:30:00 PM\n", rows(inList));
        search(in, "INTERV");
        assertEquals("Manoj Verma|Mobile||Purpose|Interview|Gate In Date/Time :17-Dec-26 12:30:00 PM\n", rows(layout(inList)));
        // Tapping a row's card opens that member's gate log, led by their Gate-IN record.
        tap(inList, 0, R.id.card_list);
        StaffGateOutGaieInDtatails_list member = next(lists, StaffGateOutGaieInDtatails_list.class);
        assertEquals("Manoj Verma", ((TextView) member.findViewById(R.id.emp_name)).getText().toString());
        assertTrue(rows(recycler(member.getWindow().getDecorView(), R.id.g_list)).startsWith("Gate-IN|Purpose   :    Interview|"));

        // On the Out tab, a name that is only on the In tab matches nothing, while a mobile number
        // matches its row.
        View out = tab(lists, Staff_Gate_Out.class);
        RecyclerView outList = recycler(out, R.id.recyclerView);
        assertEquals("Deepak Sahu|Mobile|9000000104|Purpose|Meeting|Gate Out Date/Time :17-Dec-26 01:15:00 PM\n", rows(outList));
        search(out, "kavita");
        assertEquals("", rows(layout(outList)));
        search(out, "9000000104");
        assertEquals(1, layout(outList).getChildCount());
        // The Out tab's gate-in button leads back to the attendance screen.
        out.findViewById(R.id.btn_gate_in).performClick();
        next(lists, StaffListAttendence.class);
    }

    @Test
    public void reportRowOpensTheMembersGateLog() {
        StaffListAttendence screen = attendanceScreen();
        View report = tab(screen, Report.class);
        ListView list = list(report);
        // The report lists all four members. Searching a lowercase surname leaves one row.
        assertEquals(4, list.getChildCount());
        search(report, "verma");
        shadowOf(list).populateItems();
        // The report shows a blank contact and department for a member without them, unlike the
        // attendance tab's fallback texts.
        assertEquals("Manoj Verma|EMP CODE : EMP103|Contact      : |EMP Dpt    : \n", rows(list));
        list.getChildAt(0).findViewById(R.id.card_list).performClick();
        EmpReport log = next(screen, EmpReport.class);
        // The log screen's title is the member's name with a leading space.
        assertEquals(" Manoj Verma", log.getSupportActionBar().getTitle().toString());
        waitFor(() -> ((ListView) log.findViewById(R.id.stafflist)).getAdapter() != null);
        ListView gateLog = log.findViewById(R.id.stafflist);
        shadowOf(gateLog).populateItems();
        assertEquals("Gate-IN|Purpose   :    Interview|Permit BY   :    Priya Nair|Gate In Date/Time :17-Dec-26/12:30:00 \n", rows(gateLog));

        // Clearing the search brings back the first member, whose log is empty, so the log screen
        // shows its no-data view.
        search(report, "");
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.card_list).performClick();
        EmpReport none = next(screen, EmpReport.class);
        waitFor(() -> none.findViewById(R.id.no_data_found).getVisibility() == View.VISIBLE);
    }

    @Test
    public void checkInReadsTheLocationOnceItIsAllowed() throws IOException {
        placeDevice(21.25, 81.63);
        StaffListAttendence screen = attendanceScreen();
        list(tab(screen, Attendance_frag.class)).getChildAt(0).findViewById(R.id.check_status).performClick();
        // Denying before the details screen opens makes it ask for fine location. The test then
        // grants it and replays the result by hand. The stored location still comes out right,
        // which shows the location is read once permission arrives.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AttendenceDetails details = next(screen, AttendenceDetails.class);
        ShadowActivity.PermissionsRequest request = shadowOf(details).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        takePhoto(details, details.findViewById(R.id.btn_camera));
        toastAfter(details.findViewById(R.id.submit_btn), "response msg : Check-in Successful");
        try (InputStream in = new URL(backend.baseUrl() + "staff_checkin_checkout.php?tag=staff_checkin_checkout").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"checkin_location\":\"21.25,81.63\""));
        }
    }

    @Test
    public void staffScreensShowAServerErrorAsAFailureAndMayBeLeftWhileLoading() throws IOException {
        // Each staff screen opened against server errors shows the failure toast.
        // leaveBeforeAnswers then covers leaving while its requests are still pending.
        openWithServerErrors(StaffListAttendence.class);
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        openWithServerErrors(StaffListGateDetailsActivity.class);
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        leaveBeforeAnswers(StaffListGateDetailsActivity.class);

        // Prepares three screens ready to submit: a check-in with a photo, a pass open for return,
        // and a filled gate pass form. It also builds the report list, all while requests still
        // succeed.
        StaffListAttendence screen = attendanceScreen();
        list(tab(screen, Attendance_frag.class)).getChildAt(0).findViewById(R.id.check_status).performClick();
        AttendenceDetails checkIn = next(screen, AttendenceDetails.class);
        takePhoto(checkIn, checkIn.findViewById(R.id.btn_camera));
        StaffGateOutGaieInDtatails_list out = gateDetails(screen, 3);
        tap(recycler(out.getWindow().getDecorView(), R.id.g_list), 0, R.id.gate_entrycard);
        StaffDetailsActivity pass = next(out, StaffDetailsActivity.class);
        StaffGateOutGaieInDtatails_list member = gateDetails(screen, 1);
        member.findViewById(R.id.addgateEntery).performClick();
        GateOutPassEntery form = next(member, GateOutPassEntery.class);
        ((Spinner) form.findViewById(R.id.selectPurpose)).setSelection(1);
        pick(form.findViewById(R.id.permitBy), 0);
        takePhoto(form, form.findViewById(R.id.btn_camera));
        ListView report = list(tab(screen, Report.class));

        // Each submit against server errors shows the failure toast, and none of the three screens
        // finishes.
        for (View submit : List.<View>of(checkIn.findViewById(R.id.submit_btn), pass.findViewById(R.id.btn_gate_out),
                form.findViewById(R.id.submit_btn))) {
            assertEquals("Please Connect Internet", tapWithServerErrors(submit));
        }
        assertFalse(checkIn.isFinishing() || pass.isFinishing() || form.isFinishing());
        // With requests failing, opening a member's log and a report row each show the failure
        // toast once their loads answer. The toast is reset before each so the check sees a new
        // one.
        failRequests();
        ShadowToast.reset();
        gateDetails(screen, 1);
        waitForAnswers();
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        report.getChildAt(0).findViewById(R.id.card_list).performClick();
        next(screen, EmpReport.class);
        waitForAnswers();
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
    }
}
