/*
 * Checks the two fields and sends one login call. On success it saves the first returned row's id
 * and profile in preferences, marks the session as logged in and replaces itself with
 * HomeNewActivity. SplashScreenActivity tests the stored MY_PRIF_LOGIN value on later launches.
 * HomeNewActivity and StaffDetailsActivity send the stored user id with their calls.
 */
package dornenix.com.primeispat.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.databinding.ActivityLoginBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Logs the gate keeper in and stores the user id and profile. */
public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;
    ShareUtils shareUtils;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shareUtils = new ShareUtils(getApplicationContext());
        progressDialog = new Global_Method().Loading_Show(this);
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The username is trimmed before the empty check and before sending. The password
                // is sent exactly as typed.
                String username = binding.username.getText().toString().trim();
                String password = binding.password.getText().toString();
                if (username.isEmpty()) {
                    binding.username.setError("Enter username");
                    return;
                }
                // A password made only of spaces is rejected here. A valid password still goes out
                // untrimmed, so its leading and trailing spaces count.
                if (password.trim().isEmpty()) {
                    binding.password.setError("Enter password");
                    return;
                }
                login(username, password);
            }
        });
    }

    private void login(String username, String password) {
        progressDialog.show();
        Retrofit_Call.getApi().Login("login", username, password, Global_Class.ACCESS_TOKEN).enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                if (datamodel == null) {
                    // A missing body is handled as a failure, which also dismisses the dialog.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Dismissed before branching, so both the accepted path and the refused path close
                // it.
                progressDialog.dismiss();
                if (datamodel.getSuccess().equals("TRUE")) {
                    // The first row of the result list is taken as the logged-in user.
                    Result user = datamodel.getResult().get(0);
                    shareUtils.setStringData(Global_Class.MY_PRIF_USER_ID, user.getUserId());
                    shareUtils.setStringData(Global_Class.MY_PRIF_user_name, user.getUser_name());
                    shareUtils.setStringData(Global_Class.MY_PRIF_address, user.getAddress());
                    shareUtils.setStringData(Global_Class.MY_PRIF_mobile, user.getMobile());
                    shareUtils.setStringData(Global_Class.MY_PRIF_email, user.getEmail());
                    // Any non-empty value here makes SplashScreenActivity skip the login screen.
                    // Logout's clearData removes it.
                    shareUtils.setStringData(Global_Class.MY_PRIF_LOGIN, "1");
                    startActivity(new Intent(LoginActivity.this, HomeNewActivity.class));
                    // finish removes the login screen from the back stack.
                    finish();
                } else {
                    // The "" + concatenation turns a null message into the text "null" instead of
                    // passing null.
                    Toast.makeText(getApplicationContext(), "" + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                Log.d("onFailure", t.toString());
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
