// Stand-in for the Criteo SDK's CriteoNativeAd: only handed on by the app's merged lambdas.
package com.criteo.publisher.advancednative;

public class CriteoNativeAd {
}
