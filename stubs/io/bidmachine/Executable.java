// Stand-in for the BidMachine task interface (io.bidmachine.Executable) implemented by merged lambdas.
package io.bidmachine;

public interface Executable<T> {

    void execute(T target);
}
