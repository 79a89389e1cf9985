/*
 * Reads the CameraView picture and video size attributes from a styled TypedArray and turns them
 * into two cameraview SizeSelectors. For each media kind, each attribute that is present adds one
 * selector to a list: width, height and area bounds first, then aspect ratio, then smallest, then
 * biggest. A non-empty list is combined with SizeSelectors.and in that order. An empty one falls
 * back to SizeSelectors.biggest(). The TypedArray is read only in the constructor, and the getters
 * return the stored selectors.
 */
package unnamed;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机尺寸配置类
 * 用于管理相机的图片和视频尺寸选择策略
 */
public class CameraSizeConfig {
    // 图片尺寸选择器
    private SizeSelector pictureSizeSelector;
    // 视频尺寸选择器
    private SizeSelector videoSizeSelector;

    /**
     * 构造方法，从TypedArray中解析相机尺寸配置
     * @param attrs 包含相机尺寸配置的TypedArray对象
     */
    public CameraSizeConfig(@NonNull TypedArray attrs) {
        // 初始化图片尺寸选择器列表（初始容量为3）
        List<SizeSelector> pictureSelectors = new ArrayList<>(3);
        
        // 添加最小宽度约束（如果配置中定义了）
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMinWidth)) {
            // The 0 default is never reached because hasValue has already confirmed the attribute;
            // without that guard an absent attribute would add a minWidth(0) bound.
            int minWidth = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMinWidth, 
                0
            );
            // The list starts with capacity 3 but grows as needed, so all eight picture
            // constraints can be present at once.
            pictureSelectors.add(SizeSelectors.minWidth(minWidth));
        }
        
        // 添加最大宽度约束（如果配置中定义了）
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMaxWidth)) {
            int maxWidth = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMaxWidth, 
                0
            );
            pictureSelectors.add(SizeSelectors.maxWidth(maxWidth));
        }
        
        // 添加最小高度约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMinHeight)) {
            int minHeight = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMinHeight, 
                0
            );
            pictureSelectors.add(SizeSelectors.minHeight(minHeight));
        }
        
        // 添加最大高度约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMaxHeight)) {
            int maxHeight = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMaxHeight, 
                0
            );
            pictureSelectors.add(SizeSelectors.maxHeight(maxHeight));
        }
        
        // 添加最小面积约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMinArea)) {
            // Area is width times height; for example minArea(921600) admits 1280x720 (exactly
            // 921600) and rejects 1024x768 (786432).
            int minArea = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMinArea, 
                0
            );
            pictureSelectors.add(SizeSelectors.minArea(minArea));
        }
        
        // 添加最大面积约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMaxArea)) {
            int maxArea = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeMaxArea, 
                0
            );
            pictureSelectors.add(SizeSelectors.maxArea(maxArea));
        }
        
        // 添加宽高比约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeAspectRatio)) {
            // AspectRatio.parse turns the attribute string, such as "16:9", into a ratio object.
            String ratioStr = attrs.getString(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeAspectRatio
            );
            // A tolerance of 0f asks for an exact ratio match: with 16:9, 1920x1080 qualifies,
            // while 1920x1088 (about 1.765 against 1.778) does not.
            pictureSelectors.add(SizeSelectors.aspectRatio(AspectRatio.parse(ratioStr), 0f));
        }
        
        // 添加最小尺寸选择（如果配置为true）
        if (attrs.getBoolean(com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeSmallest, false)) {
            // Unlike the numeric bounds, smallest and biggest are read with getBoolean and default
            // false, so they are added only when explicitly set true.
            pictureSelectors.add(SizeSelectors.smallest());
        }
        
        // 添加最大尺寸选择（如果配置为true）
        if (attrs.getBoolean(com.otaliastudios.cameraview.R.styleable.CameraView_cameraPictureSizeBiggest, false)) {
            // When both smallest and biggest are true, both are added, and biggest comes last in
            // the list handed to SizeSelectors.and.
            pictureSelectors.add(SizeSelectors.biggest());
        }
        
        // 根据配置创建最终的图片尺寸选择器
        // 如果没有任何配置，使用默认的最大尺寸
        pictureSizeSelector = pictureSelectors.isEmpty() ? SizeSelectors.biggest()
                : SizeSelectors.and(pictureSelectors.toArray(new SizeSelector[0]));
        
        // 初始化视频尺寸选择器列表（初始容量为3）
        List<SizeSelector> videoSelectors = new ArrayList<>(3);
        
        // 添加视频最小宽度约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMinWidth)) {
            // The video section mirrors the picture section with the CameraView_cameraVideoSize*
            // attributes, filling a separate list so the two configurations never mix.
            int minWidth = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMinWidth, 
                0
            );
            videoSelectors.add(SizeSelectors.minWidth(minWidth));
        }
        
        // 添加视频最大宽度约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMaxWidth)) {
            int maxWidth = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMaxWidth, 
                0
            );
            videoSelectors.add(SizeSelectors.maxWidth(maxWidth));
        }
        
        // 添加视频最小高度约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMinHeight)) {
            int minHeight = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMinHeight, 
                0
            );
            videoSelectors.add(SizeSelectors.minHeight(minHeight));
        }
        
        // 添加视频最大高度约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMaxHeight)) {
            int maxHeight = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMaxHeight, 
                0
            );
            videoSelectors.add(SizeSelectors.maxHeight(maxHeight));
        }
        
        // 添加视频最小面积约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMinArea)) {
            int minArea = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMinArea, 
                0
            );
            videoSelectors.add(SizeSelectors.minArea(minArea));
        }
        
        // 添加视频最大面积约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMaxArea)) {
            int maxArea = attrs.getInteger(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeMaxArea, 
                0
            );
            videoSelectors.add(SizeSelectors.maxArea(maxArea));
        }
        
        // 添加视频宽高比约束
        if (attrs.hasValue(com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeAspectRatio)) {
            String ratioStr = attrs.getString(
                com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeAspectRatio
            );
            // The same 0f tolerance applies here, so video sizes must match the parsed ratio
            // exactly.
            videoSelectors.add(SizeSelectors.aspectRatio(AspectRatio.parse(ratioStr), 0f));
        }
        
        // 添加视频最小尺寸选择
        if (attrs.getBoolean(com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeSmallest, false)) {
            videoSelectors.add(SizeSelectors.smallest());
        }
        
        // 添加视频最大尺寸选择
        if (attrs.getBoolean(com.otaliastudios.cameraview.R.styleable.CameraView_cameraVideoSizeBiggest, false)) {
            // An all-false or absent configuration leaves the list empty, and the fallback below
            // then selects the biggest size.
            videoSelectors.add(SizeSelectors.biggest());
        }
        
        // 根据配置创建最终的视频尺寸选择器
        videoSizeSelector = videoSelectors.isEmpty() ? SizeSelectors.biggest()
                : SizeSelectors.and(videoSelectors.toArray(new SizeSelector[0]));
    }

    /**
     * 获取视频尺寸选择器
     * @return 视频尺寸选择器实例
     */
    @NonNull
    public SizeSelector getVideoSizeSelector() {
        // The constructor always assigns this field, so the @NonNull contract holds for every
        // instance.
        return videoSizeSelector;
    }

    /**
     * 获取图片尺寸选择器
     * @return 图片尺寸选择器实例
     */
    @NonNull
    public SizeSelector getPictureSizeSelector() {
        // Set once in the constructor and never reassigned, so repeated calls return the same
        // selector.
        return pictureSizeSelector;
    }
}
