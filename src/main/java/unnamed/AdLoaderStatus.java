/*
 * A loader counts as available only when it has neither failed nor been shown.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器状态判断
 */
public class AdLoaderStatus {

    /**
     * @return 加载器仍可展示广告（未失败且未展示）时返回true
     */
    public static boolean isAvailable(AdLoader loader) {
        return !loader.isFailed() && !loader.isShown();
    }
}
