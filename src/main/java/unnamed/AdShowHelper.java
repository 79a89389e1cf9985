/*
 * Shows through the chain's current loader without choosing one, so a chain with no current loader
 * passes the call to the next chain's showAd; with neither, nothing happens.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告展示帮助类
 */
public class AdShowHelper {

    /**
     * 用当前加载器展示广告；没有当前加载器时交给下一个加载器展示
     */
    public static void showAdWithLoader(AdLoaderChain chain, Activity activity, int position) {
        AdLoader loader = chain.getLoader(false);
        if (loader != null) {
            loader.show(activity, position);
        } else if (chain.nextLoader != null) {
            chain.nextLoader.showAd(activity, position);
        }
    }
}
