/*
 * Holds an ad position ID, which AdLoaderChain copies into slotId when it is built.
 */
package unnamed;

/**
 * 广告位
 */
public class AdSlot {
    // 广告位ID
    private final String positionId;

    /**
     * @param positionId 广告位ID
     */
    public AdSlot(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
