package asn1

/** BouncyCastle's ASN.1 object identifier, under the name the code's outlined helpers use. */
typealias ObjectIdentifier = org.bouncycastle.asn1.ASN1ObjectIdentifier
