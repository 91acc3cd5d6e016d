// Ad SDK stand-in.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
