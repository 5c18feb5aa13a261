/*
 * Covers start-up, login, home and profile under Robolectric. Splash leads to login, or to home
 * when a login is stored. Login checks its fields, stores the user id in shared preferences and
 * opens home, where the profile shows the server's user details. Home loads the master lists and
 * counters, opens each list screen, refreshes its counts on resume after a visitor gate-in, and
 * logs out. Server errors on login and home show "Please Connect Internet".
 */
package dornenix.com.primeispat.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import dornenix.com.primeispat.GateTestBase;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;

/** Start and log in, home, profile. */
public class StartJobsTest extends GateTestBase {

    private LoginActivity loginScreen() {
        // With no stored login, the splash screen moves on to the login screen, which next
        // returns.
        return next(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), LoginActivity.class);
    }

    private static void typeAndLogIn(LoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // Both fields are set before the click, so the login's checks see the pair together.
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void logInStoresTheUserAndOpensHomeWithItsProfile() {
        LoginActivity login = loginScreen();
        typeAndLogIn(login, "gatekeeper", "gate@123");
        // Login finishes itself after a successful answer. The user id it stores is the one the
        // server returned.
        waitFor(login::isFinishing);

        assertEquals("1", new ShareUtils(app).getStringData("MY_PRIF_USER_ID"));
        HomeNewActivity home = next(login, HomeNewActivity.class);
        home.findViewById(R.id.profile_image).performClick();
        ProfileActivity profile = next(home, ProfileActivity.class);
        assertEquals("Gate Keeper", ((TextView) profile.findViewById(R.id.username)).getText().toString());
        assertEquals("gatekeeper@plant.example", ((TextView) profile.findViewById(R.id.email_id)).getText().toString());
        assertEquals("9000000001", ((TextView) profile.findViewById(R.id.mobile_no)).getText().toString());
        assertEquals("Main Gate, Plant Road, Raipur", ((TextView) profile.findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void emptyFieldsGetAnErrorAndARefusedLoginShowsTheServersMessage() {
        LoginActivity login = loginScreen();
        // A lone space counts as an empty username. The username check runs first, and neither
        // refused attempt sends a request, as the missing toast shows.
        typeAndLogIn(login, " ", "gate@123");
        assertEquals("Enter username", ((EditText) login.findViewById(R.id.username)).getError().toString());
        typeAndLogIn(login, "gatekeeper", "");
        assertEquals("Enter password", ((EditText) login.findViewById(R.id.password)).getError().toString());
        assertEquals(null, ShadowToast.getLatestToast());

        // A login the server refuses shows the server's message, keeps the screen open, and stores
        // no user id.
        typeAndLogIn(login, "gatekeeper", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", new ShareUtils(app).getStringData("MY_PRIF_USER_ID"));
    }

    @Test
    public void loginAndHomeShowAServerErrorAsAFailure() {
        LoginActivity login = loginScreen();
        // Making requests fail before the click means the answer is a failure, so the login screen
        // stays open.
        failRequests();
        typeAndLogIn(login, "gatekeeper", "gate@123");
        waitForAnswers();
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        storeLogin();
        openWithServerErrors(HomeNewActivity.class);
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashWithAStoredLoginOpensHome() {
        storeLogin();
        next(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), HomeNewActivity.class);
    }

    @Test
    public void homeLoadsTheMasterListsAndCountsOpensEachScreenAndLogsOut() throws IOException {
        storeLogin();
        // Clearing the party list makes the wait below end only after this home load has answered.
        Global_Class.party_arrayList.clear();
        ActivityController<HomeNewActivity> controller = Robolectric.buildActivity(HomeNewActivity.class).setup();
        HomeNewActivity home = controller.get();
        waitFor(() -> !Global_Class.party_arrayList.isEmpty());
        assertEquals("Visitor|In: 0|Out: 0", String.join("|", texts(home.findViewById(R.id.btnVisitor))));
        assertEquals("Staff|In: 2|Out: 1", String.join("|", texts(home.findViewById(R.id.btnStaff))));
        assertEquals("Truck|In: 2|Out: 1", String.join("|", texts(home.findViewById(R.id.btnTruck))));
        assertEquals(1, Global_Class.user_arraylist.size());
        assertEquals("Interview", Global_Class.list_purpose.get(1).getPurpose());
        assertEquals("Sunita Rao", Global_Class.list_per_to_meet.get(1).getUserName());
        assertEquals("21", Global_Class.list_permitby.get(0).getUserId());
        assertEquals("Store", Global_Class.list_truck_purpose.get(2).getPurpose());
        assertEquals("Coal Carriers", Global_Class.party_arrayList.get(1).getParty_name());

        home.findViewById(R.id.btnVisitor).performClick();
        next(home, VisitorListActivity.class);
        home.findViewById(R.id.btnStaff).performClick();
        next(home, StaffListGateDetailsActivity.class);
        home.findViewById(R.id.btnTruck).performClick();
        next(home, TruckListActivity.class);
        home.findViewById(R.id.btn_gate_in).performClick();
        // Pausing home here means the resume below runs its refresh again, which is how the new
        // visitor count reaches the In counter.
        controller.pause();
        GateInActivity form = next(home, GateInActivity.class);
        form.findViewById(R.id.radioVisitor).performClick();
        // Typing digit by digit sends each change to the form. The wait ends once the form has
        // filled the visitor name from the number.
        for (char digit : "9876543210".toCharArray()) {
            ((EditText) form.findViewById(R.id.mobileNum)).append(String.valueOf(digit));
        }
        waitFor(() -> ((TextView) form.findViewById(R.id.visitorName)).length() > 0);
        takePhoto(form, form.findViewById(R.id.btn_camera));
        form.findViewById(R.id.submit_btn).performClick();
        waitFor(form::isFinishing);
        controller.resume();
        waitFor(() -> ((TextView) home.findViewById(R.id.visitor_gate_in)).getText().toString().equals("In: 1"));

        // The menu button logs out: home finishes, the login flag is cleared, and the login screen
        // opens.
        home.findViewById(R.id.menu).performClick();
        assertTrue(home.isFinishing());
        assertEquals("", new ShareUtils(app).getStringData(Global_Class.MY_PRIF_LOGIN));
        next(home, LoginActivity.class);
    }
}
