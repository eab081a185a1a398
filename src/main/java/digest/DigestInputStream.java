/*
 * Passes reads through from the wrapped source and feeds every byte returned to the digest, so the
 * digest covers exactly the bytes the caller received.
 */
package digest;

import java.io.FilterInputStream;
import java.io.IOException;

import org.bouncycastle.crypto.n_2;

import mac.Mac;
import source.ByteSource;

public final class DigestInputStream extends FilterInputStream {

	public final n_2 digest;

	@Override
	public final int read() throws IOException {
		int value = this.in.read();
		// The value -1 marks end of stream and is not fed to the digest.
		if (value >= 0) {
			this.digest.update((byte) value);
		}

		return value;
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		int read = this.in.read(buffer, offset, length);
		// Only the count actually read is fed, and a result of 0 or -1 adds nothing.
		if (read > 0) {
			this.digest.update(buffer, offset, read);
		}

		return read;
	}

	public DigestInputStream(ByteSource source, Mac digest) {
		super(source);
		this.digest = digest;
	}
}
