/*
 * Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served): the platform's
 * WebViewClient, which AgentWeb's extends.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
