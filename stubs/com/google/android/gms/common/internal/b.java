// Stand-in for part of the Google Play services sign-in / base SDK internals (the SDK's own name kept).
package com.google.android.gms.common.internal;

import java.util.Set;
import com.google.android.gms.common.api.Scope;

public class b {
    public void disconnect() {
    }

    public void getRemoteService(e accountAccessor, Set<Scope> scopes) {
    }
}
