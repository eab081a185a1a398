/*
 * Serves two unrelated roles through the same three fields: a DSA signer and verifier, and an
 * image resource transformer. For DSA, init must run first to store the key and, when k is not
 * deterministic, a random source. generateSignature then returns (r, s), and verifySignature
 * checks a pair against the public key. For images, the fields instead hold a bitmap store plus
 * bitmap and animated delegates, and transform routes each drawable to the matching delegate.
 * Which role works depends on the constructor used and on what the fields hold.
 */
package app.crypto;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.crypto.params.DsaKey;
import app.crypto.params.DsaParams;
import app.crypto.params.DsaPrivateKey;
import app.crypto.params.DsaPublicKey;
import app.crypto.params.ParamsWithRandom;
import app.crypto.signers.KCalculator;
import app.crypto.signers.KCalculatorEngine;
import app.crypto.signers.RandomKCalculator;
import app.crypto.util.BigIntegerUtils;
import app.image.bitmap.BitmapResourceFactory;
import app.image.engine.Options;
import app.image.gif.AnimatedGifDrawable;
import app.image.pool.BitmapStore;
import app.image.transcode.ResourceTransformer;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.DSAExt;

public final class DsaSignerTransform implements ResourceTransformer, DSAExt {
    // As a signer: k calculator, key and random source.
    // As a transformer: bitmap store and the bitmap and animated delegates.
    public final Object engine;
    public Object key;
    public Object random;

    /**
     * The default RandomKCalculator draws k from the random source that init stores.
     */
    public DsaSignerTransform() {
        engine = new RandomKCalculator();
    }

    public DsaSignerTransform(Object engine, Object key, Object random) {
        this.engine = engine;
        this.key = key;
        this.random = random;
    }

    public DsaSignerTransform(KCalculatorEngine engine) {
        this.engine = engine;
    }

    @Override
    public BigInteger[] generateSignature(byte[] message) {
        DsaParams gParameters = ((DsaKey) key).parameters;
        BigInteger order = gParameters.q;
        // e is the message hash cut to the bit length of q; see truncateHash.
        BigInteger e = truncateHash(order, message);
        BigInteger x = ((DsaPrivateKey) (DsaKey) key).x;

        KCalculator signer = (KCalculator) engine;
        // A deterministic calculator derives k from q, x and the message. That is why init leaves
        // random null in that case.
        if (signer.isDeterministic()) {
            signer.initDeterministic(order, x, message);
        } else {
            signer.initRandom(order, (SecureRandom) random);
        }

        BigInteger k = signer.nextK();
        // k is blinded with a random multiple of the order before the exponentiation
        BigInteger kBlinded = k.add(BigIntegerUtils.createRandom(7, CryptoServicesRegistrar.getSecureRandom((SecureRandom) random)).add(BigInteger.valueOf(128)).multiply(order));
        BigInteger r = gParameters.g.modPow(kBlinded, gParameters.p).mod(order);
        // s = k⁻¹ · (e + x·r) mod q, using the unblinded k.
        BigInteger s = BigIntegerUtils.modInverse(order, k).multiply(e.add(x.multiply(r))).mod(order);
        return new BigInteger[]{r, s};
    }

    @Override
    public vb.v_2 transform(vb.v_2 resource, Options options) {
        // The resource wraps a Drawable, and its concrete class picks the delegate.
        Drawable frame = (Drawable) resource.get();
        if (frame instanceof BitmapDrawable) {
            // A plain bitmap is rewrapped as a bitmap resource backed by the store in engine, then
            // handed to the delegate held in key.
            return ((ResourceTransformer) key).transform(BitmapResourceFactory.create(((BitmapDrawable) frame).getBitmap(), (BitmapStore) engine), options);
        } else if (frame instanceof AnimatedGifDrawable) {
            // An animated GIF goes unchanged to the delegate held in random.
            return ((ResourceTransformer) random).transform(resource, options);
        }

        // Any other drawable type gives null.
        return null;
    }

    @Override
    public boolean verifySignature(BigInteger r, BigInteger s, byte[] message) {
        DsaParams gParameters = ((DsaKey) key).parameters;
        BigInteger order = gParameters.q;
        BigInteger e = truncateHash(order, message);
        BigInteger zero = BigInteger.valueOf(0);

        // r and s must both lie strictly between 0 and q. A pair outside that range is rejected
        // before any arithmetic.
        if (zero.compareTo(r) < 0 && order.compareTo(r) > 0 && (zero.compareTo(s) < 0 && order.compareTo(s) > 0)) {
            // The standard check computes w = s⁻¹ mod q, u1 = e·w and u2 = r·w, then accepts only
            // if (g^u1 · y^u2 mod p) mod q equals r.
            BigInteger w = BigIntegerUtils.modInverseVar(order, s);
            BigInteger u1 = e.multiply(w).mod(order);
            BigInteger u2 = r.multiply(w).mod(order);
            BigInteger p = gParameters.p;
            BigInteger v = gParameters.g.modPow(u1, p).multiply(((DsaPublicKey) (DsaKey) key).y.modPow(u2, p)).mod(p).mod(order);
            return v.equals(r);
        }

        return false;
    }

    @Override
    public BigInteger getOrder() {
        return ((DsaKey) key).parameters.q;
    }

    @Override
    public void init(boolean forSigning, CipherParameters param) {
        SecureRandom rand = null;

        if (forSigning) {
            // ParamsWithRandom carries both the private key and a random source. A bare key leaves
            // rand null, and the registrar's default source is used later.
            if (param instanceof ParamsWithRandom) {
                ParamsWithRandom rParam = (ParamsWithRandom) param;

                key = (DsaPrivateKey) rParam.parameters;
                rand = rParam.random;
            } else {
                rand = null;
                key = (DsaPrivateKey) param;
            }
        } else {
            key = (DsaPublicKey) param;
        }

        // Only random-k signing keeps a SecureRandom. getSecureRandom returns rand when it is
        // given and the registrar's default when it is null.
        if (forSigning && !((KCalculator) engine).isDeterministic()) {
            random = CryptoServicesRegistrar.getSecureRandom(rand);
        } else {
            random = null;
        }
    }

    public BigInteger truncateHash(BigInteger order, byte[] input) {
        BigInteger truncHash = null;

        // A hash that fits in q's bit length is used whole. For example, with a 256-bit q, a
        // 32-byte hash is 256 bits and is kept intact. With a 160-bit q, the same hash keeps only
        // its first 160 / 8 = 20 bytes. Because the division rounds down, a q whose bit length is
        // not a multiple of 8 keeps fewer bits than q has.
        if (order.bitLength() >= input.length * 8) {
            truncHash = new BigInteger(1, input);
        } else {
            int requiredBytes = order.bitLength() / 8;
            byte[] truncTo = new byte[requiredBytes];

            System.arraycopy(input, 0, truncTo, 0, truncTo.length);

            truncHash = new BigInteger(1, truncTo);
        }

        return truncHash;
    }
}
