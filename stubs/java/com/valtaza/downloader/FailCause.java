// Stand-in for the maker's downloader library (com.valtaza.downloader), not served by any registry.
package com.valtaza.downloader;

/** Why a download failed. */
public class FailCause {
    public final Exception error;

    FailCause(Exception error) {
        this.error = error;
    }
}
