// Stand-in for the maker's result-callback interface (com.app.callback), not served by any registry.
package com.app.callback;

/** The result of an asynchronous call: whether it succeeded, a message, and its data. */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, T data);
}
