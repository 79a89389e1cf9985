package unnamed;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

/**
 * 尺寸选择规则的工厂，交给 SizeSelectors 实现
 */
public class SizeRules {

    private static SizeRule of(SizeSelector selector) {
        return selector::select;
    }

    public static SizeRule minWidth(int width) {
        return of(SizeSelectors.minWidth(width));
    }

    public static SizeRule maxWidth(int width) {
        return of(SizeSelectors.maxWidth(width));
    }

    public static SizeRule minHeight(int height) {
        return of(SizeSelectors.minHeight(height));
    }

    public static SizeRule maxHeight(int height) {
        return of(SizeSelectors.maxHeight(height));
    }

    public static SizeRule minArea(int area) {
        return of(SizeSelectors.minArea(area));
    }

    public static SizeRule maxArea(int area) {
        return of(SizeSelectors.maxArea(area));
    }

    public static SizeRule aspectRatio(AspectRatio ratio, float delta) {
        return of(SizeSelectors.aspectRatio(ratio, delta));
    }

    public static SizeRule smallest() {
        return of(SizeSelectors.smallest());
    }

    public static SizeRule biggest() {
        return of(SizeSelectors.biggest());
    }

    /**
     * @return 同时满足所有规则的选择规则
     */
    public static SizeRule allOf(SizeRule... rules) {
        return of(SizeSelectors.and(rules));
    }
}
