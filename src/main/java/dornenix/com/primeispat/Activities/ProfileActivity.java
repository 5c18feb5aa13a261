/*
 * Fills the profile fields from what LoginActivity saved in preferences. Nothing is fetched from
 * the network, so the screen shows the data stored at the last login.
 */
package dornenix.com.primeispat.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.databinding.ActivityProfileBinding;

/** The logged-in user's name, address, mobile and email as stored at login. */
public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProfileBinding binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("Profile");
        setSupportActionBar(binding.toolbar);
        // The toolbar is set as the support action bar just above, which is what lets
        // getSupportActionBar return it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        // The back arrow only finishes, returning to the screen that opened this one.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ShareUtils shareUtils = new ShareUtils(getApplicationContext());
        // A key that was never stored, as after logout clears the preferences, reads as "" and
        // leaves its field blank.
        binding.username.setText(shareUtils.getStringData(Global_Class.MY_PRIF_user_name));
        binding.address.setText(shareUtils.getStringData(Global_Class.MY_PRIF_address));
        binding.mobileNo.setText(shareUtils.getStringData(Global_Class.MY_PRIF_mobile));
        binding.emailId.setText(shareUtils.getStringData(Global_Class.MY_PRIF_email));
    }
}
