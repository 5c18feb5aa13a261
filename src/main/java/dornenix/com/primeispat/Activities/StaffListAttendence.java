package dornenix.com.primeispat.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dornenix.com.primeispat.Activities.fragments.Attendance_frag;
import dornenix.com.primeispat.Activities.fragments.Report;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.databinding.ActivityStaffListBinding;

/** Staff attendance and attendance report in tabs. */
public class StaffListAttendence extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStaffListBinding binding = ActivityStaffListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("Staff");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.viewpager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(),
                new Fragment[]{new Attendance_frag(), new Report()},
                new String[]{"Attendance", "Report"}));
        binding.tabs.setupWithViewPager(binding.viewpager);
    }
}
