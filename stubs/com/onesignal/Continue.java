// Stand-in for OneSignal's continuation helper (com.onesignal): a continuation that does nothing.
package com.onesignal;

public class Continue<R> {

    public static <R> Continue<R> none() {
        return new Continue<>();
    }
}
