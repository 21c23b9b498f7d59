package com.lanrivan.dynamicwallpaper.model;

import com.b.a.a.a_2;
import com.b.a.a.b_2;

public class Video {
    @a_2
    @b_2(a = "id")
    private String id;
    @a_2
    @b_2(a = "title")
    private String title;
    @a_2
    @b_2(a = "price")
    private String price;
    @a_2
    @b_2(a = "setNum")
    private String setNum;
    @a_2
    @b_2(a = "videoUrl")
    private String videoUrl;
    @a_2
    @b_2(a = "owner")
    private String owner;
    @a_2
    @b_2(a = "thumbImg")
    private String thumbImg;
    @a_2
    @b_2(a = "bigImg")
    private String bigImg;
    @a_2
    @b_2(a = "viewNum")
    private String viewNum;
    @a_2
    @b_2(a = "cateId")
    private String cateId;
    @a_2
    @b_2(a = "addTime")
    private String addTime;
    @a_2
    @b_2(a = "resolution")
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
