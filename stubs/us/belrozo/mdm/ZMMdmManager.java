// Plain stand-in for the native meeting engine's ZMMdmManager (not rebuilt): members called only, neutral answers.
package us.belrozo.mdm;

public class ZMMdmManager {
    private static final ZMMdmManager INSTANCE = new ZMMdmManager();

    public static ZMMdmManager getInstance() { return INSTANCE; }

    public ZoomMdmPolicyProvider getZoomMdmPolicyProvider() { return null; }
}
