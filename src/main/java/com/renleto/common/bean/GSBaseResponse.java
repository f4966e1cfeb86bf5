package com.renleto.common.bean;

/**
 * The server's reply envelope: {"status": .., "message": .., "data": ..}. Java, so that Kotlin
 * callers can test success both as {@code isSuccess} and {@code isSuccess()}; data is a platform
 * type, callers decide how to treat null. Status 200 and 0 both mean success, as callers that
 * compare the status themselves do.
 */
public class GSBaseResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    /** Never null: a missing message reads as "". */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return status == 200 || status == 0;
    }
}
