/*
 * Exercises the visitor flows under Robolectric: the Gate In form filled as a visitor, the
 * mobile-number lookup that fills a pre-registered visitor, the inside and gone-out list tabs with
 * search and details, gate out, and behaviour under server errors. One home screen per test is
 * kept in the home field and reused, so gateInForm must run before visitorList. The helpers drive
 * the form as a user would, with keys typed one at a time, rows picked in dialogs and a spinner
 * choice. Lists are read only after their rows have settled, since each tab loads twice.
 */
package dornenix.com.primeispat.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Activities.fragments.Visitor_Gate_In;
import dornenix.com.primeispat.Activities.fragments.Visitor_Gate_Out;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.GateTestBase;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

/** Visitor gate-in, pre-registered visitor, visitor lists. */
public class VisitorJobsTest extends GateTestBase {
    /**
     * Built by the first gateInForm call and reused after it; visitorList dereferences it, so it
     * is only set once gateInForm has run.
     */
    private HomeNewActivity home;

    /** Home (masters loaded) -> Gate In button -> the Gate In form, no type chosen yet. */
    private GateInActivity gateInForm() {
        if (home == null) {
            storeLogin();
            // party_arrayList is static and outlives a test, so it is cleared first; otherwise a
            // list left from an earlier test would end the wait below at once, before home has
            // loaded.
            Global_Class.party_arrayList.clear();
            home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
            waitFor(() -> !Global_Class.party_arrayList.isEmpty());
        }
        home.findViewById(R.id.btn_gate_in).performClick();
        return next(home, GateInActivity.class);
    }

    private GateInActivity visitorForm() {
        GateInActivity form = gateInForm();
        form.findViewById(R.id.radioVisitor).performClick();
        return form;
    }

    /** Types one key at a time, as the mobile watcher expects. */
    private static void type(GateInActivity form, int id, String text) {
        // Each append fires the text watcher once, so the lookup sees the tenth digit arrive;
        // setText gives the whole number in one change, which aPastedNumberIsNotLookedUp... shows
        // is not looked up.
        for (char c : text.toCharArray()) {
            ((EditText) form.findViewById(id)).append(String.valueOf(c));
        }
    }

    private static void set(GateInActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Returns the field's error text, or null when none is set.
     */
    private static String error(GateInActivity form, int id) {
        CharSequence error = ((EditText) form.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Taps a selection field and the named row of the dialog it opens. */
    private static void pick(GateInActivity form, int id, String name) {
        form.findViewById(id).performClick();
        // Idling the main looper lets the dialog the click opens be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // populateItems creates the list's children so getChildAt(i) has a view to pass to
        // performItemClick; a row matches only if its adapter item equals the name.
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(name)) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Searches the view tree depth first, checking the root itself first, and returns the first
     * view of the type or null; the loop condition tests for ViewGroup, so a leaf ends it at once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void choosePurpose(GateInActivity form, String purpose) {
        Spinner spinner = form.findViewById(R.id.selectPurpose);
        // Every matching entry is selected, so the last one wins; an unknown purpose leaves the
        // spinner as it was, with no error.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(purpose)) {
                spinner.setSelection(i);
            }
        }
    }

    /** Shows the latest toast's text after tapping submit, null if none. */
    private static String submit(GateInActivity form) {
        // Resetting first means the text returned comes from this submit, and null means it showed
        // no toast.
        ShadowToast.reset();
        form.findViewById(R.id.submit_btn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** A visitor gate-in as a user goes: the whole visitor form, a photo, submit. */
    private void gateInVisitor(String mobile, String name, String company, String person, String purpose)
            throws IOException {
        gateInVisitor(visitorForm(), mobile, name, company, person, purpose);
    }

    private void gateInVisitor(GateInActivity form, String mobile, String name, String company, String person, String purpose)
            throws IOException {
        // Address is always "Bhilai" and permitted-by always Priya Nair; later tests read those
        // values back on the details screen.
        type(form, R.id.mobileNum, mobile);
        set(form, R.id.visitorName, name);
        set(form, R.id.companyName, company);
        set(form, R.id.address, "Bhilai");
        pick(form, R.id.pertoMeet, person);
        choosePurpose(form, purpose);
        pick(form, R.id.permitBy, "Priya Nair");
        takePhoto(form, form.findViewById(R.id.btn_camera));
        form.findViewById(R.id.submit_btn).performClick();
        waitFor(form::isFinishing);
        assertEquals("Gate In Successful", ShadowToast.getTextOfLatestToast());
    }

    private ActivityController<VisitorListActivity> visitorList() {
        // The intent that the Visitor button starts is built into a controller, so tests can pause
        // and resume the list.
        home.findViewById(R.id.btnVisitor).performClick();
        return Robolectric.buildActivity(VisitorListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    private static View tabView(VisitorListActivity list, Class<? extends Fragment> tab, int id) {
        // Takes the first attached fragment of the tab's class; requireView throws if that
        // fragment has no view yet.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.requireView().findViewById(id);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /**
     * The tab's list, once it shows {@code count} rows (and still does after a pause, since a tab
     * loads both on creation and on resume), laid out.
     */
    private static RecyclerView rows(VisitorListActivity list, Class<? extends Fragment> tab, int count) {
        RecyclerView[] view = {(RecyclerView) tabView(list, tab, R.id.recyclerView)};
        // The adapter is read on each poll, since a reload may set a new one.
        BooleanSupplier shown = () -> view[0].getAdapter() != null && view[0].getAdapter().getItemCount() == count;
        // Waits for the count, then for 13 more polls (the counter passes 12 on the 13th), then
        // for the count again, so a count reached by the creation load still holds after the
        // resume load replaces it.
        waitFor(shown);
        int[] rounds = {0};
        waitFor(() -> ++rounds[0] > 12);
        waitFor(shown);
        // A fixed 1000 x 3000 measure and layout make the RecyclerView bind its view holders;
        // without it row() would find no holder.
        view[0].measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view[0].layout(0, 0, 1000, 3000);
        return view[0];
    }

    private static View row(RecyclerView rows, int i) {
        // Only positions bound by the last layout have holders, so this is used on a view returned
        // by rows() or search().
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private static RecyclerView search(VisitorListActivity list, Class<? extends Fragment> tab, String query, int count) {
        ((SearchView) tabView(list, tab, R.id.searchView)).setQuery(query, false);
        return rows(list, tab, count);
    }

    @Test
    public void visitorGateInIsStoredAndListedInside() throws IOException {
        gateInVisitor("9123456780", "Rahul Mehta", "Mehta Steels", "Sunita Rao", "Interview");

        View row = row(rows(visitorList().get(), Visitor_Gate_In.class, 1), 0);
        assertEquals("Rahul Mehta", text(row, R.id.visitorName));
        assertEquals("9123456780", text(row, R.id.mobile));
        assertEquals("Mehta Steels", text(row, R.id.companyName));
        assertEquals("Interview", text(row, R.id.purpose));
    }

    @Test
    public void eachMissingFieldStopsTheSubmitInTheCodesOrder() throws IOException {
        GateInActivity form = gateInForm();
        // Submit with no type chosen is stopped by a toast, while the text fields report through
        // setError.
        assertEquals("Please Select Type", submit(form));
        form.findViewById(R.id.radioVisitor).performClick();
        submit(form);
        assertEquals("Enter Number", error(form, R.id.mobileNum));
        set(form, R.id.mobileNum, "912345678");
        submit(form);
        // Nine digits ("912345678") are rejected as not valid; ten are accepted.
        assertEquals("Enter valid number", error(form, R.id.mobileNum));
        set(form, R.id.mobileNum, "9123456780");
        submit(form);
        assertEquals("Enter Visitor Name", error(form, R.id.visitorName));
        set(form, R.id.visitorName, "Rahul Mehta");
        submit(form);
        assertEquals("Enter Company Name", error(form, R.id.companyName));
        set(form, R.id.companyName, "Mehta Steels");
        submit(form);
        assertEquals("Enter Address", error(form, R.id.address));
        set(form, R.id.address, "Bhilai");
        assertEquals("Please select person name", submit(form));
        pick(form, R.id.pertoMeet, "Sunita Rao");
        assertEquals("Please Select Purpose", submit(form));
        choosePurpose(form, "Meeting");
        // Permitted-by, when missing, gives the same "Please select person name" toast as
        // person-to-meet.
        assertEquals("Please select person name", submit(form));
        pick(form, R.id.permitBy, "Anil Sharma");
        // Counting shown dialogs before the photo check lets the assert after show that a missing
        // photo opens no dialog and the form stays open.
        int dialogs = ShadowDialog.getShownDialogs().size();
        assertEquals("Please Take Image ", submit(form));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void preRegisteredVisitorIsFilledByTheTenthDigitAndStoredAsAVisitor() throws IOException {
        GateInActivity form = visitorForm();
        type(form, R.id.mobileNum, "9876543210");
        // The lookup fires on the tenth typed digit; its answer fills the name along with the
        // fields checked below.
        waitFor(() -> text(form, R.id.visitorName).length() > 0);
        assertEquals("Joshi Engineering", text(form, R.id.companyName));
        assertEquals("Pune", text(form, R.id.address));
        assertEquals("Ravi Kumar", text(form, R.id.pertoMeet));
        assertEquals("Meeting", text(form, R.id.prePurposename));
        assertEquals("Anil Sharma", text(form, R.id.permitBy));
        // A pre-registered visitor's purpose shows in prePurposename, and the purpose spinner's
        // layout is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.purpose_layout).getVisibility());
        takePhoto(form, form.findViewById(R.id.btn_camera));
        form.findViewById(R.id.submit_btn).performClick();
        waitFor(form::isFinishing);

        ActivityController<VisitorListActivity> list = visitorList();
        // The pre-registered visitor, once submitted, appears on the inside tab like any visitor.
        row(rows(list.get(), Visitor_Gate_In.class, 1), 0).findViewById(R.id.card_list).performClick();
        DetailsActivity details = next(list.get(), DetailsActivity.class);
        assertEquals("Meera Joshi", text(details, R.id.visitorName));
        assertEquals("9876543210", text(details, R.id.mobileNum));
        assertEquals("Ravi Kumar", text(details, R.id.per_to_meet));
        assertEquals("Anil Sharma", text(details, R.id.permitted_by));
        assertEquals("Meeting", text(details, R.id.purpose));
    }

    @Test
    public void aPastedNumberIsNotLookedUpAndAnUnknownNumberLeavesTheForm() {
        GateInActivity form = visitorForm();
        set(form, R.id.visitorName, "Rahul Mehta");
        // A number set all at once opens no dialog, showing that no lookup started.
        int dialogs = ShadowDialog.getShownDialogs().size();
        set(form, R.id.mobileNum, "9876543210");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        set(form, R.id.mobileNum, "");
        type(form, R.id.mobileNum, "9123456780");
        // The unknown number's lookup shows a dialog until its answer arrives; afterwards the
        // typed name stays, other fields keep their empty or hint text, and the purpose spinner
        // stays visible.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Rahul Mehta", text(form, R.id.visitorName));
        assertEquals("", text(form, R.id.companyName));
        assertEquals("Person to meet", text(form, R.id.pertoMeet));
        assertEquals("Permitted By", text(form, R.id.permitBy));
        assertEquals(View.VISIBLE, form.findViewById(R.id.purpose_layout).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.pre_purpose).getVisibility());
    }

    @Test
    public void visitorListsSearchOpenDetailsAndGateOutMovesTheVisitor() throws IOException {
        gateInVisitor("9123456780", "Rahul Mehta", "Mehta Steels", "Sunita Rao", "Interview");
        gateInVisitor("9123456781", "Asha Verma", "Verma Coal", "Ravi Kumar", "Meeting");
        ActivityController<VisitorListActivity> list = visitorList();
        rows(list.get(), Visitor_Gate_In.class, 2);
        // "6780" matches the end of Rahul's mobile number, so the search covers mobile digits; an
        // empty query brings both rows back.
        assertEquals("Rahul Mehta", text(row(search(list.get(), Visitor_Gate_In.class, "6780", 1), 0), R.id.visitorName));
        search(list.get(), Visitor_Gate_In.class, "", 2);
        RecyclerView inside = search(list.get(), Visitor_Gate_In.class, "Verma", 1);

        row(inside, 0).findViewById(R.id.card_list).performClick();
        // The list is paused while details are open, so the resume below triggers its reload.
        list.pause();
        DetailsActivity details = next(list.get(), DetailsActivity.class);
        assertEquals("Asha Verma", text(details, R.id.visitorName));
        assertEquals("Verma Coal", text(details, R.id.companyName));
        assertEquals("9123456781", text(details, R.id.mobileNum));
        assertEquals("Bhilai", text(details, R.id.address));
        assertEquals("Ravi Kumar", text(details, R.id.per_to_meet));
        assertEquals("Priya Nair", text(details, R.id.permitted_by));
        assertEquals("Meeting", text(details, R.id.purpose));
        // The visitor's details screen shows no "Gate ID" label.
        assertFalse(texts(details.getWindow().getDecorView()).contains("Gate ID"));
        ImageView photo = details.findViewById(R.id.photo);
        // Waits until Picasso has set its own drawable, found by class name, in the photo view.
        waitFor(() -> photo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        details.findViewById(R.id.btn_gate_out).performClick();
        waitFor(details::isFinishing);
        assertEquals("Gate Out Successful", ShadowToast.getTextOfLatestToast());

        // The old adapter is kept so the wait can tell when the resume's reload has put in a new
        // one.
        RecyclerView.Adapter<?> before = inside.getAdapter();
        list.resume();
        waitFor(() -> inside.getAdapter() != before);
        assertEquals("Rahul Mehta", text(row(rows(list.get(), Visitor_Gate_In.class, 1), 0), R.id.visitorName));
        ((ViewPager) list.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        rows(list.get(), Visitor_Gate_Out.class, 1);
        // "rahul" finds no gone-out visitor, since he is still inside, while "verma" finds Asha,
        // the one who left.
        search(list.get(), Visitor_Gate_Out.class, "rahul", 0);
        RecyclerView goneOut = search(list.get(), Visitor_Gate_Out.class, "verma", 1);
        row(goneOut, 0).findViewById(R.id.card_list).performClick();
        DetailsActivity gone = next(list.get(), DetailsActivity.class);
        assertEquals("Asha Verma", text(gone, R.id.visitorName));
        // A visitor who has gone out gets details without a gate-out button.
        assertEquals(View.GONE, gone.findViewById(R.id.btn_gate_out).getVisibility());
    }

    @Test
    public void namesPickedWhileHomeReloadsItsListsKeepTheirIds() throws IOException {
        gateInForm(); // home with its lists loaded
        // The list object home showed first is kept, so the wait below can spot when the reload
        // replaces it with another.
        ArrayList<Result> shown = Global_Class.list_per_to_meet;
        HomeNewActivity again = Robolectric.buildActivity(HomeNewActivity.class).create().start().get();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(again); // asks for the lists again
        again.findViewById(R.id.btn_gate_in).performClick();
        GateInActivity form = next(again, GateInActivity.class); // built before home's new lists arrive
        // The form's names are picked only after the lists are replaced; the stored record must
        // still carry Sunita Rao and Priya Nair.
        waitFor(() -> Global_Class.list_per_to_meet != shown);
        form.findViewById(R.id.radioVisitor).performClick();
        gateInVisitor(form, "9123456780", "Rahul Mehta", "Mehta Steels", "Sunita Rao", "Interview");

        // The first visitor in the API's get_visitor answer is the one just gated in.
        Result stored = Retrofit_Call.getApi().Get_GetInDetails("get_visitor", "1", "").execute().body().getResult().get(0);
        assertEquals("Sunita Rao", stored.getPerToMeet());
        assertEquals("Priya Nair", stored.getPermittedBy());
    }

    @Test
    public void preRegisteredVisitorIsSentAgainAfterServerErrors() throws IOException {
        GateInActivity form = visitorForm();
        failRequests();
        // With requests failing, the tenth digit's lookup shows the error toast and leaves the
        // name empty.
        type(form, R.id.mobileNum, "9876543210");
        waitForAnswers();
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.visitorName));
        answerRequests();
        set(form, R.id.mobileNum, "987654321");
        type(form, R.id.mobileNum, "0");
        waitFor(() -> text(form, R.id.visitorName).length() > 0);
        takePhoto(form, form.findViewById(R.id.btn_camera));

        // A submit that meets a server error keeps the form open, and a second tap then succeeds.
        assertEquals("Please Connect Internet", tapWithServerErrors(form.findViewById(R.id.submit_btn)));
        assertFalse(form.isFinishing());
        form.findViewById(R.id.submit_btn).performClick();
        waitFor(form::isFinishing);
        assertEquals("Gate In Successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitorListsAndGateOutShowAServerErrorAsAFailureAndMayBeLeftWhileLoading() throws IOException {
        openWithServerErrors(VisitorListActivity.class);
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        leaveBeforeAnswers(VisitorListActivity.class);

        gateInVisitor("9123456780", "Rahul Mehta", "Mehta Steels", "Sunita Rao", "Interview");
        ActivityController<VisitorListActivity> list = visitorList();
        row(rows(list.get(), Visitor_Gate_In.class, 1), 0).findViewById(R.id.card_list).performClick();
        DetailsActivity details = next(list.get(), DetailsActivity.class);
        // Gate out with a server error shows the toast and keeps the details screen open.
        assertEquals("Please Connect Internet", tapWithServerErrors(details.findViewById(R.id.btn_gate_out)));
        assertFalse(details.isFinishing());
    }
}
