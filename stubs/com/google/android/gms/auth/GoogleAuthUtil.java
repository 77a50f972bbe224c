// Stand-in for Google's OAuth token call (play-services-auth), not the real service: no token
// server is asked. The token is derived from the account, "standin-" + account name, and is what
// the Drive stand-in (standin.drive.DriveStandIn) expects as "Authorization: Bearer <token>".
// Only the calls GoogleAccountCredential (google-api-client-android) makes are here.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
    /** Prefix of every stand-in token. */
    public static final String TOKEN_PREFIX = "standin-";

    private GoogleAuthUtil() {
    }

    /** "standin-" + accountName; no account → GoogleAuthException. The scope is not checked. */
    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        if (accountName == null || accountName.isEmpty()) {
            throw new GoogleAuthException("No account selected");
        }
        return TOKEN_PREFIX + accountName;
    }

    /** Nothing is cached, so there is nothing to clear. */
    public static void clearToken(Context context, String token)
            throws IOException, GoogleAuthException {
    }
}
