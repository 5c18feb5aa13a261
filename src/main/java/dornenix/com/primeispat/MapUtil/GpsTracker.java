/*
 * Gives a one-time location snapshot. The constructor runs getLocation and the getters then return
 * fixed values, so a caller needs a new instance to read a newer location. canGetLocation reports
 * only whether a provider is switched on, so it can be true while both coordinates are still 0.0.
 */
package dornenix.com.primeispat.MapUtil;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Reads the last known location once, when it is built. It does not register for updates. The GPS
 * provider is tried first, then the network provider. Without a location permission, or when
 * neither provider has a location, latitude and longitude stay 0.0.
 */
public class GpsTracker {
    private final Context mContext;
    /**
     * These fields are package-private, so classes in this package can read them directly as well
     * as through the getters.
     */
    boolean canGetLocation = false;
    double latitude = 0.0;
    double longitude = 0.0;

    public GpsTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    private void getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Without a location service every field keeps its default: false, 0.0 and 0.0.
        if (locationManager == null) {
            return;
        }
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Set from provider state alone, apart from the permission checks below.
        canGetLocation = isGPSEnabled || isNetworkEnabled;

        boolean fine = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Fine permission also counts as coarse. The network provider accepts either one, and the
        // GPS provider needs fine.
        boolean coarse = fine || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Location location = null;
        try {
            if (isGPSEnabled && fine) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            // Falls back to the network provider only when GPS gave no location, so a GPS fix wins
            // when both exist.
            if (location == null && isNetworkEnabled && coarse) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            location = null;
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Asks the user to turn location on. "Settings" opens the system location settings.
     */
    public void showSettingsAlert() {
        // The builder uses mContext, which must be an Activity for the dialog to show.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to the settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}
