/*
 * Drives a task step by step until one finishes, moving to each next step and retrying after
 * IOExceptions while the task or a failed step offers another step. The first IOException is kept
 * and later ones are attached to it as suppressed.
 */
package fetch;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import util.ThrowableUtils;

public final class RetryingFetchable implements Fetchable {

	@NotNull
	public final Task call;

	public RetryingFetchable(@NotNull TaskImpl call) {
		this.call = call;
	}

	@Override
	@NotNull
	public final FetchResult getResponse() {
		try {
			Task.TaskStep task = null;
			IOException exception = null;

			do {
				if (this.call.isCanceled()) {
					throw new IOException("Canceled");
				}

				// Step to continue with after a failure; null requests a fresh step
				Task.TaskStep retryTask = null;
				IOException ex;
				try {
					if (task == null) {
						task = this.call.nextStep();
					}

					if (task.isReady()) {
						return task.finish();
					}

					Task.TaskOutcome resolutionResult = task.firstStage();
					// The second stage runs only when the first gives neither a next step nor a
					// failure.
					if (resolutionResult.next == null && resolutionResult.failure == null) {
						resolutionResult = task.secondStage();
					}

					Task.TaskStep next = resolutionResult.next;
					Throwable failure = resolutionResult.failure;

					if (failure == null) {
						if (next != null) {
							task = next;
							continue;
						}
						return task.finish();
					}

					// A failed stage may still name a step to retry from.
					retryTask = next;
					// Failures other than IOException skip the catch below and leave the loop at
					// once.
					throw failure;
				} catch (IOException e) {
					ex = e;
				}

				if (exception == null) {
					exception = ex;
				} else {
					ThrowableUtils.addSuppressed(exception, ex);
				}

				// Gives up only when the failed step named no retry and the task reports no
				// further step.
				if (retryTask == null && !this.call.hasNext(null)) {
					throw exception;
				}

				task = retryTask;
			} while (true);
		} catch (Throwable t) {
			// Rethrows every throwable unchanged, letting checked ones escape without a
			// declaration.
			throw sneakyThrow(t);
		}
	}

	@Override
	@NotNull
	public final Task getCall() {
		return this.call;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
