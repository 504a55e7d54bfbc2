// Stand-in for the ad mediation SDK's load error, which is not served here. The stand-in ads never
// fail a load, so nothing makes one; the project reads its code and message.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;
}
