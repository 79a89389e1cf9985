/*
 * Writes one info line per call to the Android log under the tag AdTracker: slot ID, message and
 * position name, joined by spaces. A null bean throws.
 */
package unnamed;

import android.util.Log;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告跟踪：把跟踪信息写入Android日志
 */
public class AdTracker {

    private static final String TAG = "AdTracker";

    /**
     * @param slotId 广告位ID
     * @param message 跟踪信息
     * @param bean 广告配置信息
     */
    public static void track(String slotId, String message, PositionConfigBean bean) {
        Log.i(TAG, slotId + " " + message + " " + bean.getPositionName());
    }
}
