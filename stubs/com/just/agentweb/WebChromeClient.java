/*
 * Stand-in for AgentWeb's WebChromeClient (com.just.agentweb, not served): the platform's
 * WebChromeClient, which AgentWeb's extends.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
