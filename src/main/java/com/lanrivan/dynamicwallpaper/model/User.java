package com.lanrivan.dynamicwallpaper.model;

import com.b.a.a.a_2;
import com.b.a.a.b_2;

public class User {
    @a_2
    @b_2(a = "id")
    private int id;
    @a_2
    @b_2(a = "phone")
    private String phone;
    @a_2
    @b_2(a = "nickname")
    private String nickname;
    @a_2
    @b_2(a = "avatar")
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
}
