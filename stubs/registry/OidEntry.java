// Stand-in for BouncyCastle's registry entry of an algorithm's object identifier, under the name the
// code's outlined helper uses.
package registry;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class OidEntry {
    public final int first;
    public final int second;
    public final ASN1ObjectIdentifier identifier;

    public OidEntry(int first, int second, ASN1ObjectIdentifier identifier) {
        this.first = first;
        this.second = second;
        this.identifier = identifier;
    }
}
