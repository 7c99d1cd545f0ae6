// Stand-in for the ad library's AdRequest: carries nothing, asks no server.
package com.google.ads;

/**
 * Empty here, while the ad library's AdRequest carries request options.
 */
public class AdRequest {
}
