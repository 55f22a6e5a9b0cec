// Stand-in for the report library's native signer/encoder: the native code is not available, so it signs and encodes nothing (empty results) and the server cannot accept the report.
package com.zaltavel.component.basereportlib.net.jni.c;

public class BRLJNI {

    public static String getSign2(String signBeforeStr) {
        return "";
    }

    public static byte[] encodeReportData(byte[] data) {
        return new byte[0];
    }
}
