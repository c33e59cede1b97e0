/*
 * One message in the chat history. role is fixed at construction and content is set later, so the
 * object can be created before its text is known.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One chat message: its role ("user", "assistant", or "load" for the typing placeholder) and
 * content. The history is sent as JSON [{"role":"user","content":".."}...]; whether a message was
 * rejected as sensitive stays on the device.
 */
public class StreamInfo {

    private String role;
    private String content;
    /**
     * Transient, so JSON writing leaves it out of the history that is sent. It stays false until
     * setSensitiveWords marks the message.
     */
    private transient boolean sensitiveWords;

    public StreamInfo(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    public boolean isAssistant() {
        // The constant comes first, so a null role gives false instead of throwing.
        return "assistant".equals(role);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSensitiveWords() {
        return sensitiveWords;
    }

    public void setSensitiveWords(boolean sensitiveWords) {
        this.sensitiveWords = sensitiveWords;
    }
}
