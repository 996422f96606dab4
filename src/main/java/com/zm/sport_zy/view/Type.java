/*
 * Extends the list item with purchase and share identifiers, two image URLs, an index in int and
 * string form, a resource id, nested subtypes, and from-cache and pinned flags. Its Parcel support
 * is layered on the parent's: writeToParcel lets SuperType write its fields first and then appends
 * these, and the Parcel constructor calls super(in) before reading them back in the same order.
 * Type declares its own CREATOR, so unparcelling a Type yields a Type rather than a SuperType.
 */
package com.zm.sport_zy.view;

import android.os.Parcel;

import java.util.ArrayList;

public class Type extends SuperType {
    /**
     * The wildcard allows a list of any Type subclass to be assigned; the Parcel constructor
     * replaces it with the list read back from the parcel.
     */
    public ArrayList<? extends Type> subTypes = new ArrayList<Type>();
    public String pidBuy, pidShare, picUrl, whitePicUrl, indexStr;
    public boolean isFromCache = false, pinned = false;
    public int resId, index;

    public Type() {
        super();
    }

    public void setSubTypes(ArrayList<? extends Type> subTypes) {
        this.subTypes = subTypes;
    }

    public void setWhitePicUrl(String whitePicUrl) {
        this.whitePicUrl = whitePicUrl;
    }

    public int getIndex() {
        return index;
    }

    public String getIndexStr() {
        return indexStr;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPidBuy() {
        return pidBuy;
    }

    public String getPidShare() {
        return pidShare;
    }

    public int getResId() {
        return resId;
    }

    public ArrayList<? extends Type> getSubTypes() {
        return subTypes;
    }

    public String getWhitePicUrl() {
        return whitePicUrl;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isFromCache() {
        return isFromCache;
    }


    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setFromCache(boolean fromCache) {
        isFromCache = fromCache;
    }

    /**
     * The Type fields are printed first, then SuperType's string is appended after the closing
     * brace.
     */
    @Override
    public String toString() {
        return "Type{" +
                "pidBuy='" + pidBuy + '\'' +
                ", pidShare='" + pidShare + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", whitePicUrl='" + whitePicUrl + '\'' +
                ", resId=" + resId +
                ", index=" + index +
                ", indexStr='" + indexStr + '\'' +
                ", isFromCache=" + isFromCache +
                "} " + super.toString();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIndexStr(String indexStr) {
        this.indexStr = indexStr;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must stay first, because Type(Parcel) calls super(in) before reading anything,
        // so the parent's fields have to lead the stream.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pidBuy);
        dest.writeString(this.pidShare);
        dest.writeString(this.picUrl);
        dest.writeString(this.whitePicUrl);
        dest.writeInt(this.index);
        dest.writeString(this.indexStr);
        dest.writeInt(this.resId);
        // Each subtype is written together with its class, so nested entries are rebuilt through
        // their own CREATOR.
        dest.writeList(this.subTypes);
        // Both flags are boxed with a type tag and must stay the last two values, matching the
        // final two reads in the constructor.
        dest.writeValue(this.isFromCache);
        dest.writeValue(this.pinned);
    }


    /**
     * This field shadows SuperType.CREATOR. Android resolves CREATOR on the concrete class, so
     * Type objects that are written via writeValue or writeList come back as Type.
     */
    public static final Creator<Type> CREATOR = new Creator<Type>() {
        @Override
        public Type createFromParcel(Parcel source) {
            return new Type(source);
        }

        @Override
        public Type[] newArray(int size) {
            return new Type[size];
        }
    };

    /**
     * The read order mirrors writeToParcel exactly; a mismatch would misassign every later value.
     */
    public Type(Parcel in) {
        super(in);
        this.pidBuy = in.readString();
        this.pidShare = in.readString();
        this.picUrl = in.readString();
        this.whitePicUrl = in.readString();
        this.index = in.readInt();
        this.indexStr = in.readString();
        this.resId = in.readInt();
        // The class loader lets readArrayList resolve the class recorded for each subtype.
        this.subTypes = in.readArrayList(Type.class.getClassLoader());
        // The cast unboxes the Boolean that writeToParcel stored with writeValue.
        this.isFromCache = (boolean) in.readValue(ClassLoader.getSystemClassLoader());
        this.pinned = (boolean) in.readValue(ClassLoader.getSystemClassLoader());
    }

    public void setPidBuy(String pidBuy) {
        this.pidBuy = pidBuy;
    }

    public void setPidShare(String pidShare) {
        this.pidShare = pidShare;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
