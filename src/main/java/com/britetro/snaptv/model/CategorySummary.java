package com.britetro.snaptv.model;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

public class CategorySummary {
    @a_2
    @c_2("category_id")
    private String categoryId;
    private int id;
    @a_2
    @c_2("category_name")
    private String categoryName;

    @a_2
    @c_2("parent_id")
    private Integer parentId;

    public CategorySummary(int id, String categoryId, String categoryName, Integer parentId) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }
}
