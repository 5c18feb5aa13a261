package dornenix.com.primeispat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the private SharedPreferences file named Global_Class.MY_PRIF. A key that
 * was never stored reads as "".
 */
public class ShareUtils {
    SharedPreferences sharedPreferences;

    public ShareUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(Global_Class.MY_PRIF, Context.MODE_PRIVATE);
    }

    public String getStringData(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setStringData(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void clearData() {
        sharedPreferences.edit().clear().apply();
    }
}
