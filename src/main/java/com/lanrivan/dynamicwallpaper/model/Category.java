package com.lanrivan.dynamicwallpaper.model;

import com.b.a.a.a_2;
import com.b.a.a.b_2;

public class Category {
    @a_2
    @b_2(a = "id")
    private int id;
    @a_2
    @b_2(a = "image")
    private String image;
    @a_2
    @b_2(a = "name")
    private String name;
    @a_2
    @b_2(a = "sort")
    private int sort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
