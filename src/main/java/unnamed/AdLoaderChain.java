/*
 * Base for one ad position's chain of loaders, kept in insertion order as their priority.
 * Subclasses do loading, showing and expiry through the protected helpers: getLoader gives the
 * current loader, choosing the first one lazily; findLoader looks for another available loader of
 * the same bidding kind; markUsed switches to it; removeLoader drops one. nextLoader links a
 * further chain, which AdShowHelper shows through when this chain has no current loader.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告加载器链
 * 持有按优先级排列的广告加载器，当前加载器不可用时换用另一个，并链接下一个加载器链
 */
public abstract class AdLoaderChain {
    // 日志前缀
    protected String logPrefix;
    // 广告位名称
    protected String positionName;
    // 广告源名称
    protected String sourceName;
    // 广告位ID
    protected String slotId;
    // 广告配置信息
    protected PositionConfigBean bean;
    // 日志记录
    protected StringBuilder logBuilder = new StringBuilder();
    // 下一个加载器链
    protected AdLoaderChain nextLoader;
    // 按优先级排列的加载器
    private final List<AdLoader> loaders = new ArrayList<>();
    // 当前使用的加载器
    private AdLoader usedLoader;

    /**
     * @param slot 广告位
     * @param adConfig 广告配置信息
     */
    public AdLoaderChain(AdSlot slot, PositionConfigBean adConfig) {
        // The ID comes from the slot and the names from adConfig, so a null slot or config throws
        // here.
        this.slotId = slot.getPositionId();
        this.bean = adConfig;
        this.positionName = adConfig.getPositionName();
        this.sourceName = adConfig.getSourceName();
    }

    public abstract boolean isExpired();

    public abstract boolean loadNextAd();

    public abstract void showAd(Activity activity, int position);

    /**
     * 按优先级顺序加入一个加载器
     */
    public void addLoader(AdLoader loader) {
        loaders.add(loader);
    }

    /**
     * 链接下一个加载器链
     */
    public void setNextLoader(AdLoaderChain next) {
        this.nextLoader = next;
    }

    /**
     * @param useFirst 没有当前加载器时是否把第一个加载器作为当前加载器
     * @return 当前加载器，没有时返回null
     */
    protected AdLoader getLoader(boolean useFirst) {
        // Example: with loaders [a, b] and no current loader, getLoader(false) returns null and
        // chooses nothing, while getLoader(true) makes a current and returns it; with an empty
        // list both return null.
        if (usedLoader == null && useFirst && !loaders.isEmpty()) {
            usedLoader = loaders.get(0);
        }
        return usedLoader;
    }

    /**
     * @param bidding 是否竞价
     * @return 除当前加载器外，竞价类型相同且可用的第一个加载器，没有时返回null
     */
    protected AdLoader findLoader(boolean bidding) {
        for (AdLoader loader : loaders) {
            // Compares by reference, so the current loader is skipped even while still available;
            // the first match in insertion order wins, and nextLoader is never searched.
            if (loader != usedLoader && loader.isBidding() == bidding && AdLoaderStatus.isAvailable(loader)) {
                return loader;
            }
        }
        return null;
    }

    /**
     * 移除加载器，当前加载器被移除时不再使用
     */
    protected void removeLoader(AdLoader loader) {
        loaders.remove(loader);
        // Clearing lets a later getLoader(true) fall back to whichever loader is now first.
        if (usedLoader == loader) {
            usedLoader = null;
        }
    }

    /**
     * 把加载器标记为当前加载器
     */
    protected void markUsed(AdLoader loader) {
        usedLoader = loader;
    }
}
