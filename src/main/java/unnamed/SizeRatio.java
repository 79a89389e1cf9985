package unnamed;

import com.otaliastudios.cameraview.size.AspectRatio;

/**
 * 宽高比解析
 */
public class SizeRatio {

    /**
     * @param ratio 形如"16:9"的宽高比
     * @return 解析得到的宽高比
     */
    public static AspectRatio parse(String ratio) {
        return AspectRatio.parse(ratio);
    }
}
