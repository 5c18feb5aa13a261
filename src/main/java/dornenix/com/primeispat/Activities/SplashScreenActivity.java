/*
 * Sends each launch to home or to login based on one stored preference, then finishes so it never
 * stays on the back stack.
 */
package dornenix.com.primeispat.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.databinding.ActivitySplashScreenBinding;

/** Launcher: opens home when a login is stored, else the login screen. */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashScreenBinding.inflate(getLayoutInflater()).getRoot());
        // Only emptiness matters. LoginActivity stores "1", and logout's clearData removes the
        // key.
        boolean loggedIn = !new ShareUtils(getApplicationContext()).getStringData(Global_Class.MY_PRIF_LOGIN).isEmpty();
        startActivity(new Intent(this, loggedIn ? HomeNewActivity.class : LoginActivity.class));
        finish();
    }
}
