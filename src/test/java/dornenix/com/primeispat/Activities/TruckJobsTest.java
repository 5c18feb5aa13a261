/*
 * Drives the truck screens end to end under Robolectric: each test logs in, reaches the three-tab
 * truck list from home or from the Gate In form, and taps rows to open the gate-in form or the
 * truck details screen. The helpers turn on-screen lists into plain strings (rows, truck numbers,
 * search results), so assertions compare them against the expected trucks. storedTruck reads the
 * same records back through the app's Retrofit API to check what the backend kept after a gate-in
 * or gate-out. The tab helper must be called after every swipe or return from another screen,
 * because a tab's list is only read once it has settled.
 */
package dornenix.com.primeispat.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Activities.fragments.Truck_Gate_In_pannding;
import dornenix.com.primeispat.Activities.fragments.Truck_Gate_Out;
import dornenix.com.primeispat.Activities.fragments.Truck_Gate_Out_pandding;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.GateTestBase;
import dornenix.com.primeispat.R;

/** Truck lists, truck gate-in, truck gate-out, and the Gate In form's Truck choice. */
public class TruckJobsTest extends GateTestBase {
    /**
     * Fragment class for each ViewPager position as the tests use them: 0 waiting, 1 inside, 2
     * gone out. tab(lists, i) matches fragments against TABS[i], so this order must follow the
     * pager's order.
     */
    private static final Class<?>[] TABS = {Truck_Gate_In_pannding.class, Truck_Gate_Out_pandding.class, Truck_Gate_Out.class};

    /**
     * Stores the login before building home so the screen starts as a logged-in user; setup()
     * takes the activity through create, start and resume before any view is touched.
     */
    private HomeNewActivity home() {
        storeLogin();
        return Robolectric.buildActivity(HomeNewActivity.class).setup().get();
    }

    /** Home -> Truck button: the truck lists as the gate keeper opens them. */
    private TruckListActivity openTruckLists() {
        HomeNewActivity home = home();
        home.findViewById(R.id.btnTruck).performClick();
        return next(home, TruckListActivity.class);
    }

    /** Swipes to a tab and gives its view once its lists have loaded (each tab loads twice on show). */
    private static View tab(TruckListActivity lists, int index) {
        ((ViewPager) lists.findViewById(R.id.viewpager)).setCurrentItem(index);
        // One-element arrays let the lambda write back its found view and poll count, since locals
        // captured by a lambda must be effectively final.
        View[] view = new View[1];
        int[] settled = {0};
        waitFor(() -> {
            // Several tab fragments can be attached at once, so only a resumed fragment of exactly
            // this index's class is taken; getClass() == rejects subclasses, unlike instanceof.
            for (Fragment fragment : lists.getSupportFragmentManager().getFragments()) {
                if (fragment.getClass() == TABS[index] && fragment.isResumed()) {
                    view[0] = fragment.getView();
                }
            }
            // && short-circuits, so settled only grows on polls where the view shows either the
            // no-data message or an attached adapter; it must pass 8, so the ninth such poll
            // returns true, which gives the tab's second load time to replace the first before
            // rows are read.
            return view[0] != null && (view[0].findViewById(R.id.no_data_found).getVisibility() == View.VISIBLE
                    || ((ListView) view[0].findViewById(R.id.trucklist)).getAdapter() != null) && ++settled[0] > 8;
        });
        return view[0];
    }

    /** The rows a tab's list shows, after a layout pass. */
    private static List<View> rows(View tab) {
        // No real layout pass runs under Robolectric, so populateItems has the shadow create the
        // list's child views; without it getChildCount could be 0.
        ListView list = tab.findViewById(R.id.trucklist);
        shadowOf(list).populateItems();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The truck numbers of a tab's rows, in order. */
    private static List<String> trucks(View tab) {
        List<String> trucks = new ArrayList<>();
        for (View row : rows(tab)) {
            // A row reads "Truck No : CG04AB1234"; stripping the prefix leaves "CG04AB1234" for
            // comparison.
            trucks.add(((TextView) row.findViewById(R.id.truckNo)).getText().toString().replace("Truck No : ", ""));
        }
        return trucks;
    }

    /**
     * Rows are read straight after setText, with no wait, so the result is only what the list
     * shows at that moment.
     */
    private static List<String> search(View tab, String text) {
        ((EditText) tab.findViewById(R.id.searchView)).setText(text);
        return trucks(tab);
    }

    private static void tapRow(View tab, int index) {
        // The click goes to the row's card_list child rather than to the ListView item itself.
        rows(tab).get(index).findViewById(R.id.card_list).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until Picasso has put the served photo in place of the placeholder. */
    private static void waitForPhoto(Activity screen, int id) {
        ImageView image = screen.findViewById(id);
        // getCreatedFromResId gives the resource the drawable was made from; once it is no longer
        // photo_placeholder, the image is taken as the loaded photo.
        waitFor(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.photo_placeholder);
    }

    /** The truck as the backend now lists it (inside or gone out), read back through the app's API. */
    private static Result storedTruck(String truckNo) throws IOException {
        // execute() runs the call synchronously on the test thread, and body() is the parsed
        // Datamodel.
        Datamodel answer = Retrofit_Call.getApi().Get_GetInDetails("get_truck", "1", "").execute().body();
        // Both result lists are searched, so a truck is found before and after it gates out;
        // copying into a new list keeps addAll off the response's own list.
        List<Result> all = new ArrayList<>(answer.getResult());
        all.addAll(answer.getResult1());
        for (Result truck : all) {
            if (truck.getTruck_no().equals(truckNo)) {
                return truck;
            }
        }
        // A missing truck fails the test with its number instead of returning null.
        throw new AssertionError("no truck " + truckNo);
    }

    @Test
    public void truckListsShowWaitingInsideAndGoneOutTrucksAndSearchEach() {
        TruckListActivity lists = openTruckLists();
        View waiting = tab(lists, 0);
        // Row 1 of the waiting tab, with all its texts joined by " | ", so labels and values are
        // checked in order.
        assertEquals("Truck No : CG07XY9876 | Driver | Harish Sahu | Mobile | 9000000502 | Party | Coal Carriers | Purpose"
                + " | Unloading | Gate-pass in Date : 17-Dec-26 Time : 09:40:00", String.join(" | ", texts(rows(waiting).get(1))));
        // "coal" finds the party Coal Carriers and "Ramesh" finds the driver, so search ignores
        // case and covers party and driver; an empty query brings back both rows in their first
        // order.
        assertEquals(List.of("CG07XY9876"), search(waiting, "coal"));
        assertEquals(List.of("CG04AB1234"), search(waiting, "Ramesh"));
        assertEquals(List.of("CG04AB1234", "CG07XY9876"), search(waiting, ""));

        View inside = tab(lists, 1);
        // The expected list carries each date/time with its trailing space and a final empty text,
        // so the comparison is exact.
        assertEquals(List.of("Truck gate pass", "Truck No : MH31CD4455", "Driver", "Dinesh Patil", "Mobile", "9000000601",
                "Party", "Steel Traders", "Purpose", "Loading", "Pass in", "17-Dec-26/06:50:00 ", "Gate in",
                "17-Dec-26/07:05:00 ", "Gate out", "Pass out", ""), texts(rows(inside).get(0)));
        assertEquals(List.of("MH31CD4455"), search(inside, "patil"));
        // "UNLOAD" matches the purpose Unloading, so the inside tab's search also ignores case.
        assertEquals(List.of("OD02EF7788"), search(inside, "UNLOAD"));
        assertEquals(List.of("MH31CD4455", "OD02EF7788"), search(inside, ""));

        View goneOut = tab(lists, 2);
        assertTrue(texts(rows(goneOut).get(0)).containsAll(List.of("Truck No : JH05GH2211", "Gate out", "16-Dec-26/05:45:00 ")));
        // On the gone-out tab "coal" finds nothing, while the mobile "9000000603" finds
        // JH05GH2211, so search covers the mobile number too.
        assertEquals(List.of(), search(goneOut, "coal"));
        assertEquals(List.of("JH05GH2211"), search(goneOut, "9000000603"));
    }

    @Test
    public void gateInFormsTruckChoiceOpensTheWaitingTrucks() {
        HomeNewActivity home = home();
        home.findViewById(R.id.btn_gate_in).performClick();
        GateInActivity form = next(home, GateInActivity.class);
        form.findViewById(R.id.radioTruck).performClick();
        TruckListActivity lists = next(form, TruckListActivity.class);
        // Choosing Truck on the Gate In form opens the lists at position 0, the waiting tab.
        assertEquals(0, ((ViewPager) lists.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(List.of("CG04AB1234", "CG07XY9876"), trucks(tab(lists, 0)));
    }

    @Test
    public void waitingTruckGatesInWithAPhotoAndADocumentAndShowsInside() throws IOException {
        TruckListActivity lists = openTruckLists();
        tapRow(tab(lists, 0), 0);
        GateInDetailsTruck form = next(lists, GateInDetailsTruck.class);
        // The form is prefilled from the tapped row, with the pass-in time shown as date, time and
        // AM/PM.
        assertEquals(List.of("CG04AB1234", "Ramesh Yadav", "9000000501", "Steel Traders", "Loading", "17-Dec-26 09:15:00 AM"),
                List.of(text(form, R.id.truckNo), text(form, R.id.visitorName), text(form, R.id.mobile),
                        text(form, R.id.partyName), text(form, R.id.purpose), text(form, R.id.getin_time_date)));
        // The truck photo (btn_camera) and the first document (capture_doc) are both taken, since
        // the next test shows that submit refuses either one when it is missing.
        takePhoto(form, form.findViewById(R.id.btn_camera));
        takePhoto(form, form.findViewById(R.id.capture_doc));
        form.findViewById(R.id.submit_btn).performClick();
        // The form finishing marks a completed submit; the toast and the backend are only checked
        // after that.
        waitFor(form::isFinishing);

        assertEquals("response msg : Gate In Successful", ShadowToast.getTextOfLatestToast());
        Result stored = storedTruck("CG04AB1234");
        // backend.hasPhoto must hold for both image names the stored truck carries.
        assertTrue(backend.hasPhoto(stored.getGatein_img()));
        assertTrue(backend.hasPhoto(stored.getGatein_doc_img()));
        assertEquals(List.of("Ramesh Yadav", "9000000501", "Steel Traders", "Loading", "17-Dec-26 09:15:00 AM"),
                List.of(stored.getName(), stored.getMobile(), stored.getParty_name(), stored.getPurpose(), stored.getPassIn_time()));
        // The gated-in truck now comes last on the inside tab and has left the waiting tab, which
        // keeps only CG07XY9876.
        assertEquals(List.of("MH31CD4455", "OD02EF7788", "CG04AB1234"), trucks(tab(lists, 1)));
        assertEquals(List.of("CG07XY9876"), trucks(tab(lists, 0)));
    }

    @Test
    public void truckGateInChecksItsPhotosInOrderAndSendsUpToFourDocuments() throws IOException {
        TruckListActivity lists = openTruckLists();
        View waiting = tab(lists, 0);
        tapRow(waiting, 1);
        GateInDetailsTruck form = next(lists, GateInDetailsTruck.class);
        // With only the document taken, submit warns "Please Take Image", so the truck photo is
        // checked first.
        takePhoto(form, form.findViewById(R.id.capture_doc));
        form.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please Take Image", ShadowToast.getTextOfLatestToast().trim());

        tapRow(waiting, 1);
        form = next(lists, GateInDetailsTruck.class);
        // With only the photo taken, submit answers "No Image" for the missing first document.
        takePhoto(form, form.findViewById(R.id.btn_camera));
        form.findViewById(R.id.submit_btn).performClick();
        assertEquals("No Image", ShadowToast.getTextOfLatestToast().trim());
        takePhoto(form, form.findViewById(R.id.capture_doc));
        // doc_ad1 adds a second document slot; cancelling its camera returns RESULT_CANCELED with
        // no data, and submit then asks for an image again, so an added but empty slot blocks the
        // submit.
        form.findViewById(R.id.doc_ad1).performClick();
        form.findViewById(R.id.capture_doc2).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        form.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please Take Image", ShadowToast.getTextOfLatestToast().trim());
        // Slots 2 to 4 are each added and then filled, which gives four documents in all.
        takePhoto(form, form.findViewById(R.id.capture_doc2));
        form.findViewById(R.id.doc_ad2).performClick();
        takePhoto(form, form.findViewById(R.id.capture_doc3));
        form.findViewById(R.id.doc_ad3).performClick();
        takePhoto(form, form.findViewById(R.id.capture_doc4));
        takePhoto(form, form.findViewById(R.id.capture_doc)); // a retaken first document keeps the later ones
        form.findViewById(R.id.submit_btn).performClick();
        waitFor(form::isFinishing);

        // The stored document field holds the names comma-separated: exactly four, each one a
        // photo the backend has.
        String[] documents = storedTruck("CG07XY9876").getGatein_doc_img().split(",");
        assertEquals(4, documents.length);
        for (String document : documents) {
            assertTrue(document, backend.hasPhoto(document));
        }
    }

    @Test
    public void insideTruckWithPassOutGoesOutWithAPhotoAndShowsGoneOut() throws IOException {
        TruckListActivity lists = openTruckLists();
        tapRow(tab(lists, 1), 0);
        TruckDetailsActivity details = next(lists, TruckDetailsActivity.class);
        assertEquals(List.of("MH31CD4455", "Dinesh Patil", "9000000601", "Steel Traders", "Loading"),
                List.of(text(details, R.id.truckNo), text(details, R.id.driverName), text(details, R.id.mobileNum),
                        text(details, R.id.partyName), text(details, R.id.truckPurpose)));
        // Both the gate-in photo and the document must load on the details screen before gate out
        // is tried.
        waitForPhoto(details, R.id.photo_gate_in);
        waitForPhoto(details, R.id.document);
        // gateOut_LL stays hidden while the truck is still inside.
        assertEquals(View.GONE, details.findViewById(R.id.gateOut_LL).getVisibility());
        takePhoto(details, details.findViewById(R.id.btn_camera));
        details.findViewById(R.id.btn_gate_out).performClick();
        waitFor(details::isFinishing);
        assertEquals("Gate Out Successful", ShadowToast.getTextOfLatestToast());

        View goneOut = tab(lists, 2);
        // The truck that just went out is listed first, ahead of JH05GH2211.
        assertEquals(List.of("MH31CD4455", "JH05GH2211"), trucks(goneOut));
        tapRow(goneOut, 0);
        details = next(lists, TruckDetailsActivity.class);
        // For a truck that has gone out, details show the gate-out section and hide the gate-out
        // button.
        assertEquals(View.VISIBLE, details.findViewById(R.id.gateOut_LL).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.btn_gate_out).getVisibility());
        waitForPhoto(details, R.id.photo_gate_out);
        assertTrue(backend.hasPhoto(storedTruck("MH31CD4455").getGate_out_img()));
        // Only OD02EF7788 is left inside.
        assertEquals(List.of("OD02EF7788"), trucks(tab(lists, 1)));
    }

    @Test
    public void insideTruckWithoutPassOutShowsThePassOutDialog() {
        TruckListActivity lists = openTruckLists();
        // Row 1 of the inside tab has no pass out, so the tap shows a dialog instead of starting a
        // screen, and no started activity is recorded.
        tapRow(tab(lists, 1), 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("First make Gate Pass-Out", shadowOf(dialog).getMessage().toString().trim());
        assertNull(shadowOf(lists).getNextStartedActivity());
    }

    @Test
    public void photosTakenWhileAScreenIsRecreatedAreKeptAndGateOutAsksForItsPhoto() throws IOException {
        TruckListActivity lists = openTruckLists();
        tapRow(tab(lists, 0), 0);
        // The form is built through an ActivityController from the started intent, so it can be
        // recreated partway through.
        ActivityController<GateInDetailsTruck> form = Robolectric.buildActivity(GateInDetailsTruck.class,
                shadowOf(lists).getNextStartedActivity()).setup();
        // The camera is opened for the document, the activity recreated, and the result delivered
        // to the new instance; the submit still succeeding shows that the document outlived the
        // recreation.
        ShadowActivity.IntentForResult document = openCamera(form.get(), form.get().findViewById(R.id.capture_doc));
        form.recreate();
        answerCamera(form.get(), document);
        takePhoto(form.get(), form.get().findViewById(R.id.btn_camera));
        form.get().findViewById(R.id.submit_btn).performClick();
        waitFor(form.get()::isFinishing);

        tapRow(tab(lists, 1), 0);
        ActivityController<TruckDetailsActivity> details = Robolectric.buildActivity(TruckDetailsActivity.class,
                shadowOf(lists).getNextStartedActivity()).setup();
        details.get().findViewById(R.id.btn_gate_out).performClick();
        // A gate out with no photo warns "Please Take Image " with its trailing space.
        assertEquals("Please Take Image ", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult photo = openCamera(details.get(), details.get().findViewById(R.id.btn_camera));
        // The same recreate-then-answer sequence for the gate-out photo, which must still be
        // present when gate out is tapped.
        details.recreate();
        answerCamera(details.get(), photo);
        details.get().findViewById(R.id.btn_gate_out).performClick();
        waitFor(details.get()::isFinishing);
        assertEquals("Gate Out Successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void insideTabReloadedOnResumeStaysConsistentWhileItsAnswerRuns() {
        storeLogin();
        // The lists are built directly rather than from home, so the controller can pause and
        // resume them.
        ActivityController<TruckListActivity> lists = Robolectric.buildActivity(TruckListActivity.class).setup();
        View inside = tab(lists.get(), 1);
        assertEquals(2, rows(inside).size());
        // Straight after resume, before the reload answers, the inside tab shows no rows rather
        // than stale or doubled ones; tab() then waits for the reload and both trucks return.
        lists.pause().resume();
        assertEquals(List.of(), rows(inside));
        assertEquals(List.of("MH31CD4455", "OD02EF7788"), trucks(tab(lists.get(), 1)));
    }

    @Test
    public void truckScreensShowAServerErrorAsAFailureAndMayBeLeftWhileLoading() throws IOException {
        // With the server answering errors, opening the lists shows "Please Connect Internet".
        TruckListActivity failing = openWithServerErrors(TruckListActivity.class);
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        failRequests();
        // The toast is reset so the check after the swipe proves that tab 2's failed load showed a
        // new toast.
        ShadowToast.reset();
        ((ViewPager) failing.findViewById(R.id.viewpager)).setCurrentItem(2);
        waitForAnswers();
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        answerRequests();
        leaveBeforeAnswers(TruckListActivity.class);

        // Both forms are filled completely first, so only the server error can stop their submits.
        TruckListActivity lists = openTruckLists();
        tapRow(tab(lists, 0), 0);
        GateInDetailsTruck form = next(lists, GateInDetailsTruck.class);
        takePhoto(form, form.findViewById(R.id.btn_camera));
        takePhoto(form, form.findViewById(R.id.capture_doc));
        tapRow(tab(lists, 1), 0);
        TruckDetailsActivity details = next(lists, TruckDetailsActivity.class);
        takePhoto(details, details.findViewById(R.id.btn_camera));
        // Gate-in submit and gate-out each get the same error toast, and neither screen finishes,
        // so a failed send leaves the user where they were.
        for (View submit : List.<View>of(form.findViewById(R.id.submit_btn), details.findViewById(R.id.btn_gate_out))) {
            assertEquals("Please Connect Internet", tapWithServerErrors(submit));
        }
        assertFalse(form.isFinishing() || details.isFinishing());
    }
}
