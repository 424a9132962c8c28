// Stand-in for the meeting SDK's public API (not served): SSLCertVerificationHandler.
package us.zoom.sdk;

public interface SSLCertVerificationHandler {
    void cancel();

    String getCertFingerprint();

    String getCertIssuedBy();

    String getCertIssuedTo();

    String getCertSerialNum();

    void trust();
}
