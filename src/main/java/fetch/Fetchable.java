/*
 * Gives a fetch's final result and the task behind it.
 */
package fetch;

import org.jetbrains.annotations.NotNull;

public interface Fetchable {

	@NotNull
	FetchResult getResponse();

	@NotNull
	Task getCall();
}
