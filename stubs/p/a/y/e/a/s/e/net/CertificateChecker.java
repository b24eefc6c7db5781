// Stand-in for the payment service's certificate check: no certificate is installed, unless a test
// says otherwise through setCertificate.
package p.a.y.e.a.s.e.net;

import android.content.Context;

public class CertificateChecker {

    private static boolean certificate;

    public static boolean hasCertificate(Context context) {
        return certificate;
    }

    public static void setCertificate(boolean installed) {
        certificate = installed;
    }
}
