// Stand-in for the Amazon publisher SDK's DTBMetricsProcessor: no metrics are sent here, so handing it a
// batch (shrunk name b) does nothing.
package com.amazon.device.ads;

import java.util.List;

public class DTBMetricsProcessor {
    public static void b(DTBMetricsProcessor processor, List<?> metrics) {
    }
}
