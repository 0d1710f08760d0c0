/*
 * Receives the outcome of an ad load: success, or a failure message.
 */
package com.eltatro.diandeows.adviews;

public interface DiandeResultCallback {
    void onSuccess();

    void onFailed(String message);
}
