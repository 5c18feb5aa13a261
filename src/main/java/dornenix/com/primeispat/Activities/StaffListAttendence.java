/*
 * Builds a two-tab pager through TabsActivity.showTabs, with the Attendance_frag page first and
 * Report second.
 */
package dornenix.com.primeispat.Activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dornenix.com.primeispat.Activities.fragments.Attendance_frag;
import dornenix.com.primeispat.Activities.fragments.Report;
import dornenix.com.primeispat.databinding.ActivityStaffListBinding;

/** Staff attendance and attendance report in tabs. */
public class StaffListAttendence extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStaffListBinding binding = ActivityStaffListBinding.inflate(getLayoutInflater());
        // showTabs sets the content view itself. The fragment and title arrays pair by index, so
        // their orders must match.
        showTabs(binding.getRoot(), binding.toolbar, "Staff", binding.viewpager, binding.tabs,
                new Fragment[]{new Attendance_frag(), new Report()},
                new String[]{"Attendance", "Report"});
    }
}
