// Stand-in for the Appodeal loading error (com.appodeal.ads.networking.LoadingError).
package com.appodeal.ads.networking;

public class LoadingError {
}
