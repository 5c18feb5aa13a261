/*
 * Builds a two-tab pager of staff gate lists through TabsActivity.showTabs, with Staff_Gate_In
 * first and Staff_Gate_Out second.
 */
package dornenix.com.primeispat.Activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dornenix.com.primeispat.Activities.fragments.Staff_Gate_In;
import dornenix.com.primeispat.Activities.fragments.Staff_Gate_Out;
import dornenix.com.primeispat.databinding.ActivityStaffListGateDetailsBinding;

/** Staff gate-in and gate-out lists, in tabs. */
public class StaffListGateDetailsActivity extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStaffListGateDetailsBinding binding = ActivityStaffListGateDetailsBinding.inflate(getLayoutInflater());
        // Titles pair with fragments by index, so "Gate In" labels the Staff_Gate_In page.
        // showTabs also sets the content view.
        showTabs(binding.getRoot(), binding.toolbar, "Staff Gate Details", binding.viewpager, binding.tabs,
                new Fragment[]{new Staff_Gate_In(), new Staff_Gate_Out()},
                new String[]{"Gate In", "Gate Out"});
    }
}
