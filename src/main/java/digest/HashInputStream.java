/*
 * Passes reads through from the wrapped stream and feeds each block returned to the hash, so the
 * hash covers the bytes the caller received.
 */
package digest;

import hashing.Digest;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import org.bouncycastle.crypto.r_2;

public final class HashInputStream extends FilterInputStream {

	public final r_2 hash;

	@Override
	public final int read() throws IOException {
		int read = this.in.read();
		if (read >= 0) {
			this.hash.update((byte) read);
		}

		return read;
	}

	@Override
	public final int read(byte[] buffer, int offset, int maxlen) throws IOException {
		int read = this.in.read(buffer, offset, maxlen);
		// A result of 0 still calls update with length zero, while -1 skips it.
		if (read >= 0) {
			this.hash.update(buffer, offset, read);
		}

		return read;
	}

	public HashInputStream(DataInputStream stream, Digest hash) {
		super(stream);
		this.hash = hash;
	}
}
