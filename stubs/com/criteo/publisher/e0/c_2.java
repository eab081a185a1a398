// Stand-in for one of the Criteo SDK's parts (shrunk name c_2), built by the app's merged lambdas.
package com.criteo.publisher.e0;

public class c_2 {
}
