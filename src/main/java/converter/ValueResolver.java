/*
 * Declares the operations a value resolver provides: accepting a visitor, building a converter for
 * a type token from extra converters, finding a converter by optional name and type, and creating
 * a writer for data.
 */
package converter;

import visitor.Visitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import conversion.ValueWriter;
import types.TypeToken;

public abstract class ValueResolver {

	public abstract void visit(@NotNull Visitor visitor);

	/**
	 * A null result means no converter could be built for the token.
	 */
	@Nullable
	public abstract <T> conversion.Converter<T> createConverter(@NotNull TypeToken<T> typeToken, @NotNull List<? extends conversion.Converter<?>> additionalValueConverters);

	@Nullable
	public abstract conversion.ValueConverter findConverter(@Nullable String name, @NotNull TypeToken typeToken);

	@Nullable
	public abstract ValueWriter createWriter(@NotNull Object data, @NotNull TypeToken typeToken);
}
