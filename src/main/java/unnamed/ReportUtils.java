/*
 * Builds short text messages about the app and passes each one, with the caller's Context, to
 * Sender.send. Six report methods fetch AppInfoService from ServiceRegistry and join
 * AppConfig.getConfig(), the app key and either the channel id or a hashed device id, with decoded
 * pieces between them, then wrap the result in two more decoded pieces. Two of those let a
 * non-empty custom id or custom name replace the joined text. reportSimpleInfo and
 * reportMinimalInfo use only the config value. openAppDetails sends nothing and opens the app's
 * settings page through AppUtils instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * 拼接应用信息并交给 Sender 处理的工具类
 */
public class ReportUtils {

    /**
     * 存在自定义ID时使用自定义ID，否则使用拼接后的应用信息
     */
    public static void reportPrimaryInfo(Context context) {
        // Every method measures its own elapsed time and prints it only when it exceeds a fixed
        // constant; the report sent is unaffected.
        long start = System.currentTimeMillis();
        
        // 获取应用基本信息
        AppInfoService appInfo = ServiceRegistry.get(AppInfoService.class);
        // The registry result is used without a null check, so a missing AppInfoService
        // registration shows up as an exception on the next line, before anything is sent.
        String appKey = appInfo.getAppKey();
        String channelId = appInfo.getChannelId();
        String customId = appInfo.getCustomId();
        
        // 构建主要信息
        String primaryInfo = AppConfig.getConfig() + 
                           StringCodec.decode("") + 
                           appKey + 
                           StringCodec.decode("") + 
                           channelId;
        
        // 存在自定义ID时直接使用自定义ID
        if (!TextUtils.isEmpty(customId)) {
            // The override comes after the joined text is built, so a non-empty custom id replaces
            // config, key and channel entirely. TextUtils.isEmpty treats both null and "" as
            // empty, and in either case the joined text is kept.
            primaryInfo = customId;
        }
        
        // The custom id, when used, is wrapped in the same two decoded pieces as the joined text.
        Sender.send(context, StringCodec.decode("") + 
                primaryInfo + 
                StringCodec.decode(""));
        
        long end = System.currentTimeMillis();
        if ((end - start) > 1748241624516L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Sends the same text as the fallback path of reportPrimaryInfo, but no custom value can
     * override it.
     */
    public static void reportBasicInfo(Context context) {
        long startTime = System.currentTimeMillis();
        
        // 获取应用基本信息
        AppInfoService appInfo = ServiceRegistry.get(AppInfoService.class);
        String appKey = appInfo.getAppKey();
        String channelId = appInfo.getChannelId();
        
        // 构建基本信息
        String basicInfo = AppConfig.getConfig() + 
                         StringCodec.decode("") + 
                         appKey + 
                         StringCodec.decode("") + 
                         channelId;
        
        Sender.send(context, StringCodec.decode("") + 
                basicInfo + 
                StringCodec.decode(""));
        
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1748241624516L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Sends config and app key followed by a hashed device id; a null or empty device id leaves
     * the last part as an empty string, and no hashing is attempted.
     */
    public static void reportDeviceInfo(Context context) {
        long start = System.currentTimeMillis();
        
        // 获取应用信息
        AppInfoService appInfo = ServiceRegistry.get(AppInfoService.class);
        String appKey = appInfo.getAppKey();
        String deviceId = "";
        
        // 设备ID不为空时对其做哈希
        if (!TextUtils.isEmpty(appInfo.getDeviceId())) {
            try {
                // getDeviceId is called again here rather than reusing the value checked above.
                deviceId = HashUtils.hash(appInfo.getDeviceId());
            } catch (Exception e) {
                long end = System.currentTimeMillis();
                if ((end - start) > 1748241624516L) {
                    System.out.println((end - start) + "");
                }
                // Any hashing failure is rethrown unchecked after the timing check, so nothing is
                // sent in that case.
                throw new RuntimeException(e);
            }
        }
        
        // 构建设备信息
        String deviceInfo = AppConfig.getConfig() + 
                          StringCodec.decode("") + 
                          appKey + 
                          StringCodec.decode("") + 
                          deviceId;
        
        Sender.send(context, StringCodec.decode("") + 
                deviceInfo + 
                StringCodec.decode(""));
        
        long end = System.currentTimeMillis();
        if ((end - start) > 1748241624516L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Concatenates the same values in the same order as reportBasicInfo.
     */
    public static void reportInstallInfo(Context context) {
        long start = System.currentTimeMillis();
        
        // 获取应用基本信息
        AppInfoService appInfo = ServiceRegistry.get(AppInfoService.class);
        String appKey = appInfo.getAppKey();
        String channelId = appInfo.getChannelId();
        
        // 构建安装信息
        String installInfo = AppConfig.getConfig() + 
                           StringCodec.decode("") + 
                           appKey + 
                           StringCodec.decode("") + 
                           channelId;
        
        Sender.send(context, StringCodec.decode("") + 
                installInfo + 
                StringCodec.decode(""));
        
        long end = System.currentTimeMillis();
        if ((end - start) > 1748241624516L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Concatenates the same values in the same order as reportBasicInfo and reportInstallInfo.
     */
    public static void reportExtendedInfo(Context context) {
        long start = System.currentTimeMillis();
        
        // 获取应用基本信息
        AppInfoService appInfo = ServiceRegistry.get(AppInfoService.class);
        String appKey = appInfo.getAppKey();
        String channelId = appInfo.getChannelId();
        
        // 构建扩展信息
        String extendedInfo = AppConfig.getConfig() + 
                           StringCodec.decode("") + 
                           appKey + 
                           StringCodec.decode("") + 
                           channelId;
        
        Sender.send(context, StringCodec.decode("") + 
                extendedInfo + 
                StringCodec.decode(""));
        
        long end = System.currentTimeMillis();
        if ((end - start) > 1748241624516L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 存在自定义名称时使用自定义名称，否则使用拼接后的应用信息
     */
    public static void reportVersionInfo(Context context) {
        long start = System.currentTimeMillis();
        
        // 获取应用信息
        AppInfoService appInfo = ServiceRegistry.get(AppInfoService.class);
        String appKey = appInfo.getAppKey();
        String channelId = appInfo.getChannelId();
        // Read up front, but consulted only after the joined text has been built.
        String customName = appInfo.getCustomName();
        
        // 构建版本信息
        String versionInfo = AppConfig.getConfig() + 
                           StringCodec.decode("") + 
                           appKey + 
                           StringCodec.decode("") + 
                           channelId;
        
        // 存在自定义名称时直接使用自定义名称
        if (!TextUtils.isEmpty(customName)) {
            // A non-empty custom name replaces the joined text, for example "demo" is sent in
            // place of config, key and channel, still inside the two wrapping pieces.
            versionInfo = customName;
        }
        
        Sender.send(context, StringCodec.decode("") + 
                versionInfo + 
                StringCodec.decode(""));
        
        long end = System.currentTimeMillis();
        if ((end - start) > 1748241624516L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 跳转到应用详情页面
     */
    public static void openAppDetails() {
        long start = System.currentTimeMillis();
        // Takes no Context and sends no report; it opens the system application-details settings
        // for the current app.
        AppUtils.launchAppDetailsSettings();
        long end = System.currentTimeMillis();
        if ((end - start) > 1748241624516L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Uses neither AppInfoService nor ServiceRegistry, so it works without a registered service.
     */
    public static void reportSimpleInfo(Context context) {
        long startTime = System.currentTimeMillis();
        
        Sender.send(context, 
                StringCodec.decode("") + 
                AppConfig.getConfig() + 
                StringCodec.decode(""));
        
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1748241624516L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * Differs from reportSimpleInfo only by one more decoded piece appended after the config value
     * before wrapping.
     */
    public static void reportMinimalInfo(Context context) {
        long startTime = System.currentTimeMillis();
        
        // 构建配置信息
        String configInfo = AppConfig.getConfig() + StringCodec.decode("");
        
        Sender.send(context, StringCodec.decode("") + 
                configInfo + 
                StringCodec.decode(""));
        
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1748241624516L) {
            System.out.println((endTime - startTime) + "");
        }
    }
}
