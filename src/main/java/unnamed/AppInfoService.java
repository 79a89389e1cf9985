/*
 * Supplies app and device identity strings; the host app implements it and registers it in
 * ServiceRegistry.
 */
package unnamed;

/**
 * 应用信息服务，由使用本库的应用实现并注册到 ServiceRegistry
 */
public interface AppInfoService {

    String getAppKey();

    String getChannelId();

    String getCustomId();

    String getDeviceId();

    String getCustomName();
}
