/*
 * Disconnects the session held by a ConnectionOwner when run. The session is read at run time, and
 * the reason string names its runtime class.
 */
package com.melrarel.phonelauncher.iphone.icamera;

public final class SignOutDisconnectRunnable implements Runnable {
    public final ConnectionOwner connection;

    @Override
    public final void run() {
        Transport.Session sessionToDisconnect = this.connection.holder.session;
        sessionToDisconnect.disconnect(sessionToDisconnect.getClass().getName() + " disconnecting because it was signed out.");
    }

    public SignOutDisconnectRunnable(ConnectionOwner connection) {
        this.connection = connection;
    }
}
