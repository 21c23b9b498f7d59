/*
 * Gson data holder for a fuller record of one video, adding a user's uid, nickname and avatar and
 * the image size to the fields a Video carries. Unlike Video, ids, counts and price are typed as
 * int and the image size as float, so Gson converts them while parsing. A JSON string "12" becomes
 * 12, but a non-numeric value makes parsing fail with a JsonSyntaxException. Absent keys leave
 * numbers at 0 and strings null.
 */
package com.lanrivan.dynamicwallpaper.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoDetail{
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("cateId")
    private int cateId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("bigImg")
    private String bigImg;
    @Expose
    @SerializedName("thumbImg")
    private String thumbImg;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;
    @Expose
    @SerializedName("owner")
    private String owner;
    /**
     * price is an int here, so a fractional JSON price such as 1.5 makes parsing fail rather than
     * being rounded.
     */
    @Expose
    @SerializedName("price")
    private int price;
    @Expose
    @SerializedName("viewNum")
    private int viewNum;
    @Expose
    @SerializedName("setNum")
    private int setNum;
    @Expose
    @SerializedName("addTime")
    private String addTime;
    /**
     * nickname and avatar use the same keys as User's fields, but the user id arrives under uid
     * because id in this class already holds the video id.
     */
    @Expose
    @SerializedName("uid")
    private int uid;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * Width and height are floats, so an aspect ratio needs no cast: 1080f / 1920f gives 0.5625,
     * where int division would give 0. Both are 0 when the keys are absent, and dividing by
     * imgHeight then yields NaN or infinity.
     */
    @Expose
    @SerializedName("imgWidth")
    private float imgWidth;
    @Expose
    @SerializedName("imgHeight")
    private float imgHeight;

    public float getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(float imgWidth) {
        this.imgWidth = imgWidth;
    }

    public float getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(float imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getSetNum() {
        return setNum;
    }

    public void setSetNum(int setNum) {
        this.setNum = setNum;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
