/*
 * Reads the two keys out of the pay result map once, when the object is built; the getters then
 * return those stored strings.
 */
package com.torteren.tymoveliveproject.utils;

import java.util.Map;

/** The result map of Alipay's PayTask.payV2: resultStatus ("9000" = paid) and result. */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, and so does a map lacking either key.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
