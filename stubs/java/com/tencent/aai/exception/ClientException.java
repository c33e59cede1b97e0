// Replaces: Tencent Cloud realtime speech recognition SDK (com.tencent.aai) - plain stand-in: turns the sound into the text it is told.
package com.tencent.aai.exception;

public class ClientException extends Exception {

    public final int code;
    public final String message;

    public ClientException(int code, String message) {
        super(code + ": " + message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ClientException{code=" + code + ", message='" + message + "'}";
    }
}
