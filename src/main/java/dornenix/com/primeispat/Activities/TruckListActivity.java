package dornenix.com.primeispat.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dornenix.com.primeispat.Activities.fragments.Truck_Gate_In_pannding;
import dornenix.com.primeispat.Activities.fragments.Truck_Gate_Out;
import dornenix.com.primeispat.Activities.fragments.Truck_Gate_Out_pandding;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.databinding.ActivityTruckListBinding;

/** Truck lists in tabs: pending gate-in, inside, gone out; the int extra "tab" picks the first tab shown. */
public class TruckListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTruckListBinding binding = ActivityTruckListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("Truck List");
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
                new Fragment[]{new Truck_Gate_In_pannding(), new Truck_Gate_Out_pandding(), new Truck_Gate_Out()},
                new String[]{"Pending Gate In", "Inside", "Gate Out"}));
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }
}
