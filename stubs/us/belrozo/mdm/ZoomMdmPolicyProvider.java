// Plain stand-in for the native meeting engine's ZoomMdmPolicyProvider (not rebuilt): members called only, neutral answers.
package us.belrozo.mdm;

public class ZoomMdmPolicyProvider {
    public boolean isPolicyEmpty(int i) { return false; }

    public boolean getBooleanPolicy(int i) { return false; }
}
