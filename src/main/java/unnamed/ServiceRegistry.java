/*
 * Keeps one service per Class key in a static HashMap shared by the whole process; registering the
 * same type again replaces the earlier service.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务注册表：按类型注册和获取服务
 */
public class ServiceRegistry {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    /**
     * 注册某类型的服务
     */
    public static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    /**
     * @return 为该类型注册的服务，没有时返回null
     */
    public static <T> T get(Class<T> type) {
        // An unregistered type maps to null, and cast(null) returns null.
        return type.cast(SERVICES.get(type));
    }
}
