package com.yrkfgo.assxqx4;

/**
 * Stand-in for the ad network SDK's configuration, with only the ad type enum that the app names.
 */
public class AdConfig {

    public enum AdType {
    }
}
