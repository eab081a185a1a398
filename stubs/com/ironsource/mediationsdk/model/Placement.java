// Stand-in for an IronSource placement (com.ironsource.mediationsdk.model.Placement): the placement a rewarded video was shown for.
package com.ironsource.mediationsdk.model;

public class Placement {
}
