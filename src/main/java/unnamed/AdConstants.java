/*
 * Gathers the ad placement ids as static final String literals. Java inlines such constants into
 * every class that uses them, so changing one takes effect only when those classes are rebuilt as
 * well.
 */
package unnamed;

/**
 * Ad placement ids of the ad SDK. No real ids exist here: these are placeholders.
 */
public class AdConstants {

    public static final String SPLASH_AD_ID = "YOUR_SPLASH_AD_ID";
    public static final String BANNER_AD_ID = "YOUR_BANNER_AD_ID";
    public static final String INSERT_AD_ID = "YOUR_INSERT_AD_ID";
    // Rewarded videos: the piggy bank's, the turntable's and the tasks'.
    public static final String INSPIRE_ID = "YOUR_INSPIRE_ID";
    public static final String inspirePlaceId = "YOUR_INSPIRE_PLACE_ID";
    public static final String placementId = "YOUR_PLACEMENT_ID";
    public static final String mineFlowPosId = "YOUR_MINE_FLOW_POS_ID";
}
