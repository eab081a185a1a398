/*
 * Holds one shared Defaults instance, built once when the class loads.
 */
package converter;

import org.jetbrains.annotations.NotNull;

public final class Registry {

	@NotNull
	public static final Defaults defaults;

	static {
		defaults = new Defaults();
	}
}
