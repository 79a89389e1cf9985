/*
 * An ad loader built on AdLoaderChain: it builds a log prefix from the position name, slot
 * position id and source name, and never reports itself expired. loadNextAd checks the loader from
 * getLoader(true) and returns true if it passes. Otherwise it asks findLoader for a replacement,
 * tracks and logs the swap, and rechecks by recursion. With no current loader it hands off to the
 * inherited nextLoader link. showAd passes this instance, the Activity and the position to
 * AdShowHelper.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器实现类
 * 继承自AdLoaderChain，负责具体的广告加载逻辑
 */
public class AdLoaderImpl extends AdLoaderChain {

    /**
     * 构造函数
     * @param slot 广告位
     * @param adConfig 广告配置信息
     */
    public AdLoaderImpl(AdSlot slot, PositionConfigBean adConfig) {
        // super runs first so positionName and sourceName hold what the superclass constructor
        // assigned before the prefix reads them; the prefix is reused in the tracking message of
        // loadNextAd.
        super(slot, adConfig);
        // 构建日志前缀
        this.logPrefix = StringCodec.decode("") + 
                        this.positionName + 
                        StringCodec.decode("") + 
                        slot.getPositionId() + 
                        StringCodec.decode("") + 
                        this.sourceName + 
                        StringCodec.decode("");
    }

    /**
     * @return 始终返回false
     */
    @Override
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        // The result is fixed at false; the timing lines around it never change what is returned.
        boolean expired = false;
        long endTime = System.currentTimeMillis();
        // Elapsed time is only printed when it exceeds the fixed constant; the same check is
        // repeated before each return in this class.
        if ((endTime - startTime) > 1748241630947L) {
            System.out.println((endTime - startTime) + "");
        }
        return expired;
    }

    /**
     * 检查当前加载器，必要时换用另一个加载器后再次检查；
     * 没有当前加载器时交给下一个加载器处理
     */
    @Override
    public boolean loadNextAd() {
        long startTime = System.currentTimeMillis();
        
        // 获取当前加载器
        AdLoader currentLoader = getLoader(true);
        // Passes when the loader is none of failed, shown or bidding, or when it is neither cached
        // nor available. Example: a loader that is failed and cached fails both parts and goes on
        // to findLoader; a loader with all flags false returns true at once.
        if (currentLoader != null) {
            // 检查当前加载器的广告状态
            if (!(currentLoader.isFailed() 
                    || currentLoader.isShown() 
                    || currentLoader.isBidding()) 
                    || 
                    !(currentLoader.isCached() 
                    || AdLoaderStatus.isAvailable(currentLoader))) {
                
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1748241630947L) {
                    System.out.println((endTime - startTime) + "");
                }
                return true;
            }
            
            // 查找下一个加载器
            AdLoader nextLoader = findLoader(currentLoader.isBidding());
            // findLoader receives whether the current loader is bidding; a null result falls
            // through to return false without touching the current loader.
            if (nextLoader != null) {
                // 记录跟踪信息
                AdTracker.track(
                    this.slotId, 
                    this.logPrefix + 
                        StringCodec.decode("") + 
                        nextLoader.getSourceId(), 
                    this.bean
                );
                
                this.logBuilder.append(StringCodec.decode(""));
                
                // Removal of the current loader comes before the replacement is marked. The
                // recursive call then starts again from getLoader(true). The recursion stops only
                // when a loader passes the check, findLoader returns null, or getLoader returns
                // null.
                removeLoader(currentLoader);
                markUsed(nextLoader);
                
                // 用新的加载器再次检查
                boolean result = loadNextAd();
                
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1748241630947L) {
                    System.out.println((endTime - startTime) + "");
                }
                return result;
            }
            
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1748241630947L) {
                System.out.println((endTime - startTime) + "");
            }
            return false;
            
        } else if (this.nextLoader != null) {
            // 如果没有当前加载器，交给下一个加载器
            boolean result = this.nextLoader.loadNextAd();
            
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1748241630947L) {
                System.out.println((endTime - startTime) + "");
            }
            return result;
        }
        
        // Reached with no current loader and no nextLoader link, so there is nothing left to try.
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1748241630947L) {
            System.out.println((endTime - startTime) + "");
        }
        return false;
    }

    /**
     * 展示广告
     * 
     * @param activity 当前活动
     * @param position 广告位置
     */
    @Override
    public void showAd(final Activity activity, int position) {
        long startTime = System.currentTimeMillis();
        // Display is delegated whole; position is passed on unchanged.
        AdShowHelper.showAdWithLoader(this, activity, position);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1748241630947L) {
            System.out.println((endTime - startTime) + "");
        }
    }
}
