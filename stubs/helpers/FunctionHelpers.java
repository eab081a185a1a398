// Stand-in for RxJava's Functions: errorConsumer is the handler used when a subscriber gives
// none. Like RxJava it reports the error as uncaught on the thread that got it.
package helpers;

import functions.ValueConsumer;

public final class FunctionHelpers {
    public static final ErrorConsumer errorConsumer = new ErrorConsumer();

    private FunctionHelpers() {
    }

    public static final class ErrorConsumer implements ValueConsumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            Thread thread = Thread.currentThread();
            // Unlike RxJava, this wraps the error in a plain RuntimeException rather than
            // OnErrorNotImplementedException, and it skips RxJavaPlugins' error hook.
            RuntimeException missing = new RuntimeException(
                    "The exception was not handled due to missing onError handler in the subscribe() method call.", error);
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(thread, missing);
            } else {
                missing.printStackTrace();
            }
        }
    }
}
