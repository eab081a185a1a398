/*
 * Sends every written byte only to the digest and nowhere else, so the stream serves to compute a
 * digest over written data.
 */
package digest;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.crypto.n_2;

import mac.Mac;

public final class DigestOutputStream extends OutputStream {

	public final n_2 digest;

	@Override
	public final void write(int b) throws IOException {
		this.digest.update((byte) b);
	}

	@Override
	public final void write(byte[] b, int off, int len) throws IOException {
		this.digest.update(b, off, len);
	}

	public DigestOutputStream(Mac digest) {
		this.digest = digest;
	}
}
