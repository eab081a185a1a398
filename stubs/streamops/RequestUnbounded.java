// Stand-in for RxJava's RequestMax: the subscription consumer that asks for every value (the
// stand-in sources deliver without limit, so there is nothing to ask).
package streamops;

import functions.ValueConsumer;

public enum RequestUnbounded implements ValueConsumer<ji.b_2> {
    INSTANCE;

    /**
     * The body is empty, so nothing is requested, unlike RxJava's RequestMax, which requests
     * Long.MAX_VALUE.
     */
    @Override
    public void accept(ji.b_2 subscription) {
    }
}
