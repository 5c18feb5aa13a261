/*
 * Builds a three-tab truck pager through TabsActivity.showTabs, then moves to the tab the
 * launching intent asks for.
 */
package dornenix.com.primeispat.Activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dornenix.com.primeispat.Activities.fragments.Truck_Gate_In_pannding;
import dornenix.com.primeispat.Activities.fragments.Truck_Gate_Out;
import dornenix.com.primeispat.Activities.fragments.Truck_Gate_Out_pandding;
import dornenix.com.primeispat.databinding.ActivityTruckListBinding;

/** Truck lists in tabs: pending gate-in, inside, gone out; the int extra "tab" picks the first tab shown. */
public class TruckListActivity extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTruckListBinding binding = ActivityTruckListBinding.inflate(getLayoutInflater());
        showTabs(binding.getRoot(), binding.toolbar, "Truck List", binding.viewpager, binding.tabs,
                new Fragment[]{new Truck_Gate_In_pannding(), new Truck_Gate_Out_pandding(), new Truck_Gate_Out()},
                new String[]{"Pending Gate In", "Inside", "Gate Out"});
        // Runs after the adapter is set. A missing extra gives 0, the first tab. A value of 1
        // opens "Inside", and ViewPager clamps a value above 2 to the last tab.
        binding.viewpager.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }
}
