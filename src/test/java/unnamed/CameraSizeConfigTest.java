/*
 * Builds a CameraSizeConfig from a CameraView TypedArray filled by a Robolectric attribute set. It
 * then checks the picture and video size selectors on a fixed list of four sizes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;

import com.otaliastudios.cameraview.R;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraSizeConfigTest {

    /**
     * SMALL, MEDIUM and BIG are 4:3 and WIDE is 16:9. By area WIDE (2,073,600) beats BIG
     * (1,920,000), MEDIUM (1,228,800) and SMALL (480,000).
     */
    private static final Size SMALL = new Size(800, 600);
    private static final Size WIDE = new Size(1920, 1080);
    private static final Size MEDIUM = new Size(1280, 960);
    private static final Size BIG = new Size(1600, 1200);
    private static final List<Size> SIZES = Arrays.asList(SMALL, WIDE, MEDIUM, BIG);

    private static CameraSizeConfig config(AttributeSetBuilder attrs) {
        Context context = RuntimeEnvironment.getApplication();
        TypedArray array = context.obtainStyledAttributes(attrs.build(), R.styleable.CameraView);
        return new CameraSizeConfig(array);
    }

    @Test
    public void pictureRulesAllApply() {
        CameraSizeConfig config = config(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cameraPictureSizeMinWidth, "1000")
                .addAttribute(R.attr.cameraPictureSizeAspectRatio, "4:3"));

        // A minimum width of 1000 drops SMALL (800) and a 4:3 ratio drops WIDE, leaving MEDIUM and
        // BIG in list order; both rules are expected to apply together.
        assertEquals(Arrays.asList(MEDIUM, BIG), config.getPictureSizeSelector().select(SIZES));
    }

    @Test
    public void videoSmallestLeavesPictureAtBiggest() {
        CameraSizeConfig config = config(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cameraVideoSizeSmallest, "true"));

        // Smallest for video puts SMALL first. The picture selector is expected to stay
        // biggest-first, so WIDE leads by area rather than BIG.
        assertEquals(SMALL, config.getVideoSizeSelector().select(SIZES).get(0));
        assertEquals(WIDE, config.getPictureSizeSelector().select(SIZES).get(0));
    }

    @Test
    public void noAttributesGiveBiggestFirst() {
        CameraSizeConfig config = config(Robolectric.buildAttributeSet());

        // Without attributes both selectors are expected to rank the largest area first, which is
        // WIDE.
        assertEquals(WIDE, config.getVideoSizeSelector().select(SIZES).get(0));
        assertEquals(WIDE, config.getPictureSizeSelector().select(SIZES).get(0));
    }
}
