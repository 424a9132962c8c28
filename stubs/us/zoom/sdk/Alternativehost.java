// Stand-in for the meeting SDK's public API (not served): Alternativehost.
package us.zoom.sdk;

public class Alternativehost {
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String picUrl;
    public final long pmi;

    public Alternativehost(String email, String firstName, String lastName, String picUrl, long pmi) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.picUrl = picUrl;
        this.pmi = pmi;
    }
}
