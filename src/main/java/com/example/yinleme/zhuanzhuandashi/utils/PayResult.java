/*
 * Copies the three entries of a payment result map into fields once, at construction, and only
 * exposes them through getters.
 */
package com.example.yinleme.zhuanzhuandashi.utils;

import java.util.Map;

/** The result map of an Alipay payment: resultStatus ("9000" = paid), result and memo. */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, so callers must null-check before comparing the
        // status.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
