/*
 * Holds one process-wide config string, which stays null until setConfig is called.
 */
package unnamed;

/**
 * 应用配置，由应用设置
 */
public class AppConfig {

    private static String config;

    public static void setConfig(String value) {
        config = value;
    }

    public static String getConfig() {
        return config;
    }
}
