/*
 * Holds one character of an idiom on top of Game's fields: its position on the whole board, its
 * position inside its idiom, whether it is shown, whether it has been filled, and a list of
 * related entries. It is a Parcelable. The parcel holds Game's part, then the four coordinates,
 * then the shown and filled flags, and finally the relation list. That order differs from the
 * order the fields are declared in. Any new field must go into the same slot in both writeToParcel
 * and the Parcel constructor.
 */
package com.zm.sport_zy.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 对应某成语下的单个文字
 * <html>
 * [{'blank':[],'id':0,'start':2,'content':'口','x':0,'y':0,'direction':'row','answer':'口'},
 * {'blank':[],'id':1,'start':3,'content':'蜜','x':1,'y':1,'direction':'column','answer':'蜜'},
 * {'blank':[],'id':2,'start':3,'content':'腹','x':2,'y':2,'direction':'column','answer':'腹'},
 * {'blank':[],'id':3,'start':4,'content':'剑','x':3,'y':3,'direction':'column','answer':'剑'},
 * {'blank':[],'id':4,'start':2,'content':'佛','x':4,'y':4,'direction':'row','answer':'佛'}]
 * </html>
 */
public class ProverbCharacter extends Game {
    /**
     * 该文字所载成语下的关联成语文字
     */
    private ArrayList<Type> relationList = new ArrayList<>();
    /**
     * 该文字在整个棋盘（地图）中的坐标
     */
    private int rawX;
    /**
     * Second board coordinate, paired with rawX and written to the parcel right after it.
     */
    private int rawY;
    /**
     * 该文字在当个成语中的坐标
     */
    private int relativeX;
    /**
     * Second coordinate inside the idiom, paired with relativeX and parcelled right after it.
     */
    private int relativeY;
    /**
     * 放置的文字是否显示在棋盘上，比如进入游戏时默认显示某（几）成语
     * 其它的需要通过触发事件显示
     */
    private boolean shown;
    /***
     * 放置的文字是否被填充
     */
    private boolean filled;

    /**
     * Starts with both flags false, all coordinates zero and an empty relation list, until setters
     * fill them in.
     */
    public ProverbCharacter() {
    }

    /**
     * Returns the live relation list, so a caller's edits show up in this object.
     */
    public ArrayList<Type> getProverbRelationList() {
        return relationList;
    }

    public int getRawX() {
        return rawX;
    }

    public int getRawY() {
        return rawY;
    }

    public int getRelativeX() {
        return relativeX;
    }

    public int getRelativeY() {
        return relativeY;
    }

    public boolean isFilled() {
        return filled;
    }

    public boolean isShown() {
        return shown;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public void setProverbRelationList(ArrayList<Type> relationList) {
        this.relationList = relationList;
    }

    public void setRawX(int rawX) {
        this.rawX = rawX;
    }

    public void setRawY(int rawY) {
        this.rawY = rawY;
    }

    public void setRelativeX(int relativeX) {
        this.relativeX = relativeX;
    }

    public void setRelativeY(int relativeY) {
        this.relativeY = relativeY;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    @Override
    public String toString() {
        return "ProverbCharacter{" +
                "proverbRelationList=" + relationList +
                ", rawX=" + rawX +
                ", rawY=" + rawY +
                ", relativeX=" + relativeX +
                ", relativeY=" + relativeY +
                ", isShow=" + shown +
                ", isFilled=" + filled +
                "} " + super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.rawX);
        dest.writeInt(this.rawY);
        dest.writeInt(this.relativeX);
        dest.writeInt(this.relativeY);
        // Both flags are written with writeValue, so each one carries a type tag. They must be
        // read back with readValue in the same order, shown before filled.
        dest.writeValue(this.shown);
        dest.writeValue(this.filled);
        dest.writeList(this.relationList);
    }

    public ProverbCharacter(Parcel in) {
        super(in);
        this.rawX = in.readInt();
        this.rawY = in.readInt();
        this.relativeX = in.readInt();
        this.relativeY = in.readInt();
        // The cast unboxes the Boolean that was read back. It was written from a primitive field,
        // so it cannot be null here.
        this.shown = (boolean) in.readValue(ClassLoader.getSystemClassLoader());
        this.filled = (boolean) in.readValue(ClassLoader.getSystemClassLoader());
        // The relation list is read last to match writeToParcel, and Type's class loader lets its
        // elements be re-created.
        this.relationList = in.readArrayList(Type.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild ProverbCharacter objects and arrays of them from a
     * parcel.
     */
    public static final Parcelable.Creator<ProverbCharacter> CREATOR = new Parcelable.Creator<ProverbCharacter>() {
        @Override
        public ProverbCharacter createFromParcel(Parcel source) {
            return new ProverbCharacter(source);
        }

        @Override
        public ProverbCharacter[] newArray(int size) {
            return new ProverbCharacter[size];
        }
    };
}
