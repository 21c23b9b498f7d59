/*
 * Gson data holder for a video record in which every value, including counts and price, is kept as
 * a String. Gson accepts a JSON number into these fields, so a price of 5 reads back as "5" and
 * 5.0 as "5.0". Callers that need arithmetic must parse the text themselves. Absent keys leave
 * fields null.
 */
package com.lanrivan.dynamicwallpaper.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * setNum and viewNum hold numbers as text, and Integer.parseInt throws on null or non-numeric
     * input, so check them before converting.
     */
    @Expose
    @SerializedName("setNum")
    private String setNum;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;
    @Expose
    @SerializedName("owner")
    private String owner;
    @Expose
    @SerializedName("thumbImg")
    private String thumbImg;
    @Expose
    @SerializedName("bigImg")
    private String bigImg;
    @Expose
    @SerializedName("viewNum")
    private String viewNum;
    /**
     * cateId is text here while Category.getId() is an int, so matching the two needs a conversion
     * such as String.valueOf(category.getId()).
     */
    @Expose
    @SerializedName("cateId")
    private String cateId;
    @Expose
    @SerializedName("addTime")
    private String addTime;
    /**
     * resolution is passed through unparsed; its format is whatever the server sends.
     */
    @Expose
    @SerializedName("resolution")
    private String resolution;

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSetNum() {
        return setNum;
    }

    public void setSetNum(String setNum) {
        this.setNum = setNum;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
