/*
 * Serves points from a flat int array in which entry k takes 16 ints, eight words of x and then
 * eight of y, starting at k * 16. I0 reads every entry on each call and keeps only the chosen one,
 * while J0 indexes the chosen entry directly.
 */
package curve.table;

import ec.ECPoint;

public final class PrecomputedTable extends android.support.v4.media.d_2 {

	public final Curve curve;
	public final int tableSize;
	/**
	 * Must hold at least tableSize * 16 ints.
	 */
	public final int[] table;

	@Override
	public final ECPoint I0(int n) {
		int[] x = new int[8];
		int[] y = new int[8];

		int offsetIdx = 0;
		for (int idx = 0; idx < this.tableSize; idx++) {
			// All bits set when idx == n, zero otherwise
			int mask = (idx ^ n) - 1 >> 31;

			for (int i = 0; i < 8; ++i) {
				// XOR into zeroed arrays leaves exactly the masked entry's words once the loop
				// ends.
				x[i] ^= this.table[offsetIdx + i] & mask;
				y[i] ^= this.table[offsetIdx + 8 + i] & mask;
			}

			offsetIdx += 16;
		}

		return new PointImpl(this.curve, new FieldElement(x), new FieldElement(y), Curve.POINT_CONSTANTS);
	}

	@Override
	public final ECPoint J0(int n) {
		int[] x = new int[8];
		int[] y = new int[8];

		// For example, n 2 gives offset 32.
		int offs = n * 8 * 2;
		for (int i = 0; i < 8; ++i) {
			x[i] = this.table[offs + i];
			y[i] = this.table[offs + 8 + i];
		}

		return new PointImpl(this.curve, new FieldElement(x), new FieldElement(y), Curve.POINT_CONSTANTS);
	}

	@Override
	public final int l0() {
		return this.tableSize;
	}

	public PrecomputedTable(Curve curve, int size, int[] table) {
		this.curve = curve;
		this.tableSize = size;
		this.table = table;
	}
}
