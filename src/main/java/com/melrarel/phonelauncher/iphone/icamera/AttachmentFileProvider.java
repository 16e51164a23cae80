/*
 * Declares fetching an Attachment with a Callback and mapping it to a File.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import java.io.File;

public interface AttachmentFileProvider {

    public interface Callback {
    }

    public interface Listener {
    }

    void fetch(Attachment attachment, Callback callback);

    File getFile(Attachment attachment);
}
