package com.lanrivan.dynamicwallpaper.model;

import com.b.a.a.a_2;
import com.b.a.a.b_2;

public class VideoDetail{
    @a_2
    @b_2(a = "id")
    private int id;
    @a_2
    @b_2(a = "cateId")
    private int cateId;
    @a_2
    @b_2(a = "title")
    private String title;
    @a_2
    @b_2(a = "bigImg")
    private String bigImg;
    @a_2
    @b_2(a = "thumbImg")
    private String thumbImg;
    @a_2
    @b_2(a = "videoUrl")
    private String videoUrl;
    @a_2
    @b_2(a = "owner")
    private String owner;
    @a_2
    @b_2(a = "price")
    private int price;
    @a_2
    @b_2(a = "viewNum")
    private int viewNum;
    @a_2
    @b_2(a = "setNum")
    private int setNum;
    @a_2
    @b_2(a = "addTime")
    private String addTime;
    @a_2
    @b_2(a = "uid")
    private int uid;
    @a_2
    @b_2(a = "nickname")
    private String nickname;
    @a_2
    @b_2(a = "avatar")
    private String avatar;
    @a_2
    @b_2(a = "imgWidth")
    private float imgWidth;
    @a_2
    @b_2(a = "imgHeight")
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
