/*
 * Hosts the bottom-navigation screen and runs a chain of runtime permission requests, where the
 * answer to each request code in onRequestPermissionsResult starts the next step: Bluetooth and
 * location (code 2), then contacts, storage and call log (code 3), then location with background
 * access (code 1), then file access (code 4). A step that finds nothing missing asks nothing,
 * which ends the chain there. The activity registers with ActivityCollector while alive, and two
 * back presses within two seconds exit the whole app through it.
 */
package com.alvero;

import static com.ralvedex.printservice.mupdf.log.CommonLog.UI_LOG;

import android.Manifest;
import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.alvero.databinding.ActivityMainBinding;
import com.alvero.ui.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
     */
    private long exitTime;
    private final static String TAG = "MainActivity1111";
    private final static String VERSION = "AlveRo V1.0.1.3";
    private final static int TWO = 2;
    private final static int THREE = 3;
    private final static int FOUR = 4;
    private final static int CLOSE_TIME = 2000;
    /**
     * Requested together with code 3 by setPermissions, though only READ_CONTACTS is checked
     * before asking for all three.
     */
    protected static final String[] PERMISSION =
            new String[]{Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_CALL_LOG};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy so ActivityCollector.exitApp can reach this
        // activity.
        ActivityCollector.addActivity(this);
        // Starting at 0 makes the first back press always differ by more than CLOSE_TIME, so it
        // only shows the hint.
        exitTime = 0;
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UI_LOG.info(TAG, "Build.VERSION.SDK_INT: " + Build.VERSION.SDK_INT);
        initPermission();
        String str = String.valueOf(getExternalFilesDir(""));
        UI_LOG.info(TAG, VERSION + " " + str);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_notifications)
                .build();
        // setContentView must run first, or the nav host view cannot be found here.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
    }

    /**
     * Third step, run on the answer to code 3; its own request uses code 1, whose answer calls
     * requestPermission.
     */
    private void request() {
        // Up to P only foreground location is asked. On Q, background location is added to the
        // same request. From R on, the system grants background location only when it is asked
        // alone, so it is asked once foreground location is granted.
        if (Build.VERSION.SDK_INT <= VERSION_CODES.P) {
            //checkSelfPermission： if have permission return PackageManager.PERMISSION_GRANTED = 0
            if (ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                                permission.ACCESS_FINE_LOCATION,
                                permission.ACCESS_COARSE_LOCATION},
                        1);
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // True only when fine and coarse are both granted; from R on this chooses between
                // asking for background alone and asking for foreground first.
                boolean foreground = ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                // Example on R with fine and coarse granted but background missing: foreground is
                // true, so only ACCESS_BACKGROUND_LOCATION is asked.
                ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT < VERSION_CODES.R ? new String[]{
                                permission.ACCESS_FINE_LOCATION,
                                permission.ACCESS_COARSE_LOCATION,
                                permission.ACCESS_BACKGROUND_LOCATION}
                                : foreground ? new String[]{permission.ACCESS_BACKGROUND_LOCATION}
                                : new String[]{permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION},
                        1);
            }
        }
        // requestPermissions does not wait for the user, so this GPS check runs whatever the
        // request above leads to.
        if (Build.VERSION.SDK_INT >= VERSION_CODES.P) {
            // 检查 GPS 是否开启
            String serviceName = Context.LOCATION_SERVICE;
            LocationManager locationManager = (LocationManager) getSystemService(serviceName);
            String provider = LocationManager.GPS_PROVIDER;
            boolean isClose;
            // isClose is true when the GPS provider is enabled, so the hint shows only when it is
            // off.
            isClose = locationManager.isProviderEnabled(provider);
            if (!isClose) {
                Toast.makeText(this, getResources().getString(R.string.Please_turn_on_GPS), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Last step, run on the answer to code 1. From R on, all-files access is granted in a settings
     * screen, opened with code 4; below R, write-storage is asked with code 4, which
     * onRequestPermissionsResult does not handle.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= VERSION_CODES.R) {
            boolean isHave = Environment.isExternalStorageManager();
            if (!isHave) {
                try {
                    Intent intent1 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent1.addCategory(Intent.CATEGORY_DEFAULT);
                    intent1.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent1, FOUR);
                } catch (Exception e) {
                    UI_LOG.error(TAG, "requestPermission 1", e);
                    Intent intent2 = new Intent();
                    intent2.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent2, FOUR);
                }
            }

        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission.WRITE_EXTERNAL_STORAGE}, FOUR);
        }
    }

    /**
     * First step: five permissions from S on (three Bluetooth, two location), only the two
     * location ones below S, all under code 2.
     */
    private void initPermission() {

        List<String> permissionList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= VERSION_CODES.S) {
            permissionList.add(permission.BLUETOOTH_SCAN);//蓝牙搜索
            permissionList.add(permission.BLUETOOTH_ADVERTISE);//蓝牙广播
            permissionList.add(permission.BLUETOOTH_CONNECT);//连接
        }
        permissionList.add(permission.ACCESS_COARSE_LOCATION);

        permissionList.add(permission.ACCESS_FINE_LOCATION);

        ActivityCompat.requestPermissions(this, permissionList.toArray(new String[0]), TWO);
    }


    /**
     * Second step, run on the answer to code 2. When READ_CONTACTS is already granted nothing is
     * asked, so the later steps do not run.
     */
    private void setPermissions() {
        int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        if (permission1 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSION, THREE);
        } else {
            UI_LOG.info(TAG, "setPermissions ok");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as 0, so only an explicit flag of 2 is logged.
        if (intent.getIntExtra("flag", 0) == TWO) {
            UI_LOG.info(TAG, "mFlag == 2");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UI_LOG.info(TAG, "" + requestCode);
        // grantResults is not checked, so a denial advances the chain just as a grant does; any
        // other code, including 4, ends it.
        switch (requestCode) {
            case 1:
                requestPermission();
                break;
            case TWO:
                setPermissions();
                break;
            case THREE:
                request();
                break;
            default:
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: with exitTime at 10000, a press at 11500 differs by 1500, so the app exits;
            // a press at 12500 differs by 2500, shows the hint again and restarts the window.
            if (System.currentTimeMillis() - exitTime > CLOSE_TIME) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.Press_again_to_exit_the_program), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityCollector.exitApp();
            }
            // Returning true marks the back key as handled, so it does not reach the superclass
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

}
