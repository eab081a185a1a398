// Stand-in for the BidMachine ad-process callback (io.bidmachine.AdProcessCallback).
package io.bidmachine;

public interface AdProcessCallback {

    void processFillAd();

    void processClosed();
}
