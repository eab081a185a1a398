// Stand-in for the LevelPlay ad info (com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
