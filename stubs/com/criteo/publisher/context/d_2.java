// Stand-in for the Criteo SDK's context data provider (shrunk name d_2), built by the app's merged lambdas.
package com.criteo.publisher.context;

public class d_2 {
}
