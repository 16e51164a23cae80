/*
 * Turns an EmailReport into an ACTION_SEND_MULTIPLE intent when a dialog button is pressed. It
 * sets the recipients, the subject, the prefix followed by the body, and the files produced by the
 * report's attachment tasks. Then it opens a chooser and closes the dialog, followed by the
 * optional host. Each task is awaited on the calling thread, and attachments that fail are logged
 * and left out.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class EmailSendClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final EmailReport emailData;
    public final DismissCallback host;

    public EmailSendClickListener(Context context, EmailReport emailData, DismissCallback host) {
        this.context = context;
        this.emailData = emailData;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent emailIntent;

        emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // The rfc822 MIME type steers the chooser toward mail clients.
        emailIntent.setType("message/rfc822");

        String[] emailAddresses = new String[emailData.recipients.size()];
        emailData.recipients.toArray(emailAddresses);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailData.subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailData.prefix + emailData.body);

        ArrayList<Uri> streams = new ArrayList<>();
        for (final AsyncTask<?, ?, File> task : emailData.attachments) {
            Uri uri = null;

            try {
                // Blocks up to 5 seconds per task, so three slow tasks can hold the click for
                // about 15 seconds.
                File file = task.get(5, TimeUnit.SECONDS);
                if (file != null) {
                    uri = Uri.fromFile(file);
                } else {
                    EmailReport.logger.warn("Attachment task {} returned null", task.getClass().getSimpleName());
                }
            } catch (InterruptedException e) {
                EmailReport.logger.error("Interrupted while waiting for attachment", e);
            } catch (ExecutionException e) {
                EmailReport.logger.error("Error while waiting for attachment", e);
            } catch (TimeoutException e) {
                EmailReport.logger.error("Timed out while waiting for attachment", e);
            }

            // A null result, failure or timeout leaves uri null, so streams can be shorter than
            // attachments.
            if (uri != null) {
                streams.add(uri);
            }
        }

        // Set even when empty, so the intent always carries the extra.
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);


        try {
            // With no app able to handle the chooser, a toast is shown instead.
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
        // Runs after either the launch or the toast, before the host is dismissed.
        dialog.dismiss();

        // Host is optional; a null host skips this step.
        if (host != null) {
            host.dismiss();
        }
    }
}
