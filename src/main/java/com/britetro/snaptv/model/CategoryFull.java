/*
 * Holds a category with the same three JSON-mapped fields as Category, plus a local id and a
 * locked flag and a position. None of these three local fields has a JSON name. Only locked and
 * position have setters, so they can change after construction.
 */
package com.britetro.snaptv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryFull {
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    private int id;
    @Expose
    @SerializedName("category_name")
    private String categoryName;
    public boolean isLocked() {
        return locked;
    }

    @Expose
    @SerializedName("parent_id")
    private Integer parentId;

    /**
     * Has no JSON name; it is set by either constructor or by setLocked.
     */
    private boolean locked;
    /**
     * Has no JSON name; it is set by either constructor or by setPosition.
     */
    private int position;
    public CategoryFull(int id, String categoryId, String categoryName, Integer parentId, boolean locked, int position) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.locked = locked;
        this.position = position;
    }

    /**
     * Leaves id at its default of 0, so objects built this way cannot be told apart by getId.
     */
    public CategoryFull(String categoryId, String categoryName, Integer parentId, boolean locked, int position) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.locked = locked;
        this.position = position;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public Integer getParentId() {
        return parentId;
    }


}
