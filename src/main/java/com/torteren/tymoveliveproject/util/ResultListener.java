/*
 * Callback pair: one method receives a success string, the other a failure message.
 */
package com.torteren.tymoveliveproject.util;

public interface ResultListener {
    void onSucess(String jsonstring);
    void onFailure(String message);
}
