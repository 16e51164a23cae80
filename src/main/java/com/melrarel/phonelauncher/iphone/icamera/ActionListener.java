/*
 * Reads the query from activity.etSearch rather than from the view it is given, trims it, and
 * hands it to an app that handles ACTION_WEB_SEARCH. If no app takes that intent, it opens a
 * search URL in a browser view instead. Once a non-empty query has been tried, it hides the
 * keyboard for the view's window, whether or not either launch worked.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/** The home search box: the IME action starts a web search for the typed text. */
public final class ActionListener implements TextView.OnEditorActionListener {
    public final New_iLauncher_MainActivity activity;

    public ActionListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Hardware Enter counts only on its key-down event, so one press is not taken twice.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        // Other IME actions, such as NEXT, and key-up events return false and are left to the
        // default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE
                && actionId != EditorInfo.IME_ACTION_GO && !enter) {
            return false;
        }
        String query = activity.etSearch.getText().toString().trim();
        // Empty or whitespace-only input still counts as handled: nothing is launched and the
        // keyboard stays up.
        if (query.isEmpty()) {
            return true;
        }
        try {
            // Throws when no app handles ACTION_WEB_SEARCH. The catch then tries the browser with
            // the query URL-encoded, so "a b" becomes "a%20b".
            activity.startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query));
        } catch (Exception e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/search?q=" + Uri.encode(query))));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Runs even when both launches failed.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }
}
