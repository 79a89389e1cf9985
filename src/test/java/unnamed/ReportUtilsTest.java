/*
 * Registers a FakeAppInfo in the static ServiceRegistry and sets AppConfig to cfg before each
 * test. Each test then calls a ReportUtils method and reads the text of the ACTION_SEND intent it
 * started. Each report starts one activity, so every call is followed by exactly one sent().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ReportUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final FakeAppInfo appInfo = new FakeAppInfo();

    @Before
    public void setUp() {
        appInfo.appKey = "key";
        appInfo.channelId = "ch";
        ServiceRegistry.register(AppInfoService.class, appInfo);
        AppConfig.setConfig("cfg");
    }

    /**
     * getNextStartedActivity removes the intent it returns. Masking checks that NEW_TASK is set
     * without requiring that no other flags are present.
     */
    private String sent() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void customIdAndNameWinOnlyWhenSet() {
        // Set custom values are expected to replace the whole text for the primary and version
        // reports.
        appInfo.customId = "cid";
        appInfo.customName = "cname";
        ReportUtils.reportPrimaryInfo(app);
        assertEquals("cid", sent());
        ReportUtils.reportVersionInfo(app);
        assertEquals("cname", sent());

        // Empty strings are expected to count as unset, so the text falls back to config, app key
        // and channel joined: cfgkeych.
        appInfo.customId = "";
        appInfo.customName = "";
        ReportUtils.reportPrimaryInfo(app);
        assertEquals("cfgkeych", sent());
        ReportUtils.reportVersionInfo(app);
        assertEquals("cfgkeych", sent());
    }

    @Test
    public void deviceIdIsSentAsMd5() {
        // Expects config, then key, then the lowercase hex MD5 of abc as HashUtils builds it; an
        // empty device ID is expected to add nothing, giving cfgkey.
        appInfo.deviceId = "abc";
        ReportUtils.reportDeviceInfo(app);
        assertEquals("cfgkey900150983cd24fb0d6963f7d28e17f72", sent());

        appInfo.deviceId = "";
        ReportUtils.reportDeviceInfo(app);
        assertEquals("cfgkey", sent());
    }

    @Test
    public void otherReportsSendTheirText() {
        // Basic, install and extended reports are expected to send config, key and channel; simple
        // and minimal reports send only the config.
        ReportUtils.reportBasicInfo(app);
        assertEquals("cfgkeych", sent());
        ReportUtils.reportInstallInfo(app);
        assertEquals("cfgkeych", sent());
        ReportUtils.reportExtendedInfo(app);
        assertEquals("cfgkeych", sent());
        ReportUtils.reportSimpleInfo(app);
        assertEquals("cfg", sent());
        ReportUtils.reportMinimalInfo(app);
        assertEquals("cfg", sent());
    }

    @Test
    public void openAppDetailsStartsDetailsOfThisApp() {
        // 设备上由设置应用处理该意图，这里注册一个
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        ComponentName settings = new ComponentName("com.android.settings", "Details");
        packageManager.addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addDataScheme("package");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packageManager.addIntentFilterForActivity(settings, filter);

        // openAppDetails takes no context, yet it is expected to start the details screen for this
        // test application's own package.
        ReportUtils.openAppDetails();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    /**
     * Fields are package-visible so tests assign them directly; any field left unset returns null.
     */
    private static class FakeAppInfo implements AppInfoService {
        String appKey;
        String channelId;
        String customId;
        String deviceId;
        String customName;

        @Override
        public String getAppKey() {
            return appKey;
        }

        @Override
        public String getChannelId() {
            return channelId;
        }

        @Override
        public String getCustomId() {
            return customId;
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public String getCustomName() {
            return customName;
        }
    }
}
