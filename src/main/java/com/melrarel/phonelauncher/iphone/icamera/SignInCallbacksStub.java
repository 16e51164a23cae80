package com.melrarel.phonelauncher.iphone.icamera;

/**
 * Callbacks which can be received from the remote sign-in service.
 */
public abstract class SignInCallbacksStub extends com.google.android.gms.internal.base.a {
    public SignInCallbacksStub() {
        // This descriptor is passed to the base class. Keep it identical to the remote interface
        // name.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
