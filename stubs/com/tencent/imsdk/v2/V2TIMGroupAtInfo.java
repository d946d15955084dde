/*
 * Stand-in for Tencent IM SDK's V2TIMGroupAtInfo (in-memory IM replacement). Groups are not kept,
 * so it is only carried in intents and chat info.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
    private long seq;
    private int atType;

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
