package dornenix.com.primeispat.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dornenix.com.primeispat.Activities.fragments.Staff_Gate_In;
import dornenix.com.primeispat.Activities.fragments.Staff_Gate_Out;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.databinding.ActivityStaffListGateDetailsBinding;

/** Staff gate-in and gate-out lists, in tabs. */
public class StaffListGateDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStaffListGateDetailsBinding binding = ActivityStaffListGateDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("Staff Gate Details");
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
                new Fragment[]{new Staff_Gate_In(), new Staff_Gate_Out()},
                new String[]{"Gate In", "Gate Out"}));
        binding.tabs.setupWithViewPager(binding.viewpager);
    }
}
