/* Stand-in for the Connect SDK (not served): why a command or a connection failed. */
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    private final int code;
    private final Object payload;

    public ServiceCommandError(int code, String message, Object payload) {
        super(message);
        this.code = code;
        this.payload = payload;
    }

    public ServiceCommandError(String message) {
        this(0, message, null);
    }

    public int getCode() { return code; }

    public Object getPayload() { return payload; }

    @Override
    public String toString() { return "ServiceCommandError(" + code + ", " + getMessage() + ")"; }
}
