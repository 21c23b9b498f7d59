/*
 * Holds the code, msg and content fields of a JSON reply for Gson. The msg key maps to the message
 * field, and each field is read and written through plain getters and setters.
 */
package com.lanrivan.dynamicwallpaper.http;

public class ApiResponse{

    /**
     * Expose marks the field for a Gson built to skip fields without the annotation, and all three
     * fields carry it.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("code")
    private String code;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("msg")
    private String message;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("content")
    private String content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
