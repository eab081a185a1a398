package android.support.v4.media

import org.bouncycastle.asn1.ASN1ObjectIdentifier

/** The shared instance of an identifier (BouncyCastle's intern), under the name a_2 calls. */
internal fun ASN1ObjectIdentifier.canonical(): ASN1ObjectIdentifier = intern()
