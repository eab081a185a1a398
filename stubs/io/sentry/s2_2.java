// Stand-in for the Sentry Android SDK's tracer (shrunk name): a transaction that nothing here starts.
package io.sentry;

public class s2_2 implements f0_2 {
    private final String name;
    private boolean finished;

    public s2_2(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean a() {
        return finished;
    }

    @Override
    public void finish() {
        // This only sets the flag, whereas Sentry's tracer also captures and sends the
        // transaction.
        finished = true;
    }
}
