/*
 * 广告SDK的替身（stub）：广告服务不在此重建，这里只保存广告位配置。
 * Stand-in for the ad SDK's position config: it only holds the position and source names.
 */
package com.yao.guang.adcore.ad.data;

/**
 * 广告位配置信息
 */
public class PositionConfigBean {
    // 广告位名称
    private final String positionName;
    // 广告源名称
    private final String sourceName;

    /**
     * @param positionName 广告位名称
     * @param sourceName 广告源名称
     */
    public PositionConfigBean(String positionName, String sourceName) {
        this.positionName = positionName;
        this.sourceName = sourceName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getSourceName() {
        return sourceName;
    }
}
