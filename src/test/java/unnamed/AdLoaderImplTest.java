/*
 * Drives AdLoaderImpl chains under Robolectric with AdLoader instances whose states are set
 * beforehand: setCached plus show marks one as shown, and setFailed marks one as failed. The tests
 * then check which loader loadNextAd and showAd end up using, and how a chain falls back to the
 * next one.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderImplTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static AdLoaderImpl chain(String slotId) {
        return new AdLoaderImpl(new AdSlot(slotId), new PositionConfigBean("splash", "source"));
    }

    private static AdLoader loader(String sourceId, boolean bidding) {
        return new AdLoader(sourceId, bidding);
    }

    @Test
    public void shownLoaderFallsOverToNextAvailableOfSameKind() {
        AdLoaderImpl chain = chain("slot1");
        AdLoader shown = loader("shown", false);
        shown.setCached(true);
        shown.show(activity, 0);
        AdLoader bidding = loader("bidding", true);
        AdLoader failed = loader("failed", false);
        failed.setFailed(true);
        AdLoader next = loader("next", false);
        chain.addLoader(shown);
        chain.addLoader(bidding);
        chain.addLoader(failed);
        chain.addLoader(next);

        // The loaders in order are shown (non-bidding, already shown), bidding (other kind),
        // failed and next. The test expects loadNextAd to pass the first three and pick next,
        // which showAd then displays.
        assertTrue(chain.loadNextAd());
        chain.showAd(activity, 0);

        assertTrue(next.isShown());
        assertFalse(bidding.isShown());
        assertFalse(chain.isExpired());
        // Expects the first AdTracker log line to contain the position name, slot ID, source name
        // and chosen source ID with no separators: splash, slot1, source, next.
        assertTrue(ShadowLog.getLogsForTag("AdTracker").get(0).msg.contains("splashslot1sourcenext"));
    }

    @Test
    public void chainWithoutLoadersHandsOnToNextChain() {
        AdLoaderImpl chain = chain("slot1");
        AdLoaderImpl next = chain("slot2");
        AdLoader loader = loader("only", false);
        next.addLoader(loader);
        chain.setNextLoader(next);

        // The empty chain is expected to report success because the linked chain holds a loader,
        // and showAd is expected to reach that loader.
        assertTrue(chain.loadNextAd());
        chain.showAd(activity, 0);

        assertTrue(loader.isShown());
    }

    @Test
    public void nothingLeftReturnsFalse() {
        AdLoaderImpl chain = chain("slot1");
        // With no loaders and no next chain, loadNextAd is expected to return false; the same
        // holds when the only loader has already been shown.
        assertFalse(chain.loadNextAd());

        AdLoader shown = loader("shown", false);
        shown.setCached(true);
        shown.show(activity, 0);
        chain.addLoader(shown);
        assertFalse(chain.loadNextAd());
    }
}
