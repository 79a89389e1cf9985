/*
 * 广告SDK的替身（stub）：广告服务不在此重建，这里没有网络请求，只保存一个广告源加载器的状态。
 * Stand-in for the ad SDK's loader: no network, it only holds one ad source's state.
 */
package com.yao.guang.adcore.ad.loader;

import android.app.Activity;

/**
 * 一个广告源的加载器
 */
public class AdLoader {
    // 广告源ID
    private final String sourceId;
    // 是否竞价
    private final boolean bidding;
    // 是否已缓存广告
    private boolean cached;
    // 是否加载失败
    private boolean failed;
    // 是否已展示
    private boolean shown;

    /**
     * @param sourceId 广告源ID
     * @param bidding 是否竞价
     */
    public AdLoader(String sourceId, boolean bidding) {
        this.sourceId = sourceId;
        this.bidding = bidding;
    }

    public String getSourceId() {
        return sourceId;
    }

    public boolean isBidding() {
        return bidding;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * 由加载结果设置：广告已缓存
     */
    public void setCached(boolean cached) {
        this.cached = cached;
    }

    /**
     * 由加载结果设置：加载失败
     */
    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    /**
     * 在页面中展示广告，标记为已展示
     */
    public void show(Activity activity, int position) {
        this.shown = true;
    }
}
