/*
 * Robolectric test that checks that the started application's package name, version, requested
 * permissions, label and icon match the generated BuildConfig and R constants.
 */
package uni.UNI68030BC;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: the host installs and starts the app from its manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startedAppMatchesBuildConfigAndR() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());

        // The GET_PERMISSIONS flag is what makes the package manager fill requestedPermissions in
        // the returned PackageInfo.
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // The int VERSION_CODE is widened to long to compare with getLongVersionCode.
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // The array must match exactly: these two permissions, in this order, and no others.
        assertArrayEquals(new String[] {
                "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, info.requestedPermissions);

        ApplicationInfo appInfo = app.getApplicationInfo();
        // The label is resolved through the package manager, so it must come out as the app_name
        // string.
        assertEquals(app.getString(R.string.app_name),
                appInfo.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.icon, appInfo.icon);
    }
}
