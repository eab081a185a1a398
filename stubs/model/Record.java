// Stand-in for a library's record type and its entries, under the names the code's outlined helpers
// (com.applovin.exoplayer2.analytics) use: only named by them.
package model;

public class Record {

    public static class Entry {
    }
}
