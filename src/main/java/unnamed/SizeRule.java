package unnamed;

import com.otaliastudios.cameraview.size.SizeSelector;

/**
 * 尺寸选择规则：从尺寸列表中选出符合规则的尺寸
 */
public interface SizeRule extends SizeSelector {
}
