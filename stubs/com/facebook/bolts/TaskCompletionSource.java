// Stand-in for the Facebook SDK's bolts TaskCompletionSource (library internals): a type the app's merged callbacks cast to.
package com.facebook.bolts;

public class TaskCompletionSource<T> {
}
