// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.melrarel.phonelauncher.iphone.icamera.WrappedObjectHandle;

public interface f8 {
    WrappedObjectHandle zzi() throws RemoteException;
}
