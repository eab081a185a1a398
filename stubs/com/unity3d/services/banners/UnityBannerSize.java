// Stand-in for the Unity Ads banner size (com.unity3d.services.banners.UnityBannerSize): width and
// height in dp, which the stand-in banner does not use.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
