/*
 * Holds one category as mapped from the JSON keys category_id, category_name and parent_id, plus
 * an integer id with no JSON name. The constructor sets every field, and there are no setters.
 * parentId is an Integer, so it may be null.
 */
package com.britetro.snaptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategorySummary {
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    private int id;
    @Expose
    @SerializedName("category_name")
    private String categoryName;

    @Expose
    @SerializedName("parent_id")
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
