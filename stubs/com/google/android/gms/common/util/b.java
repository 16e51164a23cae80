// Stand-in for part of the Google Play services sign-in / base SDK internals (the SDK's own name kept).
package com.google.android.gms.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class b {
    /** Copies in to out through a buffer of bufferSize bytes, closing both if close is set. */
    public static long a(InputStream in, OutputStream out, boolean close, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        for (int n; (n = in.read(buffer)) != -1; total += n) {
            out.write(buffer, 0, n);
        }
        if (close) {
            in.close();
            out.close();
        }
        return total;
    }
}
