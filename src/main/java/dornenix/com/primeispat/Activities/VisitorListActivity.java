/*
 * Builds a two-tab visitor pager through TabsActivity.showTabs: Visitor_Gate_In under "Inside",
 * then Visitor_Gate_Out under "Gone Out".
 */
package dornenix.com.primeispat.Activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dornenix.com.primeispat.Activities.fragments.Visitor_Gate_In;
import dornenix.com.primeispat.Activities.fragments.Visitor_Gate_Out;
import dornenix.com.primeispat.databinding.ActivityVisitorListBinding;

/** Visitors inside and gone out, in tabs. */
public class VisitorListActivity extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVisitorListBinding binding = ActivityVisitorListBinding.inflate(getLayoutInflater());
        // Titles pair with fragments by index, so reordering one array without the other mislabels
        // the tabs.
        showTabs(binding.getRoot(), binding.toolbar, "Visitor List", binding.viewpager, binding.tabs,
                new Fragment[]{new Visitor_Gate_In(), new Visitor_Gate_Out()},
                new String[]{"Inside", "Gone Out"});
    }
}
