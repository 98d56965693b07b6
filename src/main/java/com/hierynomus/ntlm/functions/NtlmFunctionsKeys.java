/*
 * Holds one mutable static int VALUE, initially 0, nothing else.
 */
package com.hierynomus.ntlm.functions;

public class NtlmFunctionsKeys {
    public static int VALUE = 0;
}
