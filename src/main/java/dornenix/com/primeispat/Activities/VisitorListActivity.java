package dornenix.com.primeispat.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dornenix.com.primeispat.Activities.fragments.Visitor_Gate_In;
import dornenix.com.primeispat.Activities.fragments.Visitor_Gate_Out;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.databinding.ActivityVisitorListBinding;

/** Visitors inside and gone out, in tabs. */
public class VisitorListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVisitorListBinding binding = ActivityVisitorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("Visitor List");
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
                new Fragment[]{new Visitor_Gate_In(), new Visitor_Gate_Out()},
                new String[]{"Inside", "Gone Out"}));
        binding.tabs.setupWithViewPager(binding.viewpager);
    }
}
