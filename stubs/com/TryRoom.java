// Stand-in: DianePie() stands where an ad was loaded or shown. Ads are off; it does nothing.
package com;

public class TryRoom {
    public static void DianePie() {
    }
}
