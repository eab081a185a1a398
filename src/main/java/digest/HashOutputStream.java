/*
 * Sends every written byte only to the hash and nowhere else, so the stream computes a hash over
 * written data.
 */
package digest;

import hashing.Digest;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.crypto.r_2;

public final class HashOutputStream extends OutputStream {

	public final r_2 hash;

	@Override
	public final void write(int b) throws IOException {
		this.hash.update((byte) b);
	}

	@Override
	public final void write(byte[] b, int off, int len) throws IOException {
		this.hash.update(b, off, len);
	}

	public HashOutputStream(Digest hash) {
		this.hash = hash;
	}
}
