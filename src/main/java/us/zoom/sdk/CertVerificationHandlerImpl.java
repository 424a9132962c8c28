/*
 * Presents one pending certificate-verification event to the SDK caller: four getters read fields
 * of the event's certificate item, and trust() or cancel() reports the decision back through PTApp
 * with the same event. Each getter returns an empty string when the event or its certificate item
 * is null, so callers never get null from them.
 */
package us.zoom.sdk;

import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.VerifyCertEvent;
import com.belrozo.videobox.ptapp.ZoomCertItem;

public final class CertVerificationHandlerImpl implements SSLCertVerificationHandler {
    public VerifyCertEvent verifyEvent;

    public CertVerificationHandlerImpl(VerifyCertEvent verifyCertEvent) {
        this.verifyEvent = verifyCertEvent;
    }

    @Override // us.zoom.sdk.SSLCertVerificationHandler
    public void cancel() {
        // Answers with both flags false, while trust() passes both true; each call sends the held
        // event back as the subject of the answer.
        PTApp.getInstance().VTLSConfirmAcceptCertItem(this.verifyEvent, false, false);
    }

    @Override // us.zoom.sdk.SSLCertVerificationHandler
    public String getCertFingerprint() {
        ZoomCertItem zoomCertItem;
        VerifyCertEvent verifyCertEvent = this.verifyEvent;
        return (verifyCertEvent == null || (zoomCertItem = verifyCertEvent.cert_item_) == null) ? "" : zoomCertItem.finger_print_;
    }

    @Override // us.zoom.sdk.SSLCertVerificationHandler
    public String getCertIssuedBy() {
        ZoomCertItem zoomCertItem;
        VerifyCertEvent verifyCertEvent = this.verifyEvent;
        return (verifyCertEvent == null || (zoomCertItem = verifyCertEvent.cert_item_) == null) ? "" : zoomCertItem.issuer_;
    }

    @Override // us.zoom.sdk.SSLCertVerificationHandler
    public String getCertIssuedTo() {
        ZoomCertItem zoomCertItem;
        VerifyCertEvent verifyCertEvent = this.verifyEvent;
        return (verifyCertEvent == null || (zoomCertItem = verifyCertEvent.cert_item_) == null) ? "" : zoomCertItem.dns_name_;
    }

    @Override // us.zoom.sdk.SSLCertVerificationHandler
    public String getCertSerialNum() {
        ZoomCertItem zoomCertItem;
        VerifyCertEvent verifyCertEvent = this.verifyEvent;
        return (verifyCertEvent == null || (zoomCertItem = verifyCertEvent.cert_item_) == null) ? "" : zoomCertItem.serial_number_;
    }

    @Override // us.zoom.sdk.SSLCertVerificationHandler
    public void trust() {
        PTApp.getInstance().VTLSConfirmAcceptCertItem(this.verifyEvent, true, true);
    }
}
