// Stand-in for the ad service's SDK (com.google.ads), which is not rebuilt here: a request carries nothing.
package com.google.ads;

public class AdRequest {
}
