/*
 * Holds a general list item (ids, display text, a status code, selection, reply and read flags, a
 * child list, sort letters and cache keys) that can be flattened into an Android Parcel and
 * rebuilt from one. Fields are public and also reachable through plain getters and setters; of the
 * setters, only setStatus changes its input. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order. Type extends both by appending its own fields after these, so
 * adding, removing or reordering a field here also shifts what a Type reads back.
 */
package com.zm.sport_zy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.zm.common.util.StringUtils;

import java.util.ArrayList;

public class SuperType implements Parcelable {
    public int parentPosition;
    public String parentId;
    public int id;
    public String rowId;
    public String rowKey;
    /**
     * status starts as "1", the same value that setStatus stores for "0" or for input that
     * StringUtils.isBlank accepts.
     */
    public String title, status = "1", shortTitle, desc, createTime, type;
    public boolean selected, response = false, read = false;
    /**
     * setChildren can store any list, including null, and the Parcel constructor replaces this
     * empty default with whatever list was written.
     */
    public ArrayList<SuperType> children = new ArrayList<SuperType>();

    //A-Z排序
    public String sortLetters;
    public String duplicateKey;
    public String extraCacheKey;

    public SuperType() {
        super();
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuplicateKey(String duplicateKey) {
        this.duplicateKey = duplicateKey;
    }

    public void setExtraCacheKey(String extraCacheKey) {
        this.extraCacheKey = extraCacheKey;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * Both the blank case and "0" collapse to "1", and any other value is kept as given; for
     * example setStatus("0") stores "1" while setStatus("2") stores "2".
     */
    public void setStatus(String status) {
        this.status = (StringUtils.isBlank(status) || StringUtils.equals("0",
                status)) ? "1" : status;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setResponse(boolean response) {
        this.response = response;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public String getDesc() {
        return desc;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public String getDuplicateKey() {
        return duplicateKey;
    }


    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getExtraCacheKey() {
        return extraCacheKey;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setChildren(ArrayList<SuperType> children) {
        this.children = children;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentId() {
        return parentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public int getParentPosition() {
        return this.parentPosition;
    }

    /**
     * Unlike isEmpty, this trims the string before the empty check.
     */
    public boolean isBlank(String str) {
        // Instance wrapper that only delegates to StringUtils and reads no field of this object.
        return StringUtils.isBlank(str);
    }

    public String getStatus() {
        return this.status;
    }

    public String getRowId() {
        return rowId;
    }

    public String getRowKey() {
        return rowKey;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public ArrayList<SuperType> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Also a pure delegate to StringUtils that ignores this object's state.
     */
    public boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    public boolean isRead() {
        return this.read;
    }

    public boolean isResponse() {
        return response;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "SuperType{" +
                "parentPosition=" + parentPosition +
                ", parentId='" + parentId + '\'' +
                ", id='" + id + '\'' +
                ", rowId='" + rowId + '\'' +
                ", rowKey='" + rowKey + '\'' +
                ", title='" + title + '\'' +
                ", shortTitle='" + shortTitle + '\'' +
                ", type='" + type + '\'' +
                ", desc='" + desc + '\'' +
                ", createTime='" + createTime + '\'' +
                ", selected=" + selected +
                ", isResponse=" + response +
                ", isRead=" + read +
                ", sortLetters='" + sortLetters + '\'' +
                ", duplicateKey='" + duplicateKey + '\'' +
                ", extraCacheKey='" + extraCacheKey + '\'' +
                '}';
    }

    //--------------------------------------------------------------parcelable
    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format: the Parcel constructor must read the same types
        // in the same order, and Type appends its own fields after extraCacheKey.
        dest.writeInt(this.parentPosition);
        dest.writeString(this.parentId);
        dest.writeInt(this.id);
        dest.writeString(this.rowId);
        dest.writeString(this.rowKey);
        dest.writeString(this.title);
        dest.writeString(this.status);
        dest.writeString(this.shortTitle);
        dest.writeString(this.desc);
        dest.writeString(this.createTime);
        dest.writeString(this.type);
        // The booleans are written as boxed values with a type tag, and the constructor reads them
        // back with readValue and casts them to Boolean.
        dest.writeValue(this.selected);
        dest.writeValue(this.response);
        dest.writeValue(this.read);
        // writeList writes each element with writeValue, so Parcelable children record their class
        // name and are rebuilt through that class's own CREATOR, which lets Type entries come back
        // as Type.
        dest.writeList(this.children);
        dest.writeString(this.sortLetters);
        dest.writeString(this.duplicateKey);
        dest.writeString(this.extraCacheKey);
    }

    /**
     * Android looks up this static field by name to rebuild instances that were written with
     * writeToParcel.
     */
    public static final Creator<SuperType> CREATOR = new Creator<SuperType>() {
        @Override
        public SuperType createFromParcel(Parcel source) {
            return new SuperType(source);
        }

        @Override
        public SuperType[] newArray(int size) {
            return new SuperType[size];
        }
    };

    /**
     * Field initializers run before this body, so the defaults for status and children are
     * overwritten with whatever the parcel holds, null included.
     */
    public SuperType(Parcel in) {
        this.parentPosition = in.readInt();
        this.parentId = in.readString();
        this.id = in.readInt();
        this.rowId = in.readString();
        this.rowKey = in.readString();
        this.title = in.readString();
        this.status = in.readString();
        this.shortTitle = in.readString();
        this.desc = in.readString();
        this.createTime = in.readString();
        this.type = in.readString();
        // The slot was written from a primitive boolean, so the value read here is a non-null
        // Boolean and unboxing succeeds.
        this.selected = (Boolean) in.readValue(ClassLoader.getSystemClassLoader());
        this.response = (Boolean) in.readValue(ClassLoader.getSystemClassLoader());
        this.read = (Boolean) in.readValue(ClassLoader.getSystemClassLoader());
        // The class loader lets readArrayList resolve the class names that writeList recorded for
        // each child.
        this.children = in.readArrayList(SuperType.class.getClassLoader());
        this.sortLetters = in.readString();
        this.duplicateKey = in.readString();
        this.extraCacheKey = in.readString();
    }
}
